/*
 * Web socket contract for sending text or binary data, checking the queue size, closing or
 * cancelling, plus a factory that opens sockets from a request and a listener.
 */
package com.chuanglan.shanyan_sdk

import okio.ByteString
import okhttp3.Request
import okhttp3.WebSocketListener

interface WebSocket {
    fun request(): Request

    fun send(text: String): Boolean

    fun send(bytes: ByteString): Boolean

    fun cancel()

    fun queueSize(): Long

    fun close(code: Int, reason: String?): Boolean

    interface Factory {

        fun newWebSocket(request: Request, listener: WebSocketListener): WebSocket
    }
}
