/*
 * Renders an HTML string into a TextView with optional leading icon images, a marker image before
 * each link, and links that report taps to a callback. setHtmlText rewrites the markup so spaces,
 * newlines and per-link placeholder characters survive Html.fromHtml. It then drops all parsed
 * styling and reapplies only ImageSpans and ClickableUrlSpans at the parsed offsets. Last, it
 * installs a touch listener that maps touch points to text offsets through handleLinkTouch and
 * fires the link under the finger on release. ClickableUrlSpan carries the callback, drops fast
 * repeated clicks and draws links without underline.
 */
package com.norretor.commonutil

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.chuanglan.shanyan_sdk.ClickGuard

object HtmlTextUtil {

    /**
     * Callback for link taps; url is the href taken from the parsed anchor.
     */
    fun interface UrlClickListener {
        fun onUrlClick(url: String?)
    }

    /**
     * Moves the touch point into layout coordinates by removing padding and adding scroll, then
     * asks the layout for the line and character offset there. Returns true only when that offset
     * lies inside a ClickableUrlSpan, so other touches fall through to the TextView's own
     * handling.
     */
    private fun handleLinkTouch(v: View, event: MotionEvent): Boolean {
        val action = event.action

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            val tv = v as TextView
            val buffer = tv.text
            // Only a SpannedString text is examined; any other text type leaves the touch
            // unhandled.
            if (buffer is SpannedString) {
                var x = event.x.toInt()
                var y = event.y.toInt()

                x -= tv.totalPaddingLeft
                y -= tv.totalPaddingTop

                x += tv.scrollX
                y += tv.scrollY

                val layout = tv.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())

                // A zero-length query range returns spans covering that single offset.
                val spans = buffer.getSpans(off, off, ClickableUrlSpan::class.java)

                if (spans.isNotEmpty()) {
                    // The down event is consumed so the matching up event reaches this listener
                    if (action == MotionEvent.ACTION_UP) {
                        spans[0].onClick(tv)
                    }
                    return true
                }
            }
        }
        return false
    }


    @SuppressLint("ClickableViewAccessibility")
    fun setHtmlText(
        textView: TextView,
        originalText: String?,
        defaultDrawable: Drawable?,
        helpDrawableSpan: ImageSpan?,
        vipDrawableSpan: ImageSpan?,
        listener: UrlClickListener?
    ) {
        // Null input clears the view and returns before any touch listener is installed.
        if (originalText == null) {
            textView.text = ""
            return
        }

        var modifiedText = originalText
        // The three replacements put a one-character "l" placeholder before each link and keep "<a
        // " intact. For example, "see <a href=x>y</a>" becomes "see&nbsp;<ahref=x>y</a>" and then
        // "see&nbsp;l<a href=x>y</a>". The placeholder is the slot later covered by
        // defaultDrawable.
        modifiedText = modifiedText.replace("<a ", "<a")
        // Turns spaces into &nbsp; so Html.fromHtml does not collapse runs of spaces.
        modifiedText = modifiedText.replace(" ", "&nbsp;")
        modifiedText = modifiedText.replace("<a", "l<a ")
        // Newlines become <br> because Html.fromHtml treats raw newlines as ordinary whitespace.
        modifiedText = modifiedText.replace("\n", "<br>")

        if (helpDrawableSpan != null) {
            // Each &nbsp; parses to a single character, so this prefix occupies two offsets.
            modifiedText = "v&nbsp;$modifiedText"
        }
        if (vipDrawableSpan != null) {
            // Added last, so with both spans the text starts "精 v " and the placeholders sit at
            // offsets 0 and 2.
            modifiedText = "精&nbsp;$modifiedText"
        }

        val parsedHtml = Html.fromHtml(modifiedText)

        val parsedHtmlSpannable = parsedHtml as Spannable
        // Link spans are read before clearSpans, which also removes bold, colour and other styling
        // from the parsed HTML.
        val urls = parsedHtmlSpannable.getSpans(0, parsedHtmlSpannable.length, URLSpan::class.java)

        val spannableStringBuilder = SpannableStringBuilder(parsedHtmlSpannable)

        spannableStringBuilder.clearSpans()
        var startIndex = 0
        // With help only, its image covers offset 0. With both, the help image covers offset 0 and
        // the vip image offset 2. With vip only, the vip image covers offset 0.
        if (helpDrawableSpan != null) {
            spannableStringBuilder.setSpan(
                helpDrawableSpan,
                0,
                1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            startIndex = 2
        }
        if (vipDrawableSpan != null) {
            spannableStringBuilder.setSpan(
                vipDrawableSpan,
                startIndex,
                startIndex + 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // Offsets read from parsedHtmlSpannable stay valid because the builder holds the same
        // characters.
        for (url in urls) {
            val clickableUrlSpan = ClickableUrlSpan(url.url)
            clickableUrlSpan.setListener(listener)
            spannableStringBuilder.setSpan(
                clickableUrlSpan,
                parsedHtmlSpannable.getSpanStart(url),
                parsedHtmlSpannable.getSpanEnd(url),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The marker image covers the character just before the link, normally the inserted
            // "l", and a link at offset 0 gets none. Alignment 1 is
            // DynamicDrawableSpan.ALIGN_BASELINE.
            if (parsedHtmlSpannable.getSpanStart(url) - 1 >= 0 && defaultDrawable != null) {
                val drawableSpan = ImageSpan(defaultDrawable, 1)
                spannableStringBuilder.setSpan(
                    drawableSpan,
                    parsedHtmlSpannable.getSpanStart(url) - 1,
                    parsedHtmlSpannable.getSpanStart(url),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

            }
        }
        textView.text = spannableStringBuilder

        // Add touch event handling to handle link clicks
        textView.setOnTouchListener { v, event -> handleLinkTouch(v, event) }
    }

    /**
     * URLSpan whose click goes to the supplied listener instead of opening the URL.
     */
    class ClickableUrlSpan(url: String?) : URLSpan(url) {
        private var listener: UrlClickListener? = null

        override fun onClick(view: View) {
            // Taps that ClickGuard.isFastClick flags are ignored; with no listener set, a click
            // does nothing.
            if (ClickGuard.isFastClick(view)) {
                return
            }
            listener?.onUrlClick(url)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // super sets the theme link colour and underline, and both are overridden here.
            ds.isUnderlineText = false
            ds.color = -0x99875D
        }

        fun setListener(listener: UrlClickListener?) {
            this.listener = listener
        }
    }

}
