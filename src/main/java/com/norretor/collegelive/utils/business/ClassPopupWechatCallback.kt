/*
 * Opens a WeChat mini program for this class when the config holds teacher-WeChat settings, and
 * does nothing when the config or those settings are missing; any exception is logged instead of
 * thrown.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.App
import com.norretor.collegelive.data.AppMineConfig
import com.norretor.collegelive.data.ClassBean
import java.net.URLEncoder

class ClassPopupWechatCallback(
    private val classBean: ClassBean
) : (AppMineConfig?) -> Unit {
    override fun invoke(it: AppMineConfig?) {
        if (it != null) {
            try {
                // The path is the configured index followed by the URL-encoded link. For example,
                // h5Url "a?x=1" with classId 7 becomes "a?x=1&classId=7", and without a '?' the
                // separator is '?'. A null h5Url gives an empty string, so only the index is sent.
                it.appAddTeacherWechat?.let { teacherWechat ->
                    val url = teacherWechat.h5Url?.let { url ->
                        "$url${
                            if (teacherWechat.h5Url?.contains("?") == true) "&" else "?"
                        }classId=${classBean.classId}"
                    } ?: ""
                    App.instance.openMiniProgram(
                        teacherWechat.appId,
                        teacherWechat.index + URLEncoder.encode(url, "UTF-8"),
                        teacherWechat.linkType
                    )
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }
}
