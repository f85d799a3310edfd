/*
 * Converts comment text between its stored URL-encoded form and its display form using UTF-8; g
 * encodes text as given.
 */
package com.chuanglan.shanyan_sdk

import java.net.URLDecoder
import java.net.URLEncoder

/**
 * Comment text travels URL-encoded, so emoji and line breaks survive the server: g encodes text
 * for storing, f decodes stored text for showing. Text with no valid encoding is shown as it is.
 */
object te7 {

    private const val CHARSET = "UTF-8"

    @JvmStatic
    fun f(text: String?): String {
        // Null becomes an empty string, so callers can display the result directly.
        text ?: return ""
        return try {
            URLDecoder.decode(text, CHARSET)
        } catch (e: IllegalArgumentException) {
            text
        }
    }

    @JvmStatic
    fun g(text: String): String = URLEncoder.encode(text, CHARSET)
}
