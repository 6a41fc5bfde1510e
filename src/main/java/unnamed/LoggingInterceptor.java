/*
 * Application-level OkHttp interceptor: it logs the method and URL, passes the request down the
 * chain, then logs the status, final URL and elapsed time once the answer returns. Only requests
 * whose tag is an OnNetworkReceivedListener get a wrapped body; every other response is returned
 * untouched.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.meltelix.framework.network.LFNetworkManager;
import com.meltelix.framework.network.OnNetworkReceivedListener;
import com.meltelix.framework.network.ProgressResponseBody;
import com.meltelix.framework.util.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each exchange with its duration, and wraps the answer body in a ProgressResponseBody so the
 * request's listener hears the download progress.
 */
public class LoggingInterceptor implements Interceptor {
    private static final String TAG = "LFNetworkManager";
    final LFNetworkManager manager;

    public LoggingInterceptor(LFNetworkManager manager) {
        this.manager = manager;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        LogUtil.d(TAG, "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // The nanoTime difference is divided by 1,000,000 and truncated, so 2,499,999 ns logs as
        // 2ms.
        long tookMs = (System.nanoTime() - start) / 1000000L;
        // The response's own request is logged because, after redirects, it can differ from the
        // one sent.
        LogUtil.d(TAG, "<-- " + response.code() + " " + response.request().url() + " (" + tookMs + "ms)");
        // A null body leaves nothing to wrap, and the request tag supplies the listener to notify.
        if (response.body() != null && request.tag() instanceof OnNetworkReceivedListener) {
            return response.newBuilder()
                    .body(new ProgressResponseBody(response.body(), (OnNetworkReceivedListener) request.tag()))
                    .build();
        }
        return response;
    }
}
