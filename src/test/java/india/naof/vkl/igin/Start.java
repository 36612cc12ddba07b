package india.naof.vkl.igin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import india.naof.vkl.igin.packmain.ui.OneActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.ContentServer;

/**
 * The app's start under Robolectric, its host: OneActivity with IndiaApp, against the content
 * server stand-in (answering -Dlink=URL, or the game without it). Saves the launch screen and,
 * once the check has answered, what the screen shows then, to target/screens/.
 * Run: mvn -B test -Dtest=Start [-Dlink=URL]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        ContentServer server = new ContentServer(System.getProperty("link"));
        try {
            // The launch screen is taken as soon as it is up, before the check can answer.
            ActivityController<OneActivity> controller = Robolectric.buildActivity(OneActivity.class).create().start();
            OneActivity activity = controller.get();
            // The window is not drawing frames yet, so the logo's pulse is stopped at full.
            activity.findViewById(R.id.imgLaunch).clearAnimation();
            save(activity, "launch.png");
            controller.postCreate(null).resume().visible();
            long shown = System.currentTimeMillis() + 3000;
            Screens.waitFor(() -> System.currentTimeMillis() > shown);
            save(activity, "screen.png");
        } finally {
            server.stop();
        }
    }

    private static void save(OneActivity activity, String name) throws Exception {
        // Laid out here, as the main looper may not have run a frame yet.
        View screen = activity.getWindow().getDecorView();
        DisplayMetrics display = activity.getResources().getDisplayMetrics();
        screen.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, display.widthPixels, display.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screens", name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
