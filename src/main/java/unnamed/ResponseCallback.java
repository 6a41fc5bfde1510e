/*
 * Each outcome sends the listener at most one result, followed by onLoadComplete. A failure is
 * passed through listenerReceivedError with a type chosen from the exception or the outcome. The
 * listener gets onReceivedData only after the body was read and mapped, and every response is
 * closed.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.meltelix.framework.network.LFNetworkError;
import com.meltelix.framework.network.LFNetworkManager;
import com.meltelix.framework.network.OnNetworkReceivedListener;
import com.meltelix.framework.util.LogUtil;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback of LFNetworkManager.loadData: maps the JSON answer onto the response class and
 * hands it to the listener, or reports the failure with its LFNetworkError type. A cancelled call
 * reports nothing.
 */
public class ResponseCallback<T> implements Callback {
    final LFNetworkManager manager;
    final OnNetworkReceivedListener<T> listener;
    final Object requestTag;
    final Class<T> responseClass;

    public ResponseCallback(LFNetworkManager manager, OnNetworkReceivedListener<T> listener,
                            Object requestTag, Class<T> responseClass) {
        this.manager = manager;
        this.listener = listener;
        this.requestTag = requestTag;
        this.responseClass = responseClass;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // The tag leaves callMap first, on every path, so cancelled and failed calls are not left
        // behind in it.
        manager.callMap.remove(requestTag);
        // A cancelled call ends quietly, without an error and without onLoadComplete.
        if (call.isCanceled()) {
            return;
        }
        int type;
        // This is a chain of instanceof checks, so the first match wins. Any IOException not
        // listed falls to ERROR_NETWORK.
        if (e instanceof SocketTimeoutException) {
            type = LFNetworkError.ERROR_TIMEOUT;
        } else if (e instanceof SSLException) {
            type = LFNetworkError.ERROR_SSL;
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            type = LFNetworkError.ERROR_NO_CONNECTION;
        } else {
            type = LFNetworkError.ERROR_NETWORK;
        }
        manager.listenerReceivedError(call, type);
        listener.onLoadComplete();
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        manager.callMap.remove(requestTag);
        if (call.isCanceled()) {
            // A cancelled response is still closed, which releases its connection before
            // returning.
            response.close();
            return;
        }
        // A non-2xx status counts as ERROR_SERVER, and the body is not read.
        if (!response.isSuccessful()) {
            LogUtil.e("LFNetworkManager", "HTTP Code:" + response.code());
            response.close();
            manager.listenerReceivedError(call, LFNetworkError.ERROR_SERVER);
            listener.onLoadComplete();
            return;
        }
        T data;
        try {
            String json = response.body().string();
            LogUtil.d("LFNetworkManager", json);
            // A body the mapper cannot map throws an IOException, which is reported as ERROR_PARSE
            // below.
            data = manager.mMapper.readValue(json, responseClass);
        } catch (IOException e) {
            e.printStackTrace();
            manager.listenerReceivedError(call, LFNetworkError.ERROR_PARSE);
            listener.onLoadComplete();
            return;
        } finally {
            // Closes the response after a good parse and after a failed read or parse.
            response.close();
        }
        // Delivery happens only after a successful parse and after the response is closed.
        listener.onReceivedData(data);
        listener.onLoadComplete();
    }
}
