// Stand-in for the native library "ares" behind AresNative (no .so exists): a Robolectric shadow doing its work in Java.
// Request signing is HMAC-SHA256, keyed with the app key, over "<sorted params>&<time bucket>", as lowercase hex.
// Analytics records are kept in memory and never uploaded: there is no analytics server.
package localnative;

import com.elvitor.framework.ares.natives.AresNative;
import com.elvitor.framework.ares.natives.OnResponseListener;
import com.elvitor.framework.ares.natives.OnSyncCompleteListener;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

@Implements(AresNative.class)
public class ShadowAresNative {

    private static final int MAX_RECORDS = 500;
    private static final Map<String, String> VALUES = new ConcurrentHashMap<>();
    private static final List<String> RECORDS = new ArrayList<>();

    /** Replaces the class's static block, whose System.loadLibrary("ares") has no library to load. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    /** The analytics records added so far (newest last, at most 500), each as "type uuid json". */
    public static synchronized List<String> getRecords() {
        return new ArrayList<>(RECORDS);
    }

    /** Takes the driver configuration; with no configuration server, the sync ends with nothing fetched. */
    @Implementation
    protected static void native_init(String json, OnSyncCompleteListener listener) {
        if (listener != null) {
            listener.onSyncComplete("{}");
        }
    }

    /**
     * The request signature: HMAC-SHA256 of text + "&" + timeBucket with the key, in lowercase hex.
     * The callers pass (sorted "k=v&..." parameters, time in units of 100 s, app key or package name).
     */
    @Implementation
    protected static String native_decrypt(String text, String timeBucket, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal((text + "&" + timeBucket).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException("signing failed", e);
        }
    }

    /**
     * Posts content to url for the given user on a background thread and hands the reply to the
     * listener; a url that is not absolute (no configuration server is known) gets an error reply.
     */
    @Implementation
    protected static void native_execute(final String url, final String content, final String user,
                                         final OnResponseListener listener) {
        new Thread(() -> {
            String reply;
            try {
                if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
                    throw new IllegalArgumentException("no server for " + url);
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                if (user != null) {
                    connection.setRequestProperty("user", user);
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(content.getBytes(StandardCharsets.UTF_8));
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        body.write(buffer, 0, read);
                    }
                }
                reply = body.toString("UTF-8");
            } catch (Exception e) {
                reply = JSONObject.quote(String.valueOf(e.getMessage()));
                reply = "{\"status\":-1,\"message\":" + reply + "}";
            }
            if (listener != null) {
                listener.onResponse(reply);
            }
        }, "ares-execute").start();
    }

    /** There is no configuration server to reload from. */
    @Implementation
    protected static void native_reload_configuration() {
    }

    @Implementation
    protected static void native_set_value(String key, String value) {
        if (key != null) {
            VALUES.put(key, value == null ? "" : value);
        }
    }

    @Implementation
    protected static void native_add_record(String record, int type, String uuid) {
        synchronized (ShadowAresNative.class) {
            RECORDS.add(type + " " + uuid + " " + record);
            if (RECORDS.size() > MAX_RECORDS) {
                RECORDS.remove(0);
            }
        }
    }

    /** The visual-config server: none is known unless set with native_set_value("autoconfig_server", url). */
    @Implementation
    protected static String native_autoconfig_server() {
        String server = VALUES.get("autoconfig_server");
        return server == null ? "" : server;
    }
}
