/*
 * Loads the fourth mantle layer (androidFour) into iv2 once the third layer's load calls back. It
 * then passes the finish to MantleLoadCompleteCallback, which triggers the header adjustment.
 */
package com.norretor.collegelive.ui.main.circle

import com.chuanglan.shanyan_sdk.CircleViewModel
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.CircleMantle
import com.norretor.collegelive.utils.BitmapUtil

class MantleImageLoader(

    private val mantle: CircleMantle,
    private val viewModel: CircleViewModel,
    private val fragment: SocialCircleDetailFragment
) : Function1<Boolean, Unit> {

    /**
     * p1 is not read, so iv2 loads whatever value the previous load reports.
     */
    override fun invoke(p1: Boolean) {
        try {
            // 第四层：iv2
            BitmapUtil.loadImageWithCallback(
                mantle.androidFour,
                viewModel.iv2,
                fragment.context,
                MantleLoadCompleteCallback(fragment, viewModel)
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
