package com.norretor.collegelive.ui.main.mine

/**
 * Matches the three-string callback shape and ignores all its arguments.
 */
internal object CheckStringsCallback : (String, String, String?) -> Unit {
    // The arguments are not used.
    override fun invoke(first: String, second: String, third: String?) {
    }
}
