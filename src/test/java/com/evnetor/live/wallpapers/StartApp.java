package com.evnetor.live.wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnetor.live.wallpapers.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app in Robolectric the way a phone would (not a test of the suite; the README's start
 * command runs it). Without properties it starts the launcher, SplashActivity, and lets the main
 * looper run past the splash delay; -Dstart.activity=<class declared in the manifest> with
 * -Dstart.extras=key=value,key=value starts that activity by intent instead. It prints the screen
 * that ends up showing with its texts and saves a PNG of its window under target/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        } else {
            if (!name.startsWith("com.")) name = "com.evnetor.live.wallpapers." + name;
            ComponentName component = new ComponentName(RuntimeEnvironment.getApplication(), name);
            // Fails unless the manifest declares the activity, as the system would.
            RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0);
            intent = new Intent().setComponent(component);
            // The app's start (the splash) fetches the Remote Config values before any other screen.
            app.walls.config.RemoteConfigManager.Companion.getInstance(RuntimeEnvironment.getApplication()).fetchConfig();
            idle(Duration.ZERO);
            for (String pair : System.getProperty("start.extras", "").split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        Activity activity = start(intent);
        // Follows an activity that hands over to another and finishes (the splash to the home screen);
        // one that stays is the screen, and what it opens on top of itself is only named.
        for (int hops = 0; hops < 5; hops++) {
            idle(Duration.ofMillis(3500));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            if (!activity.isFinishing()) {
                System.out.println("opened on top (back returns here): " + next.getComponent().getClassName());
                break;
            }
            System.out.println("started: " + next.getComponent().getClassName());
            activity = start(next);
        }
        System.out.println("screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, "  ");
        save(root, activity.getClass().getSimpleName());
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void idle(Duration time) throws InterruptedException {
        long end = System.currentTimeMillis() + 1000;
        do {
            // Background work (network, coroutines) posts its results to the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }

    private static void save(View root, String name) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 360;
        int height = root.getHeight() > 0 ? root.getHeight() : 640;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved: " + file.getPath());
    }
}
