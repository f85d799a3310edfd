package com.norretor.collegelive.ui.main.center.course.old

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.chuanglan.shanyan_sdk.k40
import com.chuanglan.shanyan_sdk.la0
import com.chuanglan.shanyan_sdk.m81
import androidx.fragment.app.FragmentPagerAdapter
import com.chuanglan.shanyan_sdk.mp0
import androidx.core.os.bundleOf
import com.chuanglan.shanyan_sdk.wy1
import com.norretor.base.BaseDialog
import com.norretor.collegelive.R
import com.norretor.collegelive.data.CourseDetail
import com.norretor.collegelive.ui.main.center.course.chapter.ChapterListFragment
import com.norretor.collegelive.utils.expandfun.startContainerFromFragmentWithPairs

class TipsDialogCallback(
    private val message: String,
    private val fragment: CourseDetailFragment,
    private val titleName: String?,
    private val act: FragmentActivity
) : BaseDialog.OnCreateViewListener<m81> {
    override fun onCreateView(tipsdialogBinding: m81, tipsdialog: Dialog) {
        try {
            bindTipsDialog(tipsdialogBinding, tipsdialog)
        } catch (throwable: Exception) {
            k40.a(throwable)
        }
    }

    /**
     * Fills the tips dialog with the message, a fixed continue label and the success icon, then
     * wires the continue button.
     */
    private fun bindTipsDialog(
        tipsdialogBinding: m81,
        tipsdialog: Dialog,
    ) {
        try {
            tipsdialogBinding.I.text = message
            tipsdialogBinding.G.text = "去学习"
            tipsdialogBinding.H.setImageResource(R.drawable.icon_course_receiver_success)
            tipsdialogBinding.G.setOnClickListener {
                onContinueClick(tipsdialog, fragment, titleName, act, it)
            }
        } catch (throwable: Exception) {
            k40.a(throwable)
        }
    }

    companion object {
        /**
         * Ordering matters here: the dialog is dismissed and the chapter list started before the
         * activity finishes, so the fragment can still read its arguments.
         */
        private fun onContinueClick(
            tipsdialog: Dialog,
            fragment: CourseDetailFragment,
            titleName: String?,
            act: FragmentActivity,
            view: View,
        ) {
            try {
                la0.a(view)
                // Returns early when this check on the view reports true, so nothing is dismissed
                // or opened.
                if (wy1.a(view)) {
                    return
                }
                tipsdialog.dismiss()

                fragment.run {
                    startContainerFromFragmentWithPairs(
                        ChapterListFragment::class.java.canonicalName,
                        "COURSE_ID" to requireArguments().getString("COURSE_ID"),
                        "TITLE_NAME" to titleName
                    )
                }
                act.finish()
            } catch (throwable: Exception) {
                k40.a(throwable)
            }
        }
    }
}

class CourseTabPagerAdapter(private val courseDetail: CourseDetail, private val detailFragment: CourseDetailFragment, supportFragmentManager: FragmentManager) :
    FragmentPagerAdapter(supportFragmentManager) {
    /**
     * Position 0 gets the mp0 page and every other position the catalogue, both built from the
     * same course data and id.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            mp0().apply {
                arguments = bundleOf(
                    "EXTRA_DATA" to courseDetail,
                    "EXTRA_ID" to courseDetail.id
                )
            }
        } else {
            CourseCatalogueFragment().apply {
                arguments = bundleOf(
                    "EXTRA_DATA" to courseDetail,
                    "EXTRA_ID" to courseDetail.id
                )
            }
        }
    }

    /**
     * The page count follows the tab name list, so it must have one entry per page that getItem
     * can build.
     */
    override fun getCount(): Int {
        return detailFragment.mTabsName.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return detailFragment.mTabsName[position]
    }
}
