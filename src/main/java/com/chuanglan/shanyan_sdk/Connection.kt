package com.chuanglan.shanyan_sdk

import java.net.Socket

import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Route

/**
 * The route, socket, TLS handshake and protocol of an HTTP connection.
 */
interface Connection {
    /** Returns the route used by this connection. */
    fun route(): Route

    /** Returns the socket that carries this connection. */
    fun socket(): Socket

    /**
     * Returns the TLS handshake used to establish this connection, or null if there is none.
     */
    fun handshake(): Handshake?

    /** Returns the protocol negotiated by this connection. */
    fun protocol(): Protocol
}
