/*
 * Okio sink that drops every written byte, with no-op flush and close and no timeout.
 */
package com.chuanglan.shanyan_sdk

import java.io.EOFException
import okio.Buffer
import okio.Sink
import okio.Timeout

/** 丢弃所有写入数据的 [Sink]。 */
class DiscardSink : Sink {
    @Throws(EOFException::class)
    override fun write(source: Buffer, byteCount: Long) {
        // Skipping drains the caller's buffer and throws EOFException when it holds fewer than
        // byteCount bytes.
        source.skip(byteCount)
    }

    override fun flush() {}

    override fun timeout(): Timeout {
        return Timeout.NONE
    }

    override fun close() {}
}
