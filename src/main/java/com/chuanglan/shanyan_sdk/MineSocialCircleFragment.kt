/*
 * Fills BaseTabFragment's tabbed page with four social-circle list pages and picks the tab that
 * opens first.
 */
package com.chuanglan.shanyan_sdk

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.norretor.collegelive.base.BaseTabFragment
import com.norretor.collegelive.ui.main.circle.SocialCircleSingleFragment

typealias ki4 = MineSocialCircleFragment

/**
 * 我的圈子：收藏、评论、点赞、最近浏览四个页签，SELECT_INDEX 选中其一。
 */
class MineSocialCircleFragment : BaseTabFragment() {

    override fun provideTitle(): String = "我的圈子"

    override fun provideTabNames(): Array<String> = arrayOf("收藏", "评论", "点赞", "最近浏览")

    override fun createPageFragment(position: Int): Fragment =
        SocialCircleSingleFragment().apply { arguments = bundleOf("FRAGMENT_TYPE" to position + 2, "EXTRA_TYPE" to "MINE") }

    override fun initView() {
        super.initView()
        // With no arguments, or no SELECT_INDEX in them, the first tab opens; Bundle.getInt also
        // returns 0 for a missing key.
        binding.viewPager.currentItem = arguments?.getInt("SELECT_INDEX") ?: 0
    }

    // Each tab's page loads its own list.
    override fun loadData() {}
}
