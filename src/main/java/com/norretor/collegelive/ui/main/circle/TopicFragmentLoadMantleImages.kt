/*
 * Starts the mantle image chain and ignores its Boolean argument. Image two loads directly. Image
 * three loads with a callback that loads image four, whose own callback triggers the fragment's
 * background adjustment.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.kk3
import com.chuanglan.shanyan_sdk.ImageLoader
import com.norretor.collegelive.data.CircleMantle
import com.norretor.collegelive.utils.BitmapUtil

/**
 * 加载mantle图片
 */
class TopicFragmentLoadMantleImages(
    private val binding: kk3,
    private val fragment: TopicFragment,
    private val mantle: CircleMantle
) : (Boolean) -> Unit {

    /**
     * 主流程：加载第二张图和第三张图，第三张图加载后再加载第四张图
     * @param boolean 未使用
     */
    override fun invoke(boolean: Boolean) {
        try {
            // Image two has no completion callback, so the chain does not wait for it.
            ImageLoader.loadImage(
                binding.J,
                this.fragment.context,
                mantle.androidTwo,
                0
            )

            val mantleImageThreeUrl = mantle.androidThree

            // 加载第三张图，完成后触发第四张图加载
            BitmapUtil.loadImageWithCallback(
                mantleImageThreeUrl, binding.G, fragment.context,
                TopicFragmentLoadMantleImageFour(mantle, binding, fragment)
            )
        } catch (ex: Exception) {
            // An exception from either load call is logged, and the chain stops there.
            ExceptionLogger.log(ex)
        }
    }
}
