package com.norretor.collegelive.ui.main.center.course

import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger

/**
 * Item spacing keyed by side; only the bottom has a non-zero value, converted by g71.c from 8F.
 */
class DecorationMap : HashMap<String, Int>() {

    init {
        try {
            put("left_decoration", DisplayUtils.dpToPx(0F))
            put("right_decoration", DisplayUtils.dpToPx(0F))
            put("bottom_decoration", DisplayUtils.dpToPx(8F))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
