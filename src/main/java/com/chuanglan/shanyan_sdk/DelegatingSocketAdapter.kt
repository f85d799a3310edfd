/*
 * Wraps a SocketAdapter that is created lazily. matchesSocket asks the factory directly.
 * getSelectedProtocol and configureTlsExtensions go through getDelegate, which builds the delegate
 * from the first socket the factory supports and reuses it for every later socket. Until such a
 * socket is seen, both calls do nothing and the protocol is null.
 */
package com.chuanglan.shanyan_sdk

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.android.SocketAdapter

/**
 * Creates its delegate adapter lazily from the factory, once a supported socket is seen.
 */
class DelegatingSocketAdapter(private val socketAdapterFactory: SocketAdapterFactory) : SocketAdapter {
    private var delegate: SocketAdapter? = null

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return socketAdapterFactory.isSupported(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return getDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }

    override fun configureTlsExtensions(
            sslSocket: SSLSocket,
            s: String?,
            protocols: List<Protocol>
    ) {
        getDelegate(sslSocket)?.configureTlsExtensions(sslSocket, s, protocols)
    }

    /**
     * Synchronized so that sockets seen at the same time cannot both create a delegate.
     */
    @Synchronized private fun getDelegate(sslSocket: SSLSocket): SocketAdapter? {
        if (delegate == null && socketAdapterFactory.isSupported(sslSocket)) {
            delegate = socketAdapterFactory.createAdapter(sslSocket)
        }
        return delegate
    }

    override fun isSupported(): Boolean = true
    interface SocketAdapterFactory {
        fun isSupported(sslSocket: SSLSocket): Boolean

        fun createAdapter(sslSocket: SSLSocket): SocketAdapter
    }
}
