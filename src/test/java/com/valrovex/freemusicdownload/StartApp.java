/*
 * Looks the launcher activity up through the package manager, so the test follows the manifest
 * rather than a class name, and idles the main looper so posted work runs before the draw. NATIVE
 * graphics mode is what makes drawing onto the Canvas produce real pixels under Robolectric.
 */
package com.valrovex.freemusicdownload;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The start: launches the app's launcher activity under Robolectric and draws it to target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // Null when the manifest declares no launcher activity, which fails the next line.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    View root = activity.getWindow().getDecorView();
    // createBitmap throws if the decor view was never laid out and has zero size.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // Relative to the working directory; FileOutputStream throws if the target folder does not
    // exist.
    File file = new File("target/start.png");
    try (OutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the quality of 100 is ignored.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Home screen drawn to " + file.getAbsolutePath());
  }
}
