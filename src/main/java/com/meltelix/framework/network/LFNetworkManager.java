/*
 * Builds one shared OkHttp client and uses it to POST JSON-serialized EndpointRequest objects.
 * Each request carries its own headers plus an App-Secret header computed from its sorted fields.
 * init must run before loadData, because loadData uses the client, the mapper and callMap that
 * init creates. Each enqueued Call is remembered under the caller's tag through weak references,
 * so cancel and cancelAll can stop it later without keeping finished calls alive. The listener
 * travels as the OkHttp request tag, which is how listenerReceivedError finds whom to notify.
 */
package com.meltelix.framework.network;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.meltelix.framework.util.LogUtil;
import com.meltelix.framework.util.SSLUtil;
import com.meltelix.framework.util.TimeHelper;
import com.elvitor.framework.ares.natives.AresNative;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import unnamed.HeaderInterceptor;
import unnamed.LoggingInterceptor;
import unnamed.ResponseCallback;
import unnamed.SignatureComparator;

/**
 * 网络请求管理器
 *
 */
public class LFNetworkManager {
    private static final String TAG = "LFNetworkManager";

    /**
     * Built once by init and null until then; once it is set, later init calls do nothing.
     */
    private OkHttpClient mOkHttpClient;

    /**
     * Holds only the most recent Call per tag, since each loadData overwrites the entry; cancelAll
     * walks its keys to reach every tag.
     */
    public Map<Object, WeakReference<Call>> callMap;

    /**
     * Keeps every Call started under a tag, so cancel can stop all of them even though callMap
     * only has the last one.
     */
    private final Map<Object, List<WeakReference<Call>>> tagCallsMap = new HashMap<>();

    public ObjectMapper mMapper;

    private LFNetworkManager() {
        LogUtil.v(TAG, "LFNetworkManager() called");
    }

    /**
     * The instance is created when InstanceHolder is first loaded, so creation is lazy and happens
     * once under the JVM's class initialization rules.
     */
    public static LFNetworkManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Only the first call has any effect; a later call with another serverPlatform leaves the
     * existing client and its interceptors unchanged.
     */
    public void init(String serverPlatform) {
        if (mOkHttpClient == null) {
            callMap = new HashMap<>();
            mMapper = new ObjectMapper();
            // Response fields with no matching property in the response class are ignored rather
            // than failing the parse.
            mMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            OkHttpClient.Builder builder = new OkHttpClient()
                    .newBuilder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(new HeaderInterceptor(LFNetworkManager.this))
                    .addInterceptor(new LoggingInterceptor(LFNetworkManager.this));

            // Exact, case-sensitive match: only "Sim" gets an SSL socket factory built from the
            // certificate below and the TrustAllHostnameVerifier.
            if ("Sim".equals(serverPlatform)) {
                builder.sslSocketFactory(SSLUtil.setCertificates(new Buffer()
                        .writeUtf8("-----BEGIN CERTIFICATE-----\n" +
                                "MIIDKDCCAhCgAwIBAgIJAM2scn/1E1kpMA0GCSqGSIb3DQEBCwUAMBIxEDAOBgNV\n" +
                                "BAMTB1dLWkYtQ0EwHhcNMTYwMzIxMDkwMjUzWhcNMjYwMzE5MDkwMjUzWjASMRAw\n" +
                                "DgYDVQQDEwdXS1pGLUNBMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA\n" +
                                "ptwnCRuNY0UZFIViuUdWsPcVLw8bFGoUdrGyXf8MbO0B2+dxIbWJRyjSz1x6G2Ba\n" +
                                "rzes5RC+KhHdXxM7Ntmc7xOwP0PheNsgnIXXz2JelsjAOV7U5HwaL5njXrGH8PWS\n" +
                                "xoYOgL79tGazQw9XWXwsmBmL3ZPzRjFxdiEs2BjvTXyJ0dPXbX85r3Zbc/m/2mG7\n" +
                                "K+S+CjSqSASBrQTDPZW4eQfFNMfNR3XzolqduPILnf5mZlAeLecu3aDh8Gdj7624\n" +
                                "jFFwWFzRW9YKaNuGhCW6L0pgg9YYMkh4h91PFLgxPx4iKV42zqmTUd8dPL3TZxBW\n" +
                                "6wRV8tyKT8k+mMf5JbHSWwIDAQABo4GAMH4wHQYDVR0OBBYEFCzDivd35rjmwXAG\n" +
                                "dHUsMzcgw/kIMEIGA1UdIwQ7MDmAFCzDivd35rjmwXAGdHUsMzcgw/kIoRakFDAS\n" +
                                "MRAwDgYDVQQDEwdXS1pGLUNBggkAzaxyf/UTWSkwDAYDVR0TBAUwAwEB/zALBgNV\n" +
                                "HQ8EBAMCAQYwDQYJKoZIhvcNAQELBQADggEBAJzNJjn8ub2PLDSmkhYbLWyM2ITS\n" +
                                "MvRtR2+/4tS8Jwxz/QDXzWcvsC4dMOT9N7qB5hgEJ73pYqkz0E+wzQVs2APVNZ+O\n" +
                                "qi9T80P5zJmEknNfFb1foLzOVZV7OfSeDy4otrhUJbnJyshomev4avX3RDRDc5d+\n" +
                                "F73y66r/DC/nd/+ZgF4uq+zwsvJviWFgAEj8xP0Wyf2jB0GuFFMbg6zaTEILIL/z\n" +
                                "CtHB4DLFOawxznQN7suE/BdXkkek17IJr2U6lyv7ANA4+D/tcMOXLjhcZ+bbAWcT\n" +
                                "SF0XcVrZ/svxbQTOPcta/j4raalRxJ7GGYsR9QriGYf5aOVUT25zP7VdaGA=\n" +
                                "-----END CERTIFICATE-----")
                        .inputStream()));
                builder.hostnameVerifier(new TrustAllHostnameVerifier());
            }
            // Unlike the "Sim" check this one ignores case, so "test" also adds the Stetho
            // interceptor; if adding it throws, the error is logged and the client is still built.
            if ("Test".equalsIgnoreCase(serverPlatform)){
                try {
                    builder.addInterceptor(new StethoInterceptor());
                }catch (Exception e){
                    LogUtil.w("tang",e.getMessage());
                }
            }

            mOkHttpClient = builder.build();

        }
    }

