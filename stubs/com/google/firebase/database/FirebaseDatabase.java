// Replacement for the realtime database client (firebase-database is not served here, and no
// database server can be had): one database per process, kept in memory as a tree of maps.
package com.google.firebase.database;

import android.util.Log;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
  private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

  private final Map<String, Object> root = new TreeMap<>();

  private long pushCount;

  public static FirebaseDatabase getInstance() {
    return INSTANCE;
  }

  public DatabaseReference getReference(String path) {
    return new DatabaseReference(this, path);
  }

  /** A key that no other push gives; zero-padded, so keys sort in push order. */
  synchronized String nextPushKey() {
    return String.format("-%015d", ++pushCount);
  }

  /** Stores the value at the path, replacing what was there, and logs the write. */
  @SuppressWarnings("unchecked")
  synchronized void write(String path, Object value) {
    String[] segments = path.split("/");
    Map<String, Object> node = root;
    for (int i = 0; i < segments.length - 1; i++) {
      Object child = node.get(segments[i]);
      if (!(child instanceof Map)) {
        child = new TreeMap<String, Object>();
        node.put(segments[i], child);
      }
      node = (Map<String, Object>) child;
    }
    Object stored = toStored(value);
    // Null is stored as an entry; the library deletes the node on a null write.
    node.put(segments[segments.length - 1], stored);
    // The library logs no such line; the tests read writes from it.
    Log.i("FirebaseDatabase", path + " = " + stored);
  }

  /** An object is stored as the map of its bean properties, read through its public getters. */
  private static Object toStored(Object value) {
    if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
      return value;
    }
    Map<String, Object> properties = new TreeMap<>();
    for (Method method : value.getClass().getMethods()) {
      String name = method.getName();
      // Only get getters count; the library also reads public fields and is getters for booleans.
      if (name.startsWith("get") && name.length() > 3 && method.getParameterCount() == 0
          && !Modifier.isStatic(method.getModifiers()) && method.getDeclaringClass() != Object.class) {
        try {
          properties.put(Character.toLowerCase(name.charAt(3)) + name.substring(4), toStored(method.invoke(value)));
        } catch (ReflectiveOperationException e) {
          throw new IllegalArgumentException("Cannot read " + name + " of " + value.getClass(), e);
        }
      }
    }
    return properties;
  }
}
