/*
 * Builds an OkHttpClient whose TLS trust comes from one certificate bundled as a raw resource.
 * Server chains are accepted only if they validate against that certificate. The certificate is
 * parsed, placed in an in-memory KeyStore and handed to a TrustManagerFactory, whose trust
 * managers initialise a TLS SSLContext that supplies the client's socket factory. If any step
 * throws, the error is printed and null is returned, so callers must check the result.
 */
package com.garvito.circadian.API_.http;

import android.content.Context;

import com.garvito.circadian.R;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.OkHttpClient;

public class SelfSigningClientBuilder {


    public static OkHttpClient createClient(Context context){

        // Stays null when any step below throws, and that null is what the method then returns.
        OkHttpClient okHttpClient = null;
        try{
            // Load CAs from an InputStream
            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            InputStream caInput =  context.getResources().openRawResource(R.raw.projectdemo_app);

            Certificate ca;
            // Expects the raw resource to contain a single X.509 certificate that
            // CertificateFactory can parse.
            ca = cf.generateCertificate(caInput);
            caInput.close();

            // Create a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with a null stream and a null password creates an empty keystore, which must
            // happen before any entry can be set.
            keyStore.load(null, null);
            // The alias "ca" only needs to be unique within this keystore, which holds nothing
            // else.
            keyStore.setCertificateEntry("ca", ca);

            // Create a TrustManager that trusts the CAs in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);

            // Create an SSLContext that uses our TrustManager
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // lets the provider use its default source.
            sslContext.init(null, tmf.getTrustManagers(), null);

            okHttpClient = new OkHttpClient.Builder()
                    .sslSocketFactory(sslContext.getSocketFactory())
                    .build();
        }catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | KeyManagementException e) {
            e.printStackTrace();
        }
        return okHttpClient;
    }
}
