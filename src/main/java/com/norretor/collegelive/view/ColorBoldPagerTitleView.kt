/*
 * A pager title that keeps the base class's colour transition and only swaps the typeface. It sets
 * bold on selection and normal on deselection, each after the base class has run.
 */
package com.norretor.collegelive.view

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 选中时加粗的颜色渐变指示器标题
 */
class ColorBoldPagerTitleView(context: Context?) : ColorTransitionPagerTitleView(context) {

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        typeface = Typeface.DEFAULT
    }
}
