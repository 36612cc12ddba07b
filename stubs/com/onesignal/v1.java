package com.onesignal;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Stand-in for OneSignal's REST calls: POSTs the JSON to the base address (the system property
 * onesignal.api.url, by default this machine) plus path, on its own thread, and hands the answer to the handler.
 */
public final class v1 {
    public static void b(String path, JSONObject json, z1 handler) {
        new Thread(() -> {
            try {
                String base = System.getProperty("onesignal.api.url", "http://127.0.0.1:8765/");
                HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.toString().getBytes(StandardCharsets.UTF_8));
                }
                int status = connection.getResponseCode();
                InputStream in = status < 300 ? connection.getInputStream() : connection.getErrorStream();
                String body = in == null ? null : new String(kotlin.io.ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8);
                if (status < 300) {
                    handler.onSuccess(body);
                } else {
                    handler.onFailure(status, body, null);
                }
            } catch (IOException e) {
                handler.onFailure(0, null, e);
            }
        }).start();
    }
}
