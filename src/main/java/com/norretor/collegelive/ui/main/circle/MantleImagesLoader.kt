/*
 * Starts the mantle layering after an earlier step calls back. It loads the second layer into
 * ivBg2 without waiting for it. It then loads the third layer into iv1 and chains
 * MantleImageLoader, which loads iv2 and finally calls MantleLoadCompleteCallback.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.CircleViewModel
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ImageLoader
import com.norretor.collegelive.data.CircleMantle
import com.norretor.collegelive.utils.BitmapUtil

/** 加载 ivBg2 与 iv1 图片，iv1 完成后继续加载 iv2 */
class MantleImagesLoader(

    private val viewModel: CircleViewModel,
    private val fragment: SocialCircleDetailFragment,
    private val mantle: CircleMantle
) : Function1<Boolean, Unit> {

    /**
     * The Boolean argument is ignored, and ivBg2 and iv1 start loading in parallel.
     */
    override fun invoke(p1: Boolean) {
        try {
            // 第二层：背景图（ivBg2）
            ImageLoader.loadImage(viewModel.ivBg2, fragment.context, mantle.androidTwo)
            // 第三层：iv1，加载完成后继续加载 iv2
            BitmapUtil.loadImageWithCallback(
                mantle.androidThree,
                viewModel.iv1,
                fragment.context,
                MantleImageLoader(mantle, viewModel, fragment)
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
