/*
 * Creates one child fragment per category tab for the ViewPager, with behavior 1
 * (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), so only the visible page is resumed. The page count
 * comes from the shared titles array, which can be shorter than the category list, so only the
 * first titles.size categories get pages.
 */
package com.norretor.collegelive.ui.main.find

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentPagerAdapter
import com.norretor.collegelive.data.FindCategoryBean
import kotlin.jvm.internal.Ref

class CategoryPagerAdapter(
    private val categories: List<FindCategoryBean>,
    private val titles: Ref.ObjectRef<Array<String>>,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, 1) {

    override fun getItem(position: Int): Fragment {
        // Only a first category whose id is 0 gets the hot fragment; every other position,
        // including a non-zero first category, gets a sku fragment with the same three arguments.
        return if (position == 0 && categories[position].category == 0) {
            FindHotFragment()
                .apply {
                    arguments =
                        bundleOf(
                            "EXTRA_ID" to categories[position].category,
                            "EXTRA_DATA" to categories[position],
                            "EXTRA_TYPE" to true
                        )
                }
        } else {
            FindSkuFragment()
                .apply {
                    arguments =
                        bundleOf(
                            "EXTRA_ID" to categories[position].category,
                            "EXTRA_DATA" to categories[position],
                            "EXTRA_TYPE" to true
                        )
                }
        }
    }

    override fun getCount(): Int = titles.element.size

    /**
     * FragmentPagerAdapter tags added fragments by this id, so a new time value on each call means
     * an earlier fragment is not found by tag and getItem is asked again.
     */
    override fun getItemId(position: Int): Long = System.currentTimeMillis()

    override fun getPageTitle(position: Int): CharSequence = titles.element[position]
}
