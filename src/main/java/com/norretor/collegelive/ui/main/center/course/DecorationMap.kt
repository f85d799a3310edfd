package com.norretor.collegelive.ui.main.center.course

import com.chuanglan.shanyan_sdk.g71
import com.chuanglan.shanyan_sdk.k40

/**
 * Item spacing keyed by side; only the bottom has a non-zero value, converted by g71.c from 8F.
 */
class DecorationMap : HashMap<String, Int>() {

    init {
        try {
            put("left_decoration", g71.c(0F))
            put("right_decoration", g71.c(0F))
            put("bottom_decoration", g71.c(8F))
        } catch (e: Exception) {
            k40.a(e)
        }
    }
}
