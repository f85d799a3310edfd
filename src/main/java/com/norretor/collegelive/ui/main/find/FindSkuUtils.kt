/*
 * Holds helper functions for the find screen. freeSkuShare sends a resource id and a share type
 * through AutoRequest, then shares the returned web page to WeChat and runs the caller's callback.
 * getCampDataStatus either routes a course id by flags from the server or opens a book web page.
 * setTransparentFullscreen makes a dialog window draw edge to edge behind transparent system bars.
 * Each step sits in its own try/catch and logs through ExceptionLogger, so failures are logged
 * instead of being thrown to callers.
 */
package com.norretor.collegelive.ui.main.find

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.chuanglan.shanyan_sdk.ExceptionLogger
import androidx.core.os.bundleOf
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.Constants
import com.norretor.collegelive.data.FindCourseCampBean
import com.norretor.collegelive.data.FindShareBean
import com.norretor.collegelive.ui.main.center.course.ChooseCampDateDialog
import com.norretor.collegelive.ui.main.center.course.chapter.ChapterListFragment
import com.norretor.collegelive.ui.main.center.course.old.CourseDetailFragment
import com.norretor.collegelive.utils.ShareUtils
import com.norretor.collegelive.utils.expandfun.NavKt.navigateTo
import com.norretor.collegelive.utils.expandfun.NavKt.openWebView
import com.umeng.socialize.bean.SHARE_MEDIA

object FindSkuUtils {

    //免费分享
    fun freeSkuShare(activity: Activity, resourceId: String?, shareType: String, callback:()->Unit={}){
        try {
            AutoRequest.params {
                try {
                    // A null resourceId is sent as an empty string, so the key is still present in
                    // the request.
                    this["resourceId"] = resourceId ?: ""
                    this["shareType"] = shareType
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }.startInvite({ it: FindShareBean ->
                try {
                    // Sharing only happens when the reply has a shareTitle. A reply shareType of 1
                    // targets WEIXIN_CIRCLE, and any other value targets WEIXIN.
                    it.shareTitle?.let { shareTile ->
                        ShareUtils.shareWebPageToPlatform(activity,it.h5Url,shareTile,it.shareDetails,it.shareIcon,
                                if (it.shareType == 1) SHARE_MEDIA.WEIXIN_CIRCLE else SHARE_MEDIA.WEIXIN)
                    }
                    // The callback runs whether or not a title was present. It is skipped if
                    // sharing throws, because control jumps straight to the catch.
                    callback()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, null, true)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * skuType
     * 1：开课的course
     * 2:book
     */
    fun getCampDataStatus(courseId: String, activity: Activity?, skuType: Int = 1){
        try {
            // A skuType other than 1 or 2 matches no branch, so the call does nothing.
            when(skuType){
                1 -> {
                    AutoRequest.params {
                        try {
                            this["courseId"] = courseId
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }.getCampDataStatus({ it: FindCourseCampBean ->
                        try {
                            val from = activity
                            if (it.purchase == 1){
                                // Purchase 1 with joinGroup 1 and chooseCamp 2 opens the camp date
                                // dialog. Purchase 1 with any other pair, for example joinGroup 1
                                // and chooseCamp 1, opens ChapterListFragment. Any purchase value
                                // other than 1 opens CourseDetailFragment with
                                // COURSE_FROM_COOPERATE set to true.
                                if (it.joinGroup == 1 && it.chooseCamp == 2){
                                    ChooseCampDateDialog.create(from).withCourseIds(courseId).withCancelable(true).withListener { }.loadCampDates(true)
                                }else{
                                    // The safe call means a null activity skips navigation without
                                    // an error.
                                    from ?.navigateTo(ChapterListFragment::class.java.canonicalName,
                                        bundleOf("COURSE_ID" to courseId))
                                }
                            }else{
                                from ?.navigateTo(CourseDetailFragment::class.java.canonicalName,
                                    bundleOf("COURSE_ID" to courseId,
                                    "COURSE_FROM_COOPERATE" to true))
                            }
                        }catch (e:java.lang.Exception){
                            ExceptionLogger.log(e)
                        }
                    })
                }
                2 -> {
                    // The URL is the configured BOOK_DETAIL prefix with courseId appended
                    // directly, with no separator added. A null activity skips it.
                    activity ?.openWebView(Constants.getShareUrlConfig().BOOK_DETAIL + courseId)
                }
            }
        }catch (e:java.lang.Exception){
            ExceptionLogger.log(e)
        }
    }

    fun setTransparentFullscreen(dialog: Dialog) {
        try {
            // A dim amount of 0 removes the darkening behind the dialog.
            dialog.window?.setDimAmount(0f)
            // Reassigning the modified params makes the window apply them. The cutout mode is only
            // set on API 28 and above, where that field exists.
            dialog.window?.attributes = dialog.window?.attributes?.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
            // These flags lay the content out under the status and navigation bars while keeping
            // those bars visible.
            dialog.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            // This flag must be set for the transparent bar colours below to be drawn by the
            // window.
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            dialog.window?.statusBarColor = Color.TRANSPARENT
            dialog.window?.navigationBarColor = Color.TRANSPARENT
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
