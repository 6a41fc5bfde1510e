/*
 * OkHttp interceptor that checks every outgoing request. When a request has a body and its tag is
 * an OnNetworkReceivedListener, the request is rebuilt with the same method and its body wrapped
 * in a CountingRequestBody. All other requests go on unchanged, and the manager is stored but not
 * used here.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.meltelix.framework.network.CountingRequestBody;
import com.meltelix.framework.network.LFNetworkManager;
import com.meltelix.framework.network.OnNetworkReceivedListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Wraps the body of a request whose tag is its OnNetworkReceivedListener in a CountingRequestBody,
 * so the listener hears the upload progress.
 */
public class HeaderInterceptor implements Interceptor {
    final LFNetworkManager manager;

    public HeaderInterceptor(LFNetworkManager manager) {
        this.manager = manager;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // Requests with no body, such as a GET, are never wrapped, because there is nothing to
        // count.
        if (request.body() != null && request.tag() instanceof OnNetworkReceivedListener) {
            // newBuilder copies the url, headers and tag, so only the body changes.
            request = request.newBuilder()
                    .method(request.method(), new CountingRequestBody(request.body(),
                            (OnNetworkReceivedListener) request.tag()))
                    .build();
        }
        return chain.proceed(request);
    }
}