    /**
     * 请求数据, 发送 json ,返回 json.
     *
     * @param path 请求的路径( 域名 除外)
     * @param requestTag 请求的 tag ,取消请求、回调结果等 都是根据 tag .请在对应的 controller 传入自己的 this, 在回调中写入 逻辑.
     * @param request 在 request 中 设置一些 基础参数等
     * @param responseClass 请用返回 json 映射的类 拿到回调 .
     * @param <T> 请用返回 json 映射的类 拿到回调 .
     * @return 用于取消本次请求
     */
    public <T> Call loadData(String path, Object requestTag, EndpointRequest request,
                                 Class<T> responseClass, OnNetworkReceivedListener<T> listener) {

        LogUtil.v(TAG, "loadData() called with: " + "path = [" + path + "], requestTag = [" + requestTag
                + "], request = [" + request + "], responseClass = [" + responseClass + "], listener = ["
                + listener + "]");
        try {
            Request.Builder builder = new Request.Builder();

            String host = request.getProtocal() + "://" + request.getHost();

            if (request.getPort() != 0) {
                host = host + ":" + request.getPort();
            }

            if (request.getPath() != null && !request.getPath().isEmpty()) {
                host = host + "/" + request.getPath() + "/" + path;
            } else {
                host = host + "/" + path;
            }

            builder.url(host);

            // The same JSON string becomes the body and is also handed to getSignature, so the
            // signature is computed from the fields actually sent.
            String json = mMapper.writeValueAsString(request);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            builder.post(body);

            HashMap<String, String> header = request.getHeaders();

            // A missing PackageName is only logged; the request still goes out, and the null is
            // passed to getSignature as its appKey.
            String packageName = header.get("PackageName");

            if (packageName == null || packageName.isEmpty()) {
                LogUtil.e(TAG, "请求头里面 PackageName 不能为空");
            }

            for (Map.Entry<String, String> entry : header.entrySet()) {

                // Entries with a null key or value are skipped rather than passed to the builder.
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }

            builder.addHeader("App-Secret", getSignature(packageName, json));

            ResponseCallback callback = new ResponseCallback(this, listener, requestTag, responseClass);

            // The listener is stored as the request tag so listenerReceivedError can get it back
            // from the Call alone.
            builder.tag(listener);
            Request newRequest = builder.build();

            Call mCall = mOkHttpClient.newCall(newRequest);

            // Runs asynchronously; ResponseCallback gets the outcome together with the tag and the
            // response class to map it into.
            mCall.enqueue(callback);
            callMap.put(requestTag, new WeakReference<Call>(mCall));
            List<WeakReference<Call>> tagCalls = tagCallsMap.get(requestTag);
            if (tagCalls == null) {
                tagCalls = new ArrayList<>();
                tagCallsMap.put(requestTag, tagCalls);
            }
            // Walks backwards so removing cleared references does not shift entries not yet
            // checked; this keeps the list from growing with calls already garbage-collected.
            for (int i = tagCalls.size() - 1; i >= 0; i--) {
                if (tagCalls.get(i).get() == null) {
                    tagCalls.remove(i);
                }
            }
            tagCalls.add(new WeakReference<Call>(mCall));

            LogUtil.d(TAG, "[[[[[[[[[[[[[[[[[[[[request--------------------");
            LogUtil.d(TAG, mCall.request().toString());
            LogUtil.v(TAG, mCall.request().headers().toString());
            LogUtil.d(TAG, mMapper.writerWithDefaultPrettyPrinter().writeValueAsString(request));
            LogUtil.d(TAG, "--------------------request]]]]]]]]]]]]]]]]]]]]");
            LogUtil.d(TAG, "");
            return mCall;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据 tag 取消请求
     *
     * @param tag 请使用 调用 loadData 传入时候的 tag .
     */
    public void cancel(Object tag) {
        LogUtil.v(TAG, "cancel() called with: " + "path = [" + tag + "]");
        // Cancels the last call found through callMap, then every still-reachable call in the
        // tag's list; OkHttp treats a second cancel of the same Call as a no-op.
        Call call = getCallByTag(tag);
        if (call != null) {
            call.cancel();
        }
        // Removing the list means a later cancel with this tag finds nothing there, while callMap
        // keeps its weak entry.
        List<WeakReference<Call>> tagCalls = tagCallsMap.remove(tag);
        if (tagCalls != null) {
            for (WeakReference<Call> ref : tagCalls) {
                Call tagCall = ref.get();
                if (tagCall != null) {
                    tagCall.cancel();
                }
            }
        }
    }


    /**
     * 取消所有的请求回调
     *
     * 注 : 尽量不要使用 .请慎用 .
     */
    public void cancelAll() {

        LogUtil.w(TAG, "cancelAll() called! 注意，注意，注意，这个会导致 [所有] 正在发生的请求全部取消回调");

        // cancel only removes from tagCallsMap, so iterating callMap here is not disturbed;
        // entries whose calls were already collected are skipped.
        for (Map.Entry<Object, WeakReference<Call>> entry : callMap.entrySet()) {
            cancel(entry.getKey());
        }
    }

    private Call getCallByTag(Object tag) {
        LogUtil.v(TAG, "getCallByTag() called with: " + "path = [" + tag + "]");
        WeakReference<Call> weakReference = callMap.get(tag);
        if (weakReference == null) {
            return null;
        }
        return weakReference.get();
    }

    /**
     * 回调网络错误 . 即 网络异常 .
     *
     * @param callByUrl  请求
     * @param _LFNetworkErrorType 错误code
     */
    public final void listenerReceivedError(Call callByUrl, int _LFNetworkErrorType) {
        LogUtil.v(TAG, "listenerReceivedError() called with: " + "callByUrl = [" + callByUrl + "], "
                + "_LFNetworkErrorType = [" + _LFNetworkErrorType + "]");
        // Recovers the listener that loadData stored as the request tag; the error passed to it
        // carries only the type code.
        OnNetworkReceivedListener requestProcessListener = (OnNetworkReceivedListener)callByUrl
                .request().tag();

        LFNetworkError error = new LFNetworkError();

        error.setErrorType(_LFNetworkErrorType);

        requestProcessListener.onReceivedError(error);
    }


    /***************
     * 签名
     **************/

    private String getSignature(String appKey, Object o) {
        String signature;

        try {

            Map<String, Object> params = null;

            // loadData always passes the JSON string; an EndpointRequest is first serialized and
            // then parsed the same way, and any other type yields null.
            if (o instanceof String) {
                params = mMapper.readValue((String)o, Map.class);
            } else if (o instanceof EndpointRequest) {
                String content = mMapper.writeValueAsString(o);

                params = mMapper.readValue(content, Map.class);

            } else {
                return null;
            }

            List<Map.Entry<String, Object>> sortedKeys = new ArrayList<Map.Entry<String, Object>>(
                    params.entrySet());

            // The comparator fixes the field order, so the same fields always join into the same
            // string regardless of map iteration order.
            Collections.sort(sortedKeys, new SignatureComparator(this));

            StringBuilder content = new StringBuilder();

            for (Map.Entry<String, Object> entry : sortedKeys) {

                String key = entry.getKey();
                Object value = entry.getValue();

                // Null values, lists, maps and values longer than 128 characters all become empty,
                // so such a field still appears as "key=" with no content.
                if (value == null) {
                    value = "";
                }

                // Example: if the comparator orders a before b, {"a":"x","b":[1,2]} joins as
                // "a=x&b=" once the trailing ampersand is removed.
                if (value instanceof List<?> || value instanceof Map<?, ?>) {
                    value = "";
                }

                if (value.toString().length() > 128) {
                    value = "";
                }

                content.append(key);
                content.append("=");
                content.append(value);
                content.append("&");
            }

            // Drops the final "&" added after the last pair; with no fields the content stays
            // empty.
            if (content.toString().endsWith("&")) {
                content.delete(content.length() - 1, content.length());
            }

            // Integer division makes the value change once every 100 seconds, e.g. 1700000123456
            // ms becomes "17000001".
            String timeStamp = String.valueOf(TimeHelper.getTimeInMillis() / 100000);

            // The joined content, the timestamp and appKey go to AresNative.native_decrypt, whose
            // result is the App-Secret value; any exception on the way yields an empty string
            // instead.
            signature = AresNative.native_decrypt(content.toString(), timeStamp, appKey);

        } catch (Exception e) {
            e.printStackTrace();
            signature = "";
        }

        return signature;
    }

    static class InstanceHolder {
        private static LFNetworkManager instance = new LFNetworkManager();
    }

    /**
     * Builds a TLS SSLContext with a TrustAllCerts trust manager and returns its socket factory,
     * or null if creating or initializing the context throws.
     */
    private static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory sSLSocketFactory = null;

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[] {new TrustAllCerts()}, new SecureRandom());
            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sSLSocketFactory;
    }

}
