/*
 * Runs the whole app under Robolectric with native graphics, so views really paint, on a 360x640
 * dp xhdpi screen. start() keeps idling the main looper, clicks the first dialog showing a
 * tvPrimary button, and builds each activity the current one starts. It then walks the views of
 * the reached activity and of the latest dialog for visible text, and draws both into one PNG.
 */
package com.quatezo.clkera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.quatezo.clkera.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;

/**
 * The app's start command (not a test): with the stand-in server up, launches the manifest's
 * launcher activity, agrees to the consent dialog, follows the started activities until the app
 * settles, then prints the screen reached and saves it to target/start.png.
 * Run: mvn -f app/pom.xml test -Dtest=AppStart (after a build).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServer.start();
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Builds the activity named by the manifest's launch intent and runs it through create,
        // start and resume, as a device launch would.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        boolean agreed = false;
        // The deadline starts 30 s out and is reset to 5 s after each new activity. For example,
        // an activity started 2 s in ends the loop about 7 s in if nothing else starts.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; ) {
            idle(300);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // agreed limits the click to one dialog; later dialogs are only reported and drawn,
            // never dismissed.
            if (!agreed && dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tvPrimary) != null) {
                dialog.findViewById(R.id.tvPrimary).performClick();
                agreed = true;
            }
            // getNextStartedActivity removes the intent it returns, so each started activity is
            // followed once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                end = System.currentTimeMillis() + 5_000;
            }
        }
        System.out.println("Screen reached: " + activity.getClass().getName());
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), texts.append("[dialog]"));
        System.out.println("Visible texts:" + texts);
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            screenshot(activity, dialog).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Sleeping between two idle passes lets work on other threads, such as network replies, post
     * to the main looper before it is drained again.
     */
    private static void idle(long ms) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(ms);
        ShadowLooper.idleMainLooper();
    }

    private static void collect(View view, StringBuilder out) {
        // Skips views that are not shown or are wholly clipped, where getGlobalVisibleRect returns
        // false, along with their children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    private static Bitmap screenshot(Activity activity, Dialog dialog) {
        View root = activity.getWindow().getDecorView();
        // Sized to the decor view, which is 720x1280 px if it fills the 360x640 dp xhdpi screen. A
        // zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            canvas.drawARGB(100, 0, 0, 0);
            // Centres the dialog: a 560 px wide dialog on a 720 px root moves right by (720 - 560)
            // / 2 = 80 px.
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        return bitmap;
    }
}
