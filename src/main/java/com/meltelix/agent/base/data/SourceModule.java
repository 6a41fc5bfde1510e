/*
 * Builds the networking objects: one OkHttpClient passed into both Retrofit service providers,
 * each service with its own Jackson ObjectMapper that ignores unknown JSON properties, and a
 * standalone ObjectMapper with the same setting. The client must exist before either service is
 * built, and the two service providers differ only in base URL and interface. Calls through either
 * service return RxJava 2 types and pass through LfHttpInterceptor with 15-second connect and read
 * timeouts. In the Sim build environment only, the client also gets a socket factory built from
 * the embedded certificate.
 */
package com.meltelix.agent.base.data;

import okhttp3.OkHttpClient;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.meltelix.agent.R;
import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.base.data.api.AgentService;
import com.meltelix.agent.base.data.api.HouseService;
import com.meltelix.agent.common.network.LfHttpInterceptor;
import com.meltelix.framework.network.TrustAllHostnameVerifier;
import com.meltelix.framework.util.SSLUtil;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;


public class SourceModule {

    AgentService provideAgentService(OkHttpClient httpClient) {
        ObjectMapper objectMapper = new ObjectMapper();
        // Without this, a response field absent from the Java model would make Jackson throw and
        // the call would fail.
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        return new Retrofit.Builder()
                .baseUrl(AgentService.getAgentUrl())
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build()
                .create(AgentService.class);

    }

    /**
     * Mirrors provideAgentService except for the base URL taken from HouseService and the
     * interface created.
     */
    HouseService provideHouseService(OkHttpClient httpClient) {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        return new Retrofit.Builder()
                .baseUrl(HouseService.getHouseUrl())
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build()
                .create(HouseService.class);

    }

    /**
     * The TLS setup depends on the build_env string resource of the application passed in; for any
     * value other than Sim the OkHttp defaults are kept.
     */
    OkHttpClient provideOkHttpClient(LFApplication app) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                // 连接超时事件
                .connectTimeout(15, TimeUnit.SECONDS)
                // 读取超时事件
                .readTimeout(15, TimeUnit.SECONDS)
                // Lf过滤器
                .addInterceptor(new LfHttpInterceptor());
        String buildEnv = app.getString(R.string.build_env);
        if ("Sim".equals(buildEnv)) {
            // The PEM text is written into an okio Buffer so SSLUtil can read it as an
            // InputStream.
            Buffer certificates = new Buffer()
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
                            "-----END CERTIFICATE-----");
            SSLSocketFactory sslSocketFactory = SSLUtil.setCertificates(certificates.inputStream());
            // When SSLUtil returns null the default socket factory stays in place, while the
            // hostname verifier below is still replaced.
            if (null != sslSocketFactory) {
                builder.sslSocketFactory(sslSocketFactory);
            }
            //忽略验证
            builder.hostnameVerifier(new TrustAllHostnameVerifier());

        }
        return builder.build();
    }

    /**
     * Gives other injected code a mapper configured like the ones built inside the service
     * providers, as a distinct instance on each call.
     */
    ObjectMapper provideObjectMapper() {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        return objectMapper;
    }
}
