/*
 * Sets a TextView's typeface to a font resource, loaded through the view's own context.
 */
package com.chuanglan.shanyan_sdk

import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

object FontApplier {

    @JvmStatic
    fun setFont(textView: TextView, @FontRes fontRes: Int) {
        textView.typeface = ResourcesCompat.getFont(textView.context, fontRes)
    }
}
