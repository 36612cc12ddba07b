/*
 * Runs the app's start against a local ContentServer and checks the three outcomes of its content
 * check. A returned link loads in a full-screen WebView and is saved. An empty answer goes to the
 * privacy screen and is not asked again. With no server, the error view appears and its next
 * button also reaches privacy.
 */
package india.naof.vkl.igin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.Prefs;

import india.naof.vkl.igin.packmain.ui.OneActivity;
import india.naof.vkl.igin.packmain.ui.fragments.launch.Launch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private ContentServer server;

    @After
    public void stopServer() {
        // The server-down test never creates a server, so the field can be null here.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void linkFillsTheScreenWithTheWebViewAndIsSaved() throws Exception {
        server = new ContentServer("http://127.0.0.1:8765/page");
        OneActivity activity = Screens.start().get();
        Launch launch = (Launch) Screens.shown(activity);
        Screens.waitFor(() -> launch.launchStarted);

        // The WebView is added directly to the launch binding's root.
        assertSame(launch.binding.root, launch.getWebView().getParent());
        assertEquals("http://127.0.0.1:8765/page", shadowOf(launch.getWebView()).getLastLoadedUrl());
        assertTrue(launch.getWebView().getSettings().getJavaScriptEnabled());
        // CheckFirst true with CheckStatusSave false is the saved choice that later starts read.
        assertEquals(true, Prefs.get(false, "CheckFirst"));
        assertEquals(false, Prefs.get(true, "CheckStatusSave"));
        // A page's file chooser goes through fileChooserLauncher, and the pick comes back to it.
        Uri[][] picked = new Uri[1][];
        shadowOf(launch.getWebView()).getWebChromeClient().onShowFileChooser(launch.getWebView(), uris -> picked[0] = uris, null);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/1")));
        assertEquals("content://files/1", picked[0][0].toString());
        // The request carries what the first start saved.
        String query = server.queries.get(0);
        // package and version are the values the first start saved.
        assertTrue(query, query.contains("package=india.naof.vkl.igin") && query.contains("version=1.0") && query.contains("locale="));
    }

    @Test
    public void emptyAnswerGoesToPrivacyAndALaterStartAsksNoMore() throws Exception {
        server = new ContentServer(null);
        OneActivity activity = Screens.start().get();
        Screens.waitFor(() -> Screens.screen(activity) == R.id.private1);
        assertEquals(true, Prefs.get(false, "CheckStatusSave"));

        OneActivity again = Screens.start().get();
        Screens.waitFor(() -> Screens.screen(again) == R.id.private1);
        // The later start sends no query, so the only one recorded is the first start's.
        assertEquals(1, server.queries.size());
    }

    @Test
    public void serverDownShowsTheErrorAndNextGoesOn() {
        // No ContentServer is created here, so the check cannot get an answer.
        OneActivity activity = Screens.start().get();
        Launch launch = (Launch) Screens.shown(activity);
        Screens.waitFor(() -> launch.binding.containerError.getVisibility() == View.VISIBLE);
        // The failed check leaves CheckFirst at its default, false.
        assertEquals(false, Prefs.get(false, "CheckFirst"));

        launch.binding.btnNextClick.performClick();
        Screens.waitFor(() -> Screens.screen(activity) == R.id.private1);
    }
}
