package com.norretor.collegelive.utils.markdown

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The text view a circle post's markdown body is shown in.
 */
class MarkdownPreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
