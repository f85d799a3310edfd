/*
 * A plain text view that takes the calls a markdown view takes: a ready listener, a load call, and
 * pause and resume hooks. Callers can use it where such a view is expected.
 */
package com.norretor.collegelive.utils.markdown

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The circle post's body when it is written in markdown (item_social_circle's markdownView). */
class MarkdownPreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * Runs [listener] once the view is ready to take markdown; a text view is ready at once, so
     * it runs now.
     */
    fun setOnLoadingFinishListener(listener: () -> Unit) {
        // Runs synchronously inside the setter, so the caller's next statement runs after the
        // listener.
        listener()
    }

    /** Shows [markdown]; this text view shows its source text, whatever [enableLinks] says. */
    fun loadMarkdown(markdown: String?, enableLinks: Boolean) {
        // A null markdown clears the text rather than showing the word null.
        text = markdown.orEmpty()
    }

    /** The page came back: nothing is held while paused, so nothing restarts. */
    fun resume() {}

    /** The page went away: a text view runs nothing that would have to stop. */
    fun pause() {}
}
