/*
 * Declares static native entry points into the ares library, which is loaded once when this class
 * is first initialized. Results come back either as return values or through the
 * OnSyncCompleteListener and OnResponseListener callbacks, each of which receives a JSON string.
 */
package com.elvitor.framework.ares.natives;

public class AresNative {

    static {
        // If the library cannot be loaded, class initialization fails and later calls into this
        // class fail too.
        System.loadLibrary("ares");
    }

    public static native void native_init(String json, OnSyncCompleteListener listener);

    public static native String native_generate_cipher(byte[] bytes);

    public static native byte[] native_encrypt(byte[] content);

    public static native String native_decrypt(String text, String sign, String timestamp);

    public static native void native_execute(String method, String url, String content, OnResponseListener listener);

    public static native void native_reload_configuration();

    public static native void native_set_proxy(String user, String password);

    public static native void native_set_value(String key, String value);

    public static native void native_add_record(String method, int methodId, String record);

    public static native String native_sdk_version();

    public static native String native_autoconfig_server();
}
