/*
 * Builds each of the app's launcher activities in turn under Robolectric, inside a single test,
 * and takes what each screen shows. The manifest is found by asking the package manager for
 * launcher activities, with the query held to the app's own package. Each activity runs through a
 * full setup and the main looper is drained. Its decor view then goes through printTexts, a
 * recursive walk that prunes hidden branches, and is drawn into a bitmap. Output files are named
 * by the activity's simple name, so a second run overwrites the first run's screenshots.
 */
package com.example.module_hzd_host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app under Robolectric, its host here: each launcher activity of the manifest, with
 * its visible texts printed and a screenshot saved under target/screens/.
 * Run it with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launchEachLauncherActivity() throws Exception {
        // setPackage keeps queryIntentActivities to the app's own manifest, so launcher activities
        // of other packages on the Robolectric device never show up.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        File dir = new File("target/screens");
        // FileOutputStream does not create parent folders, so the folder must exist before the
        // first screenshot; mkdirs returning false when it already exists is harmless.
        dir.mkdirs();
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            // asSubclass throws ClassCastException if a launcher entry names a class that is not
            // an Activity, which fails the test rather than skipping the entry.
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // The copy gives the activity the launch intent with its explicit component, as a
            // launcher would; setup runs the activity through create, start, resume and making it
            // visible, so the decor view is attached and laid out.
            Activity activity = Robolectric.buildActivity(type, new Intent(launcher).setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();
            // Runs the work the activity posted to the main looper during startup, so the texts
            // and the screenshot show its result too.
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + type.getName());
            printTexts(root);
            // createBitmap rejects a zero width or height, so this relies on the decor view having
            // been laid out by setup; native graphics mode makes draw render real pixels.
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            File file = new File(dir, type.getSimpleName() + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 has no effect here.
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file.getAbsolutePath());
        }
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so returning here drops
        // the whole hidden subtree, not only this view.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields are TextView subclasses and are printed too, under their own
        // class name; views with empty text are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
