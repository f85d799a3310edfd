package com.norretor.collegelive.utils.markdown

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The circle post's body when it is written in markdown (item_social_circle's markdownView). */
class MarkdownPreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
