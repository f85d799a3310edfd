package com.norretor.collegelive.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/** The pages' scroll view: a NestedScrollView. */
class SelfAdapterModelScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs)
