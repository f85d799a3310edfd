/*
 * Fills a request map with the video's courseId and sectionId. Either one is sent as an empty
 * string when null, so both keys are set even when the bean lacks them.
 */
package com.norretor.collegelive.ui.main.find

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.VideoBean
import java.util.concurrent.ConcurrentHashMap

//上锁状态请求参数
private class VideoLockStatusParams(private val bean: VideoBean) : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(it: ConcurrentHashMap<String, Any>) {
        try {
            it["courseId"] = bean.courseId ?: ""
            it["sectionId"] = bean.sectionId ?: ""
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }
    }
}
