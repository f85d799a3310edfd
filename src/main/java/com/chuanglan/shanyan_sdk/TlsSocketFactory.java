/*
 * Produces TLS sockets from an SSLContext built by SslUtils and initialised with a single custom
 * trust manager. That trust manager is read either from a key store stream and password or from an
 * Android Context. Every socket created, whether a new connection or a layer over an existing
 * socket, goes through configureSocket if it is an SSLSocket, and that method enables protocols
 * and cipher suites through SslUtils. The two static accessors share one lazily created instance,
 * guarded by double-checked locking on the volatile INSTANCE field.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

@Deprecated
public class TlsSocketFactory extends SSLSocketFactory {
    public static final X509HostnameVerifier browserCompatVerifier = new BrowserCompatHostnameVerifier();
    public static final X509HostnameVerifier strictVerifier = new StrictHostnameVerifier();

    /**
     * Volatile, so the double-checked locking never publishes a partly constructed instance.
     * Whichever accessor runs first decides the Context and SecureRandom that every later caller
     * shares.
     */
    public static volatile TlsSocketFactory INSTANCE = null;

    /**
     * Set by every constructor; each createSocket overload takes its socket from this context's
     * factory.
     */
    public SSLContext sslContext = null;

    public Context context;

    @Deprecated
    public static TlsSocketFactory getInstance(final Context ctx) throws IOException,
            NoSuchAlgorithmException, CertificateException, KeyStoreException,
            IllegalAccessException, KeyManagementException {
        // Only the first successful call builds the factory, and later calls return it whatever
        // ctx they pass. If the constructor throws, INSTANCE stays null, so the next call tries
        // again.
        if (INSTANCE == null) {
            synchronized (TlsSocketFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TlsSocketFactory(ctx, null);
                }
            }
        }

        return INSTANCE;
    }

    @Deprecated
    public static TlsSocketFactory getInstanceWithRandom(final Context ctx,
                                                         final SecureRandom rand) throws IOException, NoSuchAlgorithmException,
            CertificateException, KeyStoreException, IllegalAccessException,
            KeyManagementException {
        // If an instance already exists, rand is ignored and the existing factory is returned,
        // with whatever random source it was built with.
        if (INSTANCE == null) {
            synchronized (TlsSocketFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TlsSocketFactory(ctx, rand);
                }
            }
        }

        return INSTANCE;
    }

    @Deprecated
    public TlsSocketFactory(final InputStream ks, final String password)
            throws IOException, NoSuchAlgorithmException, CertificateException,
            KeyStoreException, KeyManagementException {
        this.sslContext = SslUtils.createTlsContext();

        final KeyStoreTrustManager keyStoreTrustmanager = new KeyStoreTrustManager(
                ks, password);

        // Only trust managers are supplied. A null SecureRandom lets the context use its default
        // source of randomness.
        this.sslContext.init(null,
                new X509TrustManager[]{keyStoreTrustmanager}, null);
    }

    @Deprecated
    public TlsSocketFactory(final InputStream ks, final String password,
                            final SecureRandom rand) throws IOException, NoSuchAlgorithmException,
            CertificateException, KeyStoreException, KeyManagementException {
        this.sslContext = SslUtils.createTlsContext();

        final KeyStoreTrustManager keystoreTrustmanager = new KeyStoreTrustManager(
                ks, password);

        this.sslContext.init(null,
                new X509TrustManager[]{keystoreTrustmanager}, rand);
    }

    public TlsSocketFactory(final Context ctx, final SecureRandom rand)
            throws IOException, NoSuchAlgorithmException, CertificateException,
            KeyStoreException, KeyManagementException, IllegalAccessException {
        // Only this constructor stores the Context; the stream-based constructors leave context
        // null.
        this.context = ctx;
        this.sslContext = SslUtils.createTlsContext();

        final ContextTrustManager contextTrustManager = new ContextTrustManager(this.context);

        this.sslContext.init(null,
                new X509TrustManager[]{contextTrustManager}, rand);
    }

    public final void configureSocket(final Socket s) {
        // Both casts need an SSLSocket, and each caller in this class checks instanceof before
        // calling.
        SslUtils.enableTlsProtocols((SSLSocket) s);
        SslUtils.enableSecureCiphers((SSLSocket) s);
    }

    @Override
    public Socket createSocket(final String host, final int port)
            throws IOException, UnknownHostException {
        final Socket s = this.sslContext.getSocketFactory().createSocket(host,
                port);
        if (s instanceof SSLSocket) {
            configureSocket(s);
        }

        return s;
    }

    @Override
    public Socket createSocket(final InetAddress address, final int port)
            throws IOException {
        // Connects through the literal IP string of address, then follows the same configure path
        // as the host-name overload.
        return this.createSocket(address.getHostAddress(), port);
    }

    @Override
    public Socket createSocket(final String host, final int port,
                               final InetAddress localAddress, final int localPort) throws IOException,
            UnknownHostException {
        // localAddress and localPort are not used; this delegates to createSocket(host, port).
        return this.createSocket(host, port);
    }

    @Override
    public Socket createSocket(final InetAddress address, final int port,
                               final InetAddress localAddress, final int localPort) throws IOException {
        // The local address and port are dropped here as well, and the remote address is passed on
        // as its IP string.
        return this.createSocket(address.getHostAddress(), port);
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return new String[0];
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return new String[0];
    }

    @Override
    public Socket createSocket(final Socket s, final String host,
                               final int port, final boolean autoClose) throws IOException {
        // Layers TLS over the already connected socket s. autoClose sets whether closing the new
        // socket also closes s.
        final Socket wrappedSocket = this.sslContext.getSocketFactory()
                .createSocket(s, host, port, autoClose);
        if (wrappedSocket instanceof SSLSocket) {
            configureSocket(wrappedSocket);
        }

        return wrappedSocket;
    }
}
