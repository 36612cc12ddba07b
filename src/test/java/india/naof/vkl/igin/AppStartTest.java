/*
 * Reruns IndiaApp.onCreate under Robolectric with chosen saved flags and checks which start path
 * it takes. A fresh install records the package and version. Saved flags set adjustDisabled
 * according to CheckStatusSave. A campaign from attribution must reach the content server's query.
 */
package india.naof.vkl.igin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.AttributionListener;
import com.Prefs;
import com.adjust.sdk.AdjustAttribution;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Writes the two flags onCreate reads, blanks the saved package and clears adjustDisabled, so
     * each run starts from known values. It then reruns onCreate on the test application.
     */
    private static void restart(boolean checkFirst, boolean checkStatusSave) {
        Prefs.put(checkFirst, "CheckFirst");
        Prefs.put(checkStatusSave, "CheckStatusSave");
        Prefs.put("", "package");
        IndiaApp.adjustDisabled = null;
        ((IndiaApp) RuntimeEnvironment.getApplication()).onCreate();
    }

    @Test
    public void freshInstallTakesTheFirstLaunchPath() {
        restart(false, true);
        // The first-launch path leaves adjustDisabled untouched.
        assertNull(IndiaApp.adjustDisabled);
        assertEquals("india.naof.vkl.igin", Prefs.get("", "package"));
        assertEquals("1.0", Prefs.get("", "version"));
    }

    @Test
    public void savedGameLeavesTrackingOffAndSavedWebStartsIt() {
        restart(true, true);
        assertEquals(false, IndiaApp.adjustDisabled);
        assertEquals("", Prefs.get("", "package"));

        // CheckStatusSave false turns adjustDisabled to true. With both flags true it was false,
        // and the package stayed blank.
        restart(true, false);
        assertEquals(true, IndiaApp.adjustDisabled);
    }

    @Test
    public void campaignFromAttributionGoesWithTheContentCheck() throws Exception {
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.campaign = "spring sale";
        new AttributionListener().onAttributionChanged(attribution);

        ContentServer server = new ContentServer(null);
        try {
            Screens.start();
            // The listener stores the campaign before Screens.start runs the check. Its space then
            // arrives form-encoded as a plus.
            Screens.waitFor(() -> !server.queries.isEmpty());
            assertTrue(server.queries.get(0), server.queries.get(0).contains("campaign=spring+sale"));
        } finally {
            server.stop();
        }
    }
}
