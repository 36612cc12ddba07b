/*
 * Tests the privacy screen and the menu under Robolectric, with saved game flags and a
 * ContentServer that returns no link. The privacy WebView loads the server's page and shows its
 * accept and decline buttons only after the page finishes. Accepting reaches the menu, and later
 * starts skip privacy. Decline, back and exit each finish the activity. The page's WebViewClient
 * sends tel and mailto links to other apps, leaves http links to the WebView, and reloads
 * uniwebview links with an extra header.
 */
package india.naof.vkl.igin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.Prefs;

import india.naof.vkl.igin.packmain.ui.OneActivity;
import india.naof.vkl.igin.packmain.ui.fragments.Private;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class PrivateMenuTest {
    private ContentServer server;

    @Before
    public void gameWasChosen() throws Exception {
        // An empty answer plus these flags sends each start here to privacy, unless
        // GetPrivateCheck is also set.
        server = new ContentServer(null);
        Prefs.put(true, "CheckFirst");
        Prefs.put(true, "CheckStatusSave");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static OneActivity privacyScreen() {
        OneActivity activity = Screens.start().get();
        Screens.waitFor(() -> Screens.screen(activity) == R.id.private1);
        return activity;
    }

    /**
     * A bare main-frame GET with a gesture and no headers, enough for shouldOverrideUrlLoading to
     * read its URL.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    @Test
    public void pageLoadShowsButtonsAndAcceptOpensTheMenuForGood() {
        OneActivity activity = privacyScreen();
        Private screen = (Private) Screens.shown(activity);
        WebView page = screen.binding.privLoader;
        assertEquals("http://127.0.0.1:8765/privacy", shadowOf(page).getLastLoadedUrl());
        // The buttons stay gone until onPageFinished, which is called directly below because the
        // shadow WebView loads nothing.
        assertEquals(View.GONE, screen.binding.btnClick1.getVisibility());

        shadowOf(page).getWebViewClient().onPageFinished(page, "http://127.0.0.1:8765/privacy");
        assertEquals(View.VISIBLE, screen.binding.btnClick1.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.btnClick2.getVisibility());

        screen.binding.btnClick1.performClick();
        Screens.waitFor(() -> Screens.screen(activity) == R.id.menu);

        // Acceptance is saved, so a fresh start goes straight to the menu.
        OneActivity again = Screens.start().get();
        Screens.waitFor(() -> Screens.screen(again) == R.id.menu);
    }

    @Test
    public void declineAndBackCloseTheApp() {
        OneActivity activity = privacyScreen();
        ((Private) Screens.shown(activity)).binding.btnClick2.performClick();
        assertTrue(activity.isFinishing());

        OneActivity other = privacyScreen();
        // Back is sent through the dispatcher, as a system back press would be.
        other.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void pageLinksGoToTheirApps() {
        OneActivity activity = privacyScreen();
        WebView page = ((Private) Screens.shown(activity)).binding.privLoader;
        WebViewClient client = shadowOf(page).getWebViewClient();

        // true means the client handled the link itself, and tel opens the dialer with the same
        // URI.
        assertTrue(client.shouldOverrideUrlLoading(page, request("tel:123")));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:123", dial.getDataString());

        assertTrue(client.shouldOverrideUrlLoading(page, request("mailto:a@b.c")));
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).getNextStartedActivity().getAction());

        // false leaves ordinary http links for the WebView to load.
        assertFalse(client.shouldOverrideUrlLoading(page, request("http://127.0.0.1:8765/terms")));

        // The uniwebview link is loaded back into the same WebView with X-Requested-With set.
        assertTrue(client.shouldOverrideUrlLoading(page, request("uniwebview://open?page=2")));
        assertEquals("uniwebview://open?page=2", shadowOf(page).getLastLoadedUrl());
        assertEquals("app-view", shadowOf(page).getLastAdditionalHttpHeaders().get("X-Requested-With"));
    }

    @Test
    public void menuEntersTheGameAndExitAndBackCloseTheApp() {
        // GetPrivateCheck skips privacy, so starts open at the menu.
        Prefs.put(true, "GetPrivateCheck");
        OneActivity activity = Screens.start().get();
        Screens.waitFor(() -> Screens.screen(activity) == R.id.menu);
        activity.findViewById(R.id.btnEnterGame).performClick();
        Screens.waitFor(() -> Screens.screen(activity) == R.id.game);

        // Each check uses a fresh activity, because exiting and back finish the one they run on.
        OneActivity exit = Screens.start().get();
        Screens.waitFor(() -> Screens.screen(exit) == R.id.menu);
        exit.findViewById(R.id.btnExitGame).performClick();
        assertTrue(exit.isFinishing());

        OneActivity back = Screens.start().get();
        Screens.waitFor(() -> Screens.screen(back) == R.id.menu);
        back.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(back.isFinishing());
    }
}
