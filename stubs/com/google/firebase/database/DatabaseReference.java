// Replacement for the realtime database client's reference (firebase-database is not served
// here): a path into the in-memory FirebaseDatabase.
package com.google.firebase.database;

public class DatabaseReference {
  private final FirebaseDatabase database;

  private final String path;

  DatabaseReference(FirebaseDatabase database, String path) {
    this.database = database;
    this.path = path;
  }

  public DatabaseReference child(String name) {
    return new DatabaseReference(database, path + "/" + name);
  }

  public DatabaseReference push() {
    return child(database.nextPushKey());
  }

  public String getKey() {
    return path.substring(path.lastIndexOf('/') + 1);
  }

  /**
   * Synchronous and returns nothing; the library's setValue is asynchronous and returns a Task.
   */
  public void setValue(Object value) {
    database.write(path, value);
  }
}
