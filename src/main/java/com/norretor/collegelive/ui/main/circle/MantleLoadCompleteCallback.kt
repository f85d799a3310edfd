/*
 * The last link of the mantle image chain: once iv2's load calls back, it asks the fragment to
 * adjust the header for this view model.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.CircleViewModel
import com.chuanglan.shanyan_sdk.ExceptionLogger

/** 第四层图片加载完成后的回调 */
class MantleLoadCompleteCallback(

    private val fragment: SocialCircleDetailFragment,
    private val viewModel: CircleViewModel
) : Function1<Boolean, Unit> {

    /**
     * p1 is not checked, so the header adjustment is posted even if the caller reports false.
     */
    override fun invoke(p1: Boolean) {
        try {
            fragment.postHeaderAdjust(viewModel)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
