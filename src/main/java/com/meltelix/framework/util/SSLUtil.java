/*
 * Builds a TLS socket factory that trusts only the X.509 certificates passed in as streams. The
 * streams are parsed into a fresh in-memory key store, which feeds a default-algorithm trust
 * manager, which then initialises an SSLContext. Any failure along the way is printed and gives
 * null instead of an exception.
 */
package com.meltelix.framework.util;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;


public class SSLUtil {
    /**
     * PEM text of one X.509 certificate, kept as a public constant.
     */
    public static final String CR_CRT = "-----BEGIN CERTIFICATE-----\n" +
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
            "-----END CERTIFICATE-----";

    /**
     * Callers must check for null, because any exception, such as an unparseable certificate or an
     * unsupported algorithm, ends in the catch below.
     */
    public static SSLSocketFactory setCertificates(InputStream... certificates) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Passing null creates an empty key store. A key store must be loaded before
            // setCertificateEntry, or that call throws KeyStoreException.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                // Aliases are just positions: the first certificate is stored as "0", the second
                // as "1", and so on. Each stream is closed only after its certificate has been
                // parsed.
                keyStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(certificate));
                if (certificate != null) {
                    try {
                        certificate.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // The cast below needs exactly one X509TrustManager. Any other result from the factory
            // is rejected here.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:"
                        + Arrays.toString(trustManagers));
            }
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered. A null SecureRandom lets
            // the platform choose its default.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
