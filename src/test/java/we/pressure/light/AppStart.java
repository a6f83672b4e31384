/*
 * Boots the app under Robolectric with native graphics and prints what it finds: the Application
 * class and process, the launch classes from BaseParams and the app lifecycle state. If a launcher
 * intent exists, it also prints the started activity's visible view tree and writes a PNG of its
 * decor view. It asserts nothing; a throw from setup or drawing fails the run.
 */
package we.pressure.light;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import nu.vellania.catalyst.base.consts.BaseParams;
import nu.vellania.catalyst.base.consts.BaseParamsBuilder;

/**
 * The start command (mvn -B -q test -Dtest=AppStart): does the host's part under Robolectric. It creates the
 * Application the manifest names, starts the MAIN/LAUNCHER activity if the
 * manifest declares one, prints the activity and its view tree and writes a screenshot to target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseParamsBuilder params = BaseParams.INSTANCE.getParams();
        System.out.println("Application: " + app.getClass().getName() + " (process " + Application.getProcessName() + ")");
        System.out.println("BaseParams: launchClazz=" + params.getLaunchClazz() + " hotLaunchClazz=" + params.getHotLaunchClazz());
        System.out.println("App lifecycle: " + ((LifecycleOwner) app).getLifecycle().getCurrentState());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Without a MAIN/LAUNCHER entry there is nothing to start, so the run ends as a pass after
        // printing why.
        if (launch == null) {
            System.out.println("Activity: none (the manifest declares no MAIN/LAUNCHER activity); stopped after Application.onCreate");
            return;
        }
        // asSubclass throws ClassCastException if the manifest's launcher class is not an
        // Activity.
        Class<? extends Activity> clazz = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(clazz, launch).setup().get();
        View root = activity.getWindow().getDecorView();
        System.out.println("Activity: " + activity.getClass().getName());
        print(root, "  ");

        // Width and height are clamped to at least 1 because createBitmap rejects zero sizes,
        // which a decor view that was never laid out would give: 0x0 becomes a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png");
        // The relative path is resolved against the working directory; if the target folder does
        // not exist, FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws for ids that are not resource entries, such as generated
            // ones; those are printed in hex instead, so an id of 255 prints as ff.
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception e) {
                line.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each deeper level is indented two more spaces.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
