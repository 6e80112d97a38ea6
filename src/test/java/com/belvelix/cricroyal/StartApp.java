/*
 * Runs the app once under Robolectric the way a launcher would and reports what the first real
 * screen shows. It starts the local API server, resolves the launcher activity from the manifest,
 * lets the splash hand over, then builds the screen it started and waits until the live-match list
 * holds items. Native graphics mode lets the decor view draw real pixels, which are saved as a PNG
 * after the visible texts are printed.
 */
package com.belvelix.cricroyal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host, Robolectric, as a user would: the API stand-in answers, the
 * manifest's launcher activity opens, the splash moves on, and the screen that shows is printed
 * and saved as target/start.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  @Test
  public void start() throws Exception {
    // Started inside the test, and only the first call in the JVM starts a server and sets the
    // address properties.
    StubApi.start();
    // The launcher is looked up through the package manager, so the test follows whatever activity
    // the manifest marks as launcher.
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
    // Real time passes here so background network work can answer before the looper is idled.
    Thread.sleep(500);
    // 2000 ms of looper time covers the splash delay, so by then the next screen should have been
    // started.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
    Intent next = shadowOf(splash).getNextStartedActivity();
    Activity screen = Robolectric.buildActivity(
        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
        .setup().get();
    View root = screen.getWindow().getDecorView();
    // The list is looked up on every poll because it may not exist yet, and the wait ends once its
    // adapter reports at least one item.
    StubApi.await(() -> {
      RecyclerView list = root.findViewById(R.id.rvLiveMatch);
      return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
    });
    System.out.println("Screen: " + screen.getClass().getSimpleName());
    StringBuilder texts = new StringBuilder();
    collect(root, texts);
    System.out.println(texts);
    // The bitmap matches the decor view's laid-out size, so the whole screen is drawn into it.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream("target/start.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Saved target/start.png");
  }

  private static void collect(View view, StringBuilder texts) {
    // A view that is not visible ends the walk for its whole subtree, so hidden children are not
    // printed either.
    if (view.getVisibility() != View.VISIBLE) return;
    // Non-empty texts are appended in depth-first order, each followed by " | ".
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.append(((TextView) view).getText()).append(" | ");
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }
}
