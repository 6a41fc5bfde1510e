/*
 * Passes hostname checks to the platform's default HttpsURLConnection verifier, captured when the
 * object is built. It rejects every host when that default is null or is itself an instance of
 * this class.
 */
package com.meltelix.framework.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class TrustAllHostnameVerifier implements HostnameVerifier {
    private final HostnameVerifier delegate = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public boolean verify(String hostname, SSLSession session) {
        if (delegate == null || delegate instanceof TrustAllHostnameVerifier) {
            return false;
        }
        return delegate.verify(hostname, session);
    }
}
