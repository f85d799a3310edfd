/*
 * FROM_HTML_MODE_LEGACY separates block elements with blank lines; the parsed result replaces the
 * label's whole text.
 */
package com.chuanglan.shanyan_sdk

import android.text.Html
import android.widget.TextView

/**
 * Sets HTML-styled text (font colours, line breaks) on a label.
 */
object TextStyler {

    @JvmStatic
    fun setHtml(textView: TextView, html: String) {
        textView.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }
}
