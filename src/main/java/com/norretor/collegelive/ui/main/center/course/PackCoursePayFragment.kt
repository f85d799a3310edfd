/*
 * Fetches one learning package by the EXTRA_ID argument and fills the screen from the response.
 * The package name goes to binding.H through u2, each course becomes an item_pack_course row
 * appended to binding.G, and the package price goes to binding.J. A click on binding.I is tracked
 * and guarded against repeats, then opens the pay dialog from CourseUtils. Each step has its own
 * try block, so a failure is logged and only that step stops.
 */
package com.norretor.collegelive.ui.main.center.course

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chuanglan.shanyan_sdk.ad3
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.kf2
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ImageLoader
import androidx.databinding.DataBindingUtil
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.LearnPackageCourseInfo
import com.norretor.collegelive.utils.business.CourseUtils

class PackCoursePayFragment : BaseFragment<kf2>(R.layout.fragment_pack_course_pay) {

    override fun loadData() {
        try {
            switchContainerTab(-1)

            AutoRequest.params {
                try {
                    // If EXTRA_ID is absent, the !! throws and the catch logs it, so the block
                    // ends without putting packageId.
                    put("packageId", requireArguments().getString("EXTRA_ID")!!)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }.getPackageCourseInfo({ data: LearnPackageCourseInfo ->
                try {
                    // An exception while filling the views is logged here, and the views after the
                    // failing step stay unfilled.
                    binding.H.u2(data.packageName)

                    // A null courseItemList adds no rows; each item adds one row in list order,
                    // after any views binding.G already holds.
                    data.courseItemList?.forEach {

                        // With no parent and attachToRoot false, the layout params from the row's
                        // XML root are dropped; addView below supplies full width and a 57dp
                        // height converted to pixels.
                        val packCourse =
                            DataBindingUtil.inflate<ad3>(
                                LayoutInflater.from(context),
                                R.layout.item_pack_course,
                                null,
                                false
                            )
                        // course icon, placeholder left at its default
                        ImageLoader.loadImage(packCourse.G, context, it.courseIcon)
                        packCourse.I.text = it.courseName
                        packCourse.J.text = it.coursePrice

                        binding.G.addView(
                            packCourse.root,
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                DisplayUtils.dpToPx(57f)
                            )
                        )
                    }

                    binding.J.text = data.packagePrice

                    binding.I.setOnClickListener { view ->
                        try {
                            // This listener runs on a later click, outside the try around
                            // loadData, so it needs its own catch.
                            ClickTracker.trackClick(view)
                            // When ClickGuard.isFastClick(view) is true, the click is dropped before the dialog
                            // opens.
                            if (ClickGuard.isFastClick(view)) {
                                return@setOnClickListener
                            }
                            // The QR image path is appended to Constants.Server.getFileHost(), so it
                            // follows whichever host is configured.
                            CourseUtils.showPayKefuDialog(activity, "${Constants.Server.getFileHost()}/kcschool/20201112015509_edcation_qr_package.jpg")
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
