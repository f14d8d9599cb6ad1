/*
 * Brings up the app as a launcher tap would inside Robolectric, then reports what appears. It
 * resolves the launcher activity from the package manager, builds and resumes it, and drives the
 * paused main looper for a while so loaded data can arrive. It then prints the visible view tree
 * with ids and texts and draws the decor view into a PNG file.
 */
package com.telterio;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * Run by {@link LaunchApp} (no Test suffix, so the test run skips it): starts the manifest's
 * launcher activity the way the system does, prints what the screen holds and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Restricting the query to this package finds only the app's own launcher entries.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        // The first match is taken; if no launcher activity is found, get(0) throws
        // IndexOutOfBoundsException.
        String name = found.get(0).activityInfo.name;
        System.out.println("launching " + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // setup() runs create, start, postCreate, resume and visible, so the decor view is
        // attached and laid out before it is drawn.
        Activity activity = Robolectric.buildActivity(type, new Intent(main).setClassName(context, name)).setup().get();
        // With the looper paused nothing runs by itself: 100 rounds of idle plus 10 ms sleeps give
        // background threads about a second to post results back.
        for (int i = 0; i < 100; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        View decor = activity.getWindow().getDecorView();
        System.out.println("=== screen of " + name + " ===");
        dump(decor, 0);
        // The app.screenshot system property overrides the default output path.
        File png = new File(System.getProperty("app.screenshot", "target/screenshots/launch.png"));
        png.getParentFile().mkdirs();
        // The bitmap takes the decor's laid-out size; the qualifiers give a 411 by 891 dp screen
        // at xxhdpi, three pixels per dp.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /**
     * Prints one line per visible view, indented two spaces per level; an invisible or gone view
     * hides its whole subtree.
     */
    private static void dump(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
        // ids made in code (no package byte) have no resource name
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            // An id such as 0x7f0a0012 shifts down to 0x7f, non-zero, so its entry name is looked
            // up.
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1);
            }
        }
    }
}
