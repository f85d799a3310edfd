/*
 * Fills the allocation popup from a ClassBean and sends its button to CourseUtils.openMyClass with
 * the source label 分班弹框. onCreated runs when BaseDialog builds the view. It records a
 * studycenter_myclass_page event with class_pop set to 2 in the map it was given, then fills the
 * binding's views and sets the click listener.
 */
package com.norretor.collegelive.utils.business

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.a81
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickGuard
import com.norretor.base.BaseDialog
import com.norretor.collegelive.data.ClassBean

class AllocClassDialog(private val map: LinkedHashMap<String, String>, private val activity: FragmentActivity, private val bean: ClassBean) : BaseDialog.OnCreateViewListener<a81> {
    companion object {
        fun onAllocClick(activity: FragmentActivity, view: View) {
            try {
                ClickTracker.trackClick(view)
                // The click is tracked before this guard, so taps dropped as too fast still reach
                // ClickTracker.
                if (ClickGuard.isFastClick(view)) {
                    return
                }
                CourseUtils.openMyClass(activity, "分班弹框")
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

    override fun onCreated(dialogBinding: a81, dialog: Dialog) {
        try {
            map["class_pop"] = "2"
            EventTracker.onEvent(activity, "studycenter_myclass_page", map, true)
            dialogBinding.J.text = bean.classDate
            // The type "2" is passed on to the long-press save dialog that ImageLoadTarget binds
            // once the picture loads.
            CourseUtils.loadImage(activity, dialogBinding.I, bean.wechatPic.toString(), "2")
            dialogBinding.K.setOnClickListener { onAllocClick(activity, it) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

}
