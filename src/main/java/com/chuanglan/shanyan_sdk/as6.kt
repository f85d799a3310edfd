/*
 * Two static helpers that work on strings alone and keep no state.
 */
package com.chuanglan.shanyan_sdk

/**
 * String checks and clean-up.
 */
class as6 {
    /**
     * p passes "42" and "-7" but fails null, "1.5" and "2147483648", which is past the Int range.
     * c keeps the text's length, so "pin 1234" with the secret "1234" becomes "pin ****".
     */
    companion object a {
        /** Whether the text is a whole number. */
        @JvmStatic
        fun p(text: String?): Boolean = text != null && text.toIntOrNull() != null

        /** The text with every occurrence of secret masked, so it can be shown or copied. */
        @JvmStatic
        fun c(text: String, secret: String?): String =
            if (secret.isNullOrEmpty()) text else text.replace(secret, "*".repeat(secret.length))
    }
}
