/*
 * An interpolator for animators shaped as half a cosine wave.
 */
package com.chuanglan.shanyan_sdk

import android.animation.TimeInterpolator

/**
 * The pace of a content block folding or unfolding: slow at both ends, fastest midway.
 */
class ContentTransition : TimeInterpolator {
    /**
     * Input 0 gives 0, 0.5 gives 0.5 and 1 gives 1, since cos((x+1)π) runs from −1 up to 1.
     */
    override fun getInterpolation(input: Float): Float =
        (Math.cos((input + 1) * Math.PI) / 2.0).toFloat() + 0.5f
}
