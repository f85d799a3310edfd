package com.norretor.collegelive.utils.business

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.a81
import com.chuanglan.shanyan_sdk.k40
import com.chuanglan.shanyan_sdk.ke7
import com.chuanglan.shanyan_sdk.la0
import com.chuanglan.shanyan_sdk.wy1
import com.norretor.base.BaseDialog
import com.norretor.collegelive.data.ClassBean

class AllocClassDialog(private val map: LinkedHashMap<String, String>, private val activity: FragmentActivity, private val bean: ClassBean) : BaseDialog.OnCreateViewListener<a81> {
    companion object {
        /**
         * Same debounce as the grab dialog, but reports a different source label to openMyClass.
         */
        fun onAllocClick(activity: FragmentActivity, view: View) {
            try {
                la0.a(view)
                if (wy1.a(view)) {
                    return
                }
                CourseUtils.openMyClass(activity, "分班弹框")
            } catch (e: Exception) {
                k40.a(e)
            }
        }
    }

    override fun onCreateView(dialogBinding: a81, dialog: Dialog) {
        try {
            // Marks this popup as "2" in the tracking map before the page event is sent.
            map["class_pop"] = "2"
            ke7.d(activity, "studycenter_myclass_page", map, true)
            dialogBinding.J.text = bean.classDate
            // A null wechatPic becomes the string "null" through toString(), and that string is
            // passed to Glide as the URL.
            CourseUtils.loadImage(activity, dialogBinding.I, bean.wechatPic.toString(), "2")
            dialogBinding.K.setOnClickListener { onAllocClick(activity, it) }
        } catch (e: Exception) {
            k40.a(e)
        }
    }

}
