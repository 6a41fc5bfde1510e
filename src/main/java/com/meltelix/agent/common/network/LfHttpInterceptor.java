/*
 * intercept reads the outgoing body as UTF-8 text, computes an App-Secret value from it with
 * getSignature, logs the request with secret values masked, rebuilds the request with a fixed
 * header set and passes it down the chain. logForResponse then logs the reply; for a text body it
 * buffers the content and returns a response rebuilt from that text. The em and uuid header values
 * come from the logged-in user's data and fall back to AppInfo fields when missing.
 */
package com.meltelix.agent.common.network;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.meltelix.agent.common.AppInfo;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.MD5Util;
import com.meltelix.framework.network.EndpointRequest;
import com.meltelix.framework.util.LogUtil;
import com.meltelix.framework.util.TimeHelper;
import com.elvitor.framework.ares.natives.AresNative;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Rewrites every outgoing text request body as JSON, adds device, user and signature headers, and
 * logs the request and response.
 */
public class LfHttpInterceptor implements Interceptor {

    /**
     * Log tag shared by every request and response line written here.
     */
    public static final String NET_TAG = "agentNetLog";

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl httpUrl = request.url();
        String method = request.method();
        // Yields "" when there is no body, so signing then fails to parse it and the header is
        // empty.
        String requestBody = bodyToString(request);
        // A text body is rebuilt from its text so it can be read for signing and still be sent;
        // a binary or multipart body is sent as it is, and a request without a body keeps none.
        RequestBody originalBody = request.body();
        MediaType originalType = originalBody == null ? null : originalBody.contentType();
        RequestBody body = originalBody == null ? null
                : (originalType != null && !isText(originalType)) ? originalBody
                : RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);

        // If requestBody is not a JSON object, parsing throws inside getSignature and the header
        // value becomes "".
        String appKeySignature = getSignature("com.meltelix.agent", requestBody);

        LogUtil.d(NET_TAG, "[[[[[[[[[[[[[[[[[[[[[[[[[   " + method + "  ------------ request start ---------------");
        LogUtil.d(NET_TAG, "[[[[[ Header start :");
        LogUtil.d(NET_TAG, "App-Secret : ******");
        LogUtil.d(NET_TAG, "version : " + AppInfo.APP_VERSION);
        LogUtil.d(NET_TAG, "channel : " + AppInfo.APP_CHANNEL);
        LogUtil.d(NET_TAG, "App-Secret : ******");
        LogUtil.d(NET_TAG, "App-Secret : ******");
        LogUtil.d(NET_TAG, "Header end ]]]]]] \n");
        LogUtil.d(NET_TAG, "requestBody : " + requestBody);
        LogUtil.d(NET_TAG, "---------- request end ----------   " + method + "  ]]]]]]]]]]]]]]]]]]]]]]]]\n");

        // The incoming request's headers are not copied; only the ones added here are sent.
        // OkHttp's addHeader rejects null values, which is why the getters below return "" instead
        // of null.
        Request request_ = new Request.Builder().method(method, body).url(httpUrl)
                .addHeader("Accept", "application/json; charset=UTF-8")
                .addHeader("Content-Type", "application/json")
                .addHeader("os", "android")
                .addHeader("version", AppInfo.APP_VERSION)
                .addHeader("channel", AppInfo.APP_CHANNEL)
                .addHeader("em", getEm())
                .addHeader("ei", getEi())
                .addHeader("uuid", getUuid())
                .addHeader("imei", AppInfo.UUID == null ? "" : AppInfo.UUID)
                .addHeader("PackageName", "com.meltelix.agent")
                .addHeader("App-Secret", appKeySignature)/*注意这个字段*/
                .build();

        Response response = chain.proceed(request_);
        // The caller receives whatever logForResponse returns, which may be a rebuilt response
        // with a new body.
        response = logForResponse(response);


        return response;
    }

    private Response logForResponse(Response response) {

        try {
            Response.Builder responseBuilder = response.newBuilder();
            // The built copy shares the same body object, so reading it consumes the original
            // response's body; that is why a text body is rebuilt below.
            Response clone = responseBuilder.build();

            LogUtil.d(NET_TAG, "[[[[[[[[[[[[[[[[[[[[[[[[[[[[   " + clone.request().method() + "  ------------ response start -----------");
            LogUtil.d(NET_TAG, "code : " + clone.code());
            LogUtil.d(NET_TAG, "protocol : " + clone.protocol());

            if (!TextUtils.isEmpty(clone.message())) LogUtil.d(NET_TAG, "message : " + clone.message());

            ResponseBody body = clone.body();
            if (body == null) return response;

            MediaType mediaType = body.contentType();
            if (mediaType == null) return response;

            LogUtil.d(NET_TAG, "responseBody's contentType : " + mediaType.toString());

            if (isText(mediaType)) {


                // string() reads the whole body into memory and closes the source; the new body
                // holds the same text, so the caller can still read it.
                ResponseBody newBody = ResponseBody.create(mediaType, body.string());

                return response.newBuilder().body(newBody).build();
            } else {
                LogUtil.d(NET_TAG, "responseBody's content :  maybe [file part] , too large too print , ignored!");
            }
        } catch (
                Exception e) {
            e.printStackTrace();
            LogUtil.d(NET_TAG, "log print error : " + e.getMessage());
        }
        return response;
    }

    /**
     * Examples: "text/plain" matches on its type, "application/json" matches on its subtype, while
     * "application/octet-stream" and "application/vnd.api+json" do not match.
     */
    private boolean isText(MediaType mediaType) {
        return //识别所有类型为"text/xxx"的mediaType,如纯文本text/html
                (mediaType.type() != null
                        && "text".equals(mediaType.type()))
                        ||//识别常用的类型
                        (mediaType.subtype() != null && ("json".equals(mediaType.subtype()) ||
                                "xml".equals(mediaType.subtype()) ||
                                "html".equals(mediaType.subtype()) ||
                                "webviewhtml".equals(mediaType.subtype()))
                        );
    }

    private String getEm() {
        // The hash of the logged-in mobile is used; AppInfo.mobile replaces it only when the hash
        // is null or empty.
        String em = MD5Util.encrypt32(UserManager.getLoginData().mobile);
        if (em == null || "".equals(em)) {
            em = AppInfo.mobile;
        }
        return em == null ? "" : em;
    }

    private String getEi() {
        String ei = String.valueOf(UserManager.getLoginData().agentId);
        ei = "".equals(ei) ? String.valueOf(AppInfo.agentId) : ei;
        return ei;
    }

    private String getUuid() {
        String uuid = UserManager.getLoginData().uuid;
        if (uuid == null || "".equals(uuid)) {
            uuid = AppInfo.uuid;
        }
        return uuid == null ? "" : uuid;
    }

    private String bodyToString(final Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();

            if (copy.body() == null) return "";
            // Writes the body into an in-memory buffer and decodes those bytes as UTF-8.
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "something error when show requestBody.";
        }
    }

    /**
     * 包名加入签名
     */
    private String getSignature(String packageName, Object data) {

        String signature = "";
        try {
            ObjectMapper om = new ObjectMapper();
            om.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            Map<String, String> params = null;
            if (data instanceof String) {
                // The top level of the JSON must be an object, otherwise readValue throws and the
                // catch below returns "".
                params = om.readValue((String) data, Map.class);
            } else if (data instanceof EndpointRequest) {
                data = om.writeValueAsString(data);
                params = om.readValue((String) data, Map.class);
            } else {
                return null;
            }
            List<Map.Entry<String, String>> list = new ArrayList<>(params.entrySet());

            // Keys are sorted with String.compareTo, so the result does not depend on field order
            // in the body.
            Collections.sort(list,
                    (lhs, rhs) -> (lhs.getKey()).compareTo(rhs.getKey()));
            StringBuilder sbr = new StringBuilder();

            for (Map.Entry<String, String> entry : list) {
                String key = entry.getKey();
                Object value = entry.getValue();
                value = value == null ? "" : value;
                if (value instanceof List) value = "";
                // Nested lists, nested maps and values longer than 128 characters count as empty,
                // but their keys are kept: {"b":[1],"a":"x"} becomes "a=x&b=".
                if (value instanceof Map) value = "";
                String valueStr = value.toString();
                if (valueStr.length() > 128) {
                    valueStr = "";
                }
                sbr.append(key).append("=").append(valueStr).append("&");
            }

            String content = sbr.toString();
            if (content.endsWith("&")) {
                // Drops the trailing "&" left after the last pair; an empty object leaves the
                // string empty.
                sbr.delete(sbr.length() - 1, sbr.length());
            }
            // Milliseconds divided by 100000 give a value that changes every 100 seconds; for
            // example, 250000 ms gives 2.
            long ap = TimeHelper.getTimeInMillis() / 100000;
            content = sbr.toString();
            // The sorted string, the time value as text and the package name go to
            // AresNative.native_decrypt, and its result becomes the header value.
            signature = AresNative.native_decrypt(content, ap + "", packageName);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure during parsing or in the native call leaves the signature as "".
            signature = "";
        }
        return signature;

    }

}
