/*
 * Formats one Bundle key as "key=value" text, so it can be the transform passed to joinToString
 * over a bundle's keys.
 */
package com.norretor.collegelive.ui.main.center.course.old

import android.os.Bundle

private class BundleArgFormatter(private val bundle: Bundle) : (String) -> CharSequence {
    override fun invoke(key: String): CharSequence {
        return formatArgument(key)
    }

    private fun formatArgument(key: String): CharSequence {
        return "$key=${bundle.get(key)}"
    }
}
