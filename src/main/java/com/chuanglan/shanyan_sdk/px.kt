package com.chuanglan.shanyan_sdk

/** A size in dp, as pixels on this screen. */
val Float.px: Int
    get() = DisplayUtils.dpToPx(this)
