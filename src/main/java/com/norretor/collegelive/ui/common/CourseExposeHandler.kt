package com.norretor.collegelive.ui.common

import android.view.View
import com.chuanglan.shanyan_sdk.k40
import com.chuanglan.shanyan_sdk.vm5

class CourseExposeHandler(private val fragment: InviteFriendFragment) : ((View) -> Unit) {
    override fun invoke(view: View) {
        try {
            // Reports a custom exposure event of type "72" tagged with the fragment's current
            // reward status.
            vm5.a.g(
                    "CustomExpose",
                    "qiniu_app_custom_expose",
                    mapOf(
                            "expose_type" to "72",
                            "state" to fragment.getRewardStatus(),
                    )
            )
        } catch (e: Exception) {
            k40.a(e)
        }
    }

}
