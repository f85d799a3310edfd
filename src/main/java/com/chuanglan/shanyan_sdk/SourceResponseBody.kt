/*
 * Wraps an already-open okio source as an OkHttp response body with a fixed length. The content
 * type string is parsed on each call, and a null or unparsable value yields null.
 */
package com.chuanglan.shanyan_sdk

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import okio.BufferedSource

internal class SourceResponseBody(
    private val contentTypeString: String?,
    private val contentLength: Long,
    private val source: BufferedSource,
) : ResponseBody() {
    override fun contentLength(): Long = contentLength

    override fun contentType(): MediaType? = contentTypeString?.toMediaTypeOrNull()

    override fun source(): BufferedSource = source
}
