/*
 * Computes the MD5 digest of a string as lowercase hexadecimal, either directly or through the
 * String extension md52.
 */
package com.norretor.collegelive.utils

import java.security.MessageDigest

object MD5Util {

    /**
     * Returns null for empty input or when the digest throws. Each of the 16 bytes becomes two hex
     * digits, for example -1 gives ff and 10 gives 0a, so the result has 32 characters.
     */
    fun md5(input: String): String? {
        if (input.isEmpty()) {
            return null
        }
        var result: String? = null
        try {
            val digest = MessageDigest.getInstance("MD5")
            val bytes = digest.digest(input.toByteArray())
            result = bytes.joinToString(separator = "") { byte -> "%02x".format(byte) }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return result
    }

    fun String.md52(): String? {
        return MD5Util.md5(this)
    }
}
