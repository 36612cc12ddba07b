/*
 * Static helpers shared by the app tests. start builds OneActivity and runs it through setup.
 * waitFor pumps the main looper until a condition holds. screen reads the nav graph's current
 * destination, and shown returns the fragment displaying it.
 */
package india.naof.vkl.igin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import india.naof.vkl.igin.packmain.ui.OneActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as a user does and waits on its main looper for what it shows. */
final class Screens {
    private Screens() {
    }

    static ActivityController<OneActivity> start() {
        return Robolectric.buildActivity(OneActivity.class).setup();
    }

    static void waitFor(BooleanSupplier condition) {
        // Real time bounds the wait, ten seconds in all. The sleep between idles gives work on
        // other threads a chance to post to the looper.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static NavController nav(OneActivity activity) {
        return Navigation.findNavController(activity, R.id.navHost);
    }

    static int screen(OneActivity activity) {
        return nav(activity).getCurrentDestination().getId();
    }

    static Fragment shown(OneActivity activity) {
        // The nav host's child manager holds the destination fragments, and its primary navigation
        // fragment is the one on screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHost).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
