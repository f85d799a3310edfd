/*
 * Ends the mantle image chain: when the fourth image loads, it asks the fragment to schedule its
 * background adjustment.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.kk3

/**
 * mantle图加载完成后的处理
 */
class TopicFragmentBindMantleView(
    private val fragment: TopicFragment, private val binding: kk3
) : (Boolean) -> Unit {
    override fun invoke(boolean: Boolean) {
        try {
            fragment.scheduleBackgroundAdjust(binding)
        } catch (ex: Exception) {
            // Errors are logged, not rethrown.
            ExceptionLogger.log(ex)
        }
    }
}
