/*
 * Middle link in the mantle chain: after the third image's callback fires, it loads androidFour
 * into binding.H and hands completion to TopicFragmentBindMantleView.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.kk3
import com.norretor.collegelive.data.CircleMantle
import com.norretor.collegelive.utils.BitmapUtil

/**
 * 加载mantle第四图
 */
class TopicFragmentLoadMantleImageFour(
    private val mantle: CircleMantle, private val binding: kk3, private val fragment: TopicFragment
) : (Boolean) -> Unit {
    override fun invoke(boolean: Boolean) {
        try {
            // The context is read when the callback fires, not when this object is built.
            val context = fragment.context
            BitmapUtil.loadImageWithCallback(
                mantle.androidFour, binding.H, context, TopicFragmentBindMantleView(fragment, binding)
            )
        } catch (ex: Exception) {
            ExceptionLogger.log(ex)
        }
    }
}
