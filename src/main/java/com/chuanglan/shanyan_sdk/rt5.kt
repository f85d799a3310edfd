/*
 * The pattern is compiled once, and a null input returns false without reaching it.
 */
package com.chuanglan.shanyan_sdk

/**
 * Checks on what the user types.
 */
object rt5 {
    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    @JvmStatic
    fun l(phone: String?): Boolean = phone != null && MOBILE.matches(phone)
}
