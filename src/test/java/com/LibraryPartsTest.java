/*
 * Exercises single library pieces with plain JUnit and no Robolectric runner. It covers
 * InAppMessage parsing, MeasureOutcomeRequest against a local HTTP server, EncryptingOutputStream
 * against the JDK's AES/GCM, LockFreeList ordering and closing, caching in CachedBytesHolder, and
 * a few small defaults. Each test builds what it needs. The only global state touched is the
 * default time zone and the onesignal.api.url property, and finally blocks restore both.
 */
package com;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import com.facebook.crypto.cipher.NativeGCMCipher;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Instant;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONObject;
import org.junit.Test;

public class LibraryPartsTest {
    @Test
    public void inAppMessageParsesGroupsAndOptionalFields() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // This zone is five and a half hours from UTC, so reading end_time in local time instead
        // of from its Z suffix would shift endTime and fail the epoch check below. The finally
        // block restores the old zone even if parsing throws.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        InAppMessage m;
        try {
            m = new InAppMessage(new JSONObject("{id:'m1',variants:{ios:{en:'Hi'}},triggers:[[{k:1},{k:2}],[{k:3}]],"
                    + "end_time:'2030-01-02T03:04:05.678Z',has_liquid:true,redisplay:{limit:2}}"));
        } finally {
            TimeZone.setDefault(zone);
        }
        assertEquals("Hi", m.variants.get("ios").get("en"));
        // Triggers keep their grouping: two inner arrays, the first with two conditions.
        assertTrue(m.toString().contains("triggers=[[{\"k\":1}, {\"k\":2}], [{\"k\":3}]]"));
        assertTrue(m.toString().contains("redisplayStats={\"limit\":2}"));
        assertEquals(Instant.parse("2030-01-02T03:04:05.678Z").toEpochMilli(), m.endTime.getTime());
        assertTrue(m.hasLiquid);
        // The string 'null' for end_time means no end time. A missing has_liquid falls back to
        // false, and a missing redisplay falls back to an empty object.
        InAppMessage bare = new InAppMessage(new JSONObject("{id:'m2',variants:{},triggers:[],end_time:'null'}"));
        assertNull(bare.endTime);
        assertFalse(bare.hasLiquid);
        assertEquals("{}", bare.redisplayStats.toString());
    }

    @Test
    public void measureOutcomePostsJsonAndPassesTheAnswerOn() throws Exception {
        BlockingQueue<String> seen = new LinkedBlockingQueue<>();
        // Port 0 lets the system pick a free port, which is read back below to build the API URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/outcomes/measure", x -> {
            seen.add(x.getRequestMethod() + " " + new String(x.getRequestBody().readAllBytes(), UTF_8));
            x.sendResponseHeaders(200, 2);
            x.getResponseBody().write("ok".getBytes(UTF_8));
            x.close();
        });
        server.start();
        // The request is expected to use this property as its base URL, so it reaches the local
        // server. The property is cleared in finally.
        System.setProperty("onesignal.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            new MeasureOutcomeRequest(new com.onesignal.a2()).measureOutcome(new JSONObject().put("id", "buy"), new ApiResponseHandler() {
                public void onSuccess(String response) {
                    seen.add(response);
                }

                public void onFailure(int statusCode, String response, Throwable throwable) {
                    seen.add("failed " + statusCode);
                }
            });
            // The server queues the method and body before onSuccess queues the response, so queue
            // order checks both. Each poll waits up to five seconds.
            assertEquals("POST {\"id\":\"buy\"}", seen.poll(5, SECONDS));
            assertEquals("ok", seen.poll(5, SECONDS));
        } finally {
            server.stop(0);
            System.clearProperty("onesignal.api.url");
        }
    }

    @Test
    public void encryptedStreamDecryptsBackWithItsTag() throws Exception {
        byte[] key = new byte[16], iv = new byte[12], plain = new byte[600];
        new Random(1).nextBytes(plain);
        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        EncryptingOutputStream out = new EncryptingOutputStream(new SinkOutputStream(sink), new NativeGCMCipher(key, iv), 16);
        // 599 bytes go through the array write and the last byte through the single-byte write, so
        // both paths are covered.
        out.write(plain, 0, 599);
        out.write(plain[599]);
        out.close();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // This uses the same key and IV with a 128-bit tag. doFinal verifies the tag that close
        // appended after the ciphertext, so a missing or wrong tag makes it throw.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        assertArrayEquals(plain, cipher.doFinal(sink.toByteArray()));
    }

    @Test
    public void lockFreeListQueuesInOrderUntilClosed() {
        LockFreeList<Integer> list = new LockFreeList<>();
        for (int i = 0; i < 20; i++) {
            assertTrue(list.add(i));
        }
        assertEquals(20, list.size());
        list.close();
        // After close, add returns false, but items already queued still pop in insertion order.
        assertFalse(list.add(20));
        for (int i = 0; i < 20; i++) {
            assertEquals(Integer.valueOf(i), list.pop());
        }
        // Once the list is empty, pop returns null instead of throwing.
        assertNull(list.pop());
    }

    @Test
    public void nonDisposableHandleIgnoresDisposeAndCancellation() {
        ((DisposableHandle) NonDisposableHandle.INSTANCE).dispose();
        // Both calls go to the one shared instance: dispose must not throw, and childCancelled
        // must report false.
        assertFalse(((ChildHandle) NonDisposableHandle.INSTANCE).childCancelled(new RuntimeException()));
    }

    @Test
    public void cachedBytesAreComputedOnceWhileHeld() {
        int[] calls = {0};
        ByteArrayHolder holder = new CachedBytesHolder(new byte[0]) {
            @Override
            public byte[] computeBytes() {
                calls[0]++;
                return new byte[] {1};
            }
        };
        // calls counts runs of computeBytes. Two getBytes calls must return the same array after a
        // single run.
        assertSame(holder.getBytes(), holder.getBytes());
        assertEquals(1, calls[0]);
    }

    @Test
    public void componentShimIsAComponentBase() {
        assertEquals(ComponentBase.class, ComponentShim.class.getSuperclass());
    }

    @Test
    public void pickerToggleSwitchesBetweenModesOneAndTwo() {
        com.google.android.material.datepicker.c picker = new com.google.android.material.datepicker.c();
        PickerToggleListener listener = new PickerToggleListener(picker);
        // Mode 1 toggles to 2 and 2 back to 1. Any other value, such as 0, is left unchanged.
        listener.onClick(null);
        assertEquals(2, picker.j);
        listener.onClick(null);
        assertEquals(1, picker.j);
        picker.j = 0;
        listener.onClick(null);
        assertEquals(0, picker.j);
    }

    @Test
    public void displayOptionsCompareAndHashEveryField() {
        DisplayOptions options = new DisplayOptions(false, false, 0, false, false, 0, 0, 0, 5);
        // Every other field is false or zero, so the hash equals the last field, 5.
        assertEquals(5, options.hashCode());
        assertEquals(options, new DisplayOptions(false, false, 0, false, false, 0, 0, 0, 5));
        // The same values in different positions are unequal, so fields are matched by position.
        assertNotEquals(options, new DisplayOptions(false, false, 0, false, false, 5, 0, 0, 0));
    }

    @Test
    public void menuCallbackHooksDoNothingByDefault() {
        MenuCallback callback = new MenuCallback() {
            public void inflateMenu(Menu menu, MenuInflater menuInflater) {
                fail();
            }

            public boolean onMenuItemSelected(MenuItem menuItem) {
                return false;
            }
        };
        // The defaults of these two hooks must not call inflateMenu, whose override here fails the
        // test.
        callback.onCreateMenu(null);
        callback.onPrepareMenu(null);
    }
}
