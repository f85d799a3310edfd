/*
 * For example, 9999 prints as is, while 12345 becomes 12345 / 10000 = 1.2345, shown as 1.2万 with
 * the default locale's decimal mark.
 */
package com.chuanglan.shanyan_sdk

import java.util.Locale

/** Counts as the circle pages show them: as they are below ten thousand, else in 万 with one decimal. */
class ur6 {
    companion object a {
        @JvmStatic
        fun a(count: Int): String =
            if (count < 10000) count.toString() else String.format(Locale.getDefault(), "%.1f万", count / 10000f)
    }
}
