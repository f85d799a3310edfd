/*
 * Success callback for the class-info request that decides how the user reaches the class. When
 * addTeacherStyle is 3 and the installed WeChat reports wxAppSupportAPI at or above a fixed
 * threshold, it opens a WeChat customer-service chat using the bean's corpId and wechatServiceUrl.
 * In every other case it shows the class popup through CourseUtils. Any exception on either path
 * is logged, not rethrown.
 */
package com.norretor.collegelive.utils.business

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.Constants
import com.norretor.collegelive.data.ClassBean
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 处理班级信息获取成功的回调
 *
 * 根据班级信息决定是跳转微信客服还是展示班级信息弹窗
 */
internal class ClassInfoHandler(
    private val courseId: String?,
    private val activity: FragmentActivity?
) : (com.norretor.collegelive.data.ClassBean) -> Unit {
    override fun invoke(classBean: com.norretor.collegelive.data.ClassBean) {
        try {
            Log.i("ChapterListAction", "getClassInfo success, courseId=$courseId, addTeacherStyle=${classBean.addTeacherStyle}, allotedClass=${classBean.allotedClass}, realAllotedClass=${classBean.realAllotedClass}")
            if (classBean.addTeacherStyle == 3) {
                val wechatApi = WXAPIFactory.createWXAPI(activity!!.application, Constants.ThirdPartyKeys.wechatAppId)
                if (wechatApi.wxAppSupportAPI >= 671090490) {
                    val req = WXOpenCustomerServiceChat.Req()
                    req.corpId = classBean.corpId
                    req.url = classBean.wechatServiceUrl
                    wechatApi.sendReq(req)
                } else {
                    // The popup's state argument is 2 when allotedClass is true, else 1 when
                    // realAllotedClass is true, else 0. If both flags are true, allotedClass wins
                    // and 2 is passed.
                    CourseUtils.showClassPopup(activity, courseId, if (classBean.allotedClass) 2 else if (classBean.realAllotedClass) 1 else 0, classBean.addTeacherStyle, classBean)
                }
            } else {
                CourseUtils.showClassPopup(activity, courseId, if (classBean.allotedClass) 2 else if (classBean.realAllotedClass) 1 else 0, classBean.addTeacherStyle, classBean)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
