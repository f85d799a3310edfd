/*
 * Formats one key of the wrapped Bundle as "key=value", reading the value with Bundle.get, so a
 * missing key prints as "key=null".
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import android.os.Bundle

internal class BundleArgFormatter(private val bundle: Bundle) : kotlin.jvm.functions.Function1<String, CharSequence> {
    override fun invoke(key: String): CharSequence {
        return "$key=${bundle.get(key)}"
    }
}
