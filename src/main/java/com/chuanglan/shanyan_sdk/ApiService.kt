/*
 * Declares the app's remote HTTP calls as one interface. Each method pairs a Retrofit @POST or
 * @PUT path with the @ApiMethod marker and one ConcurrentHashMap argument tagged @BodyMap. Each
 * returns an RxJava Observable of HttpResult that wraps the payload type expected for that call.
 * The caller's map goes into the request, and the typed payload comes back through the Observable.
 * The interface keeps no state and needs no particular call order. A ConcurrentHashMap rejects
 * null keys and null values, so callers must leave out absent fields rather than put null into the
 * map.
 */
package com.chuanglan.shanyan_sdk

import com.renrira.autohttp.ApiMethod
import com.renrira.autohttp.BodyMap
import com.renrira.autohttp.HttpResult
import com.norretor.collegelive.data.ABTest
import com.norretor.collegelive.data.AIInfo
import com.norretor.collegelive.data.AllPracticeLiveCourseInfo
import com.norretor.collegelive.data.AppMineConfig
import com.norretor.collegelive.data.BeforeCourseDetail
import com.norretor.collegelive.data.CampDateBean
import com.norretor.collegelive.data.CampDateList
import com.norretor.collegelive.data.CampDateStatus
import com.norretor.collegelive.data.ChapterDetail
import com.norretor.collegelive.data.ChapterList
import com.norretor.collegelive.data.ChapterNextStep
import com.norretor.collegelive.data.ChooseFoundBean
import com.norretor.collegelive.data.CircleLabel
import com.norretor.collegelive.data.ClassBean
import com.norretor.collegelive.data.CmsTaskBean
import com.norretor.collegelive.data.CommonBean
import com.norretor.collegelive.data.CourseBeforeThinkBean
import com.norretor.collegelive.data.CourseBeforeThinkBeanOld
import com.norretor.collegelive.data.CourseBeforeThinkCommitQuestion
import com.norretor.collegelive.data.CourseBeginnerInfo
import com.norretor.collegelive.data.CourseCalendarBean
import com.norretor.collegelive.data.CourseCalendarItemBean
import com.norretor.collegelive.data.CourseCenterList
import com.norretor.collegelive.data.CourseDetail
import com.norretor.collegelive.data.CourseDrainageConfig
import com.norretor.collegelive.data.CourseEvaluate
import com.norretor.collegelive.data.CourseOverdueInfo
import com.norretor.collegelive.data.CustomerData
import com.norretor.collegelive.data.ExamSign
import com.norretor.collegelive.data.ExamSignPop
import com.norretor.collegelive.data.ExamSignSuccess
import com.norretor.collegelive.data.FinalHome
import com.norretor.collegelive.data.FinancingVideo
import com.norretor.collegelive.data.FindBean
import com.norretor.collegelive.data.FindCourseCampBean
import com.norretor.collegelive.data.FindFreeSkuBean
import com.norretor.collegelive.data.FindItemBean
import com.norretor.collegelive.data.FindItemProgressBean
import com.norretor.collegelive.data.FindNewCourseBean
import com.norretor.collegelive.data.FindShareBean
import com.norretor.collegelive.data.FirstLaunchBean
import com.norretor.collegelive.data.FirstLaunchBeanV2
import com.norretor.collegelive.data.FreeVipResult
import com.norretor.collegelive.data.GiftBagBean
import com.norretor.collegelive.data.GiftBagDetailBean
import com.norretor.collegelive.data.Home
import com.norretor.collegelive.data.HomeCircleList
import com.norretor.collegelive.data.HomeOtherBean
import com.norretor.collegelive.data.Host
import com.norretor.collegelive.data.InformationListBean
import com.norretor.collegelive.data.IntradayAllCourseList
import com.norretor.collegelive.data.IntradayLivingCourse
import com.norretor.collegelive.data.InviteFriend
import com.norretor.collegelive.data.InviteVipBean
import com.norretor.collegelive.data.InviteVipRewardRecord
import com.norretor.collegelive.data.IsSignCourseAgreement
import com.norretor.collegelive.data.LearnAchievementBean
import com.norretor.collegelive.data.LearnCenterTabBean
import com.norretor.collegelive.data.LearnPackageCourseInfo
import com.norretor.collegelive.data.LearnRecords
import com.norretor.collegelive.data.LiveCenterQR
import com.norretor.collegelive.data.LiveCourseListBean
import com.norretor.collegelive.data.LiveOrderV2
import com.norretor.collegelive.data.MedalShareBean
import com.norretor.collegelive.data.MoreCourseBean
import com.norretor.collegelive.data.MyCertificate
import com.norretor.collegelive.data.MyRewardEntry
import com.norretor.collegelive.data.NoteList
import com.norretor.collegelive.data.NpsPopupInfo
import com.norretor.collegelive.data.OperationPositionInfo
import com.norretor.collegelive.data.Order
import com.norretor.collegelive.data.OrderPay
import com.norretor.collegelive.data.PackCourse
import com.norretor.collegelive.data.PaymentStatus
import com.norretor.collegelive.data.PlaybackCourse
import com.norretor.collegelive.data.PostResultBean
import com.norretor.collegelive.data.PracticeTaskBean
import com.norretor.collegelive.data.PracticeTaskToken
import com.norretor.collegelive.data.Praise
import com.norretor.collegelive.data.ProfileBean
import com.norretor.collegelive.data.ReceiveFreeVip
import com.norretor.collegelive.data.RemindCustomerClick
import com.norretor.collegelive.data.RewardRecordBean
import com.norretor.collegelive.data.RiskRecord
import com.norretor.collegelive.data.Section
import com.norretor.collegelive.data.ShareDiamondBean
import com.norretor.collegelive.data.ShareLink
import com.norretor.collegelive.data.ShareUrlConfig
import com.norretor.collegelive.data.SocialCircleBean
import com.norretor.collegelive.data.SocialCircleList
import com.norretor.collegelive.data.SocialCircleTag
import com.norretor.collegelive.data.ThemeCommentDataListBean
import com.norretor.collegelive.data.TodaySkuInfo
import com.norretor.collegelive.data.Update
import com.norretor.collegelive.data.UploadPracticeTaskBean
import com.norretor.collegelive.data.User
import com.norretor.collegelive.data.UserDeviceStatus
import com.norretor.collegelive.data.UserIdentity
import com.norretor.collegelive.data.VipCourse
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

interface ApiService {

    //获取用户信息
    @ApiMethod
    @POST("api/v1/user/getCustomerInfo")
    fun getCustomerInfo(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<ProfileBean>>

    //获取ab测试结果
    @ApiMethod
    @POST("api/v1/sys/ABTest")
    fun getABTest(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<ABTest>>

    //获取用户设备状态
    @ApiMethod
    @POST("api/v1/sys/queryUserAndDeviceStatus")
    fun queryUserAndDeviceStatus(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<UserDeviceStatus>>

    //按完整地址请求
    @ApiMethod
    @POST
    fun postUrl(@Url url: String, @BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    /**
     * Yields a FirstLaunchBean. The separate putinLaunchActivateV2 call returns FirstLaunchBeanV2
     * instead, so moving between the two means handling a different payload type.
     */
    @ApiMethod
    @POST("api/v1/sys/putinLaunchActivate")
    fun putinLaunchActivate(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<FirstLaunchBean>>

    /**
     * The path sits under api/v2 rather than api/v1, so it resolves against the same base URL with
     * a different version segment.
     */
    @ApiMethod
    @POST("api/v2/live/getLiveCenterQrDataV2")
    fun getLiveCenterQrDataV2(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<LiveCenterQR>>

    /**
     * The payload type is String, unlike receiveFreeVip, which returns FreeVipResult, and
     * canReceiveFreeVip, which returns ReceiveFreeVip.
     */
    @ApiMethod
    @POST("api/v1/vip/recordFreeVip")
    fun recordFreeVip(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    //手机号获取验证码
    @ApiMethod
    @POST("api/v1/sys/sms/mobile")
    fun sendSmsCode(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    // 提交反馈
    @ApiMethod
    @POST("api/v1/feedback/submitV2")
    fun submitFeedbackV2(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    // 微信token登录
    @ApiMethod
    @POST("api/v1/login/client/wechat/token")
    fun wechatTokenLogin(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CustomerData>>

    /**
     * The result is only a String; the structured newcomer models come from getNewcomerIndexModel
     * and getNewcomerDetailModel.
     */
    @ApiMethod
    @POST("api/v1/newcomer/clockNewcomer")
    fun clockNewcomer(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    //获取注册手机号
    @ApiMethod
    @POST("api/v1/login/getPhoneNumber")
    fun getPhoneNumber(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    /**
     * Returns a Host payload from a path ending in /json. Nothing in this interface changes the
     * base URL, so applying the returned host is up to the caller.
     */
    @ApiMethod
    @POST("api/v1/configure/appDomainConfig/json")
    fun getAppDomainConfig(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<Host>>

    //微信授权登录
    @ApiMethod
    @POST("api/v1/loginV2/wechatLogin")
    fun wechatLogin(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<User>>

    //绑定手机号
    @ApiMethod
    @POST("api/v1/loginV2/bindMobile")
    fun bindMobile(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<User>>

    //绑定微信
    @ApiMethod
    @POST("api/v1/loginV2/bindWechat")
    fun bindWechat(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<User>>

    //手机号登录
    @ApiMethod
    @POST("api/v1/loginV2/mobile")
    fun loginByMobile(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<User>>

    @ApiMethod
    @POST("api/v1/user/examPaper/{cerId}")
    fun getExamPaperCertificate(@Path("cerId") cerId: String, @BodyMap map: ConcurrentHashMap<String, Any>?): Observable<HttpResult<MyCertificate>>


    //获取训练营状态
    @ApiMethod
    @POST("api/v1/camp/getCampDataStatus")
    fun getCampDataStatus(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<FindCourseCampBean>>

    //获取用户数据
    @ApiMethod
    @POST("api/v1/loginV2/getCustomerData")
    fun getCustomerData(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<User>>

    //更多课程列表
    @ApiMethod
    @POST("api/v1/learning/queryMoreCourseApp")
    fun queryMoreCourseApp(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<MoreCourseBean>>

    /**
     * Yields only a String payload, so no course object comes back from this call.
     */
    @ApiMethod
    @POST("api/v1/order/receiveCourse")
    fun receiveCourse(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

//    学习相关接口
    @ApiMethod
    @POST("api/v1/learning/completeExamV3")
    fun completeExamV3(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<com.norretor.collegelive.data.Exam>>

    /**
     * Exam is not imported, so this method and completeExamV3 both name it by its full package;
     * both return the same Exam type.
     */
    @ApiMethod
    @POST("api/v1/learning/examV3")
    fun getExamV3(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<com.norretor.collegelive.data.Exam>>

    /**
     * Returns a single CourseCalendarItemBean, while getAppCurriculumCalendar returns a list of
     * CourseCalendarBean, so the two curriculum calls have different shapes.
     */
    @ApiMethod
    @POST("api/v1/learning/getAppCurriculumV2")
    fun getAppCurriculumV2(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CourseCalendarItemBean>>

    /**
     * The payload is declared as a MutableList of CourseCalendarBean, so the type allows callers
     * to add or remove entries in the received list.
     */
    @ApiMethod
    @POST("api/v1/learning/getAppCurriculumCalendar")
    fun getAppCurriculumCalendar(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<MutableList<CourseCalendarBean>>>

    /**
     * Returns LiveCourseListBean, a different type from the CourseCalendarBean list of
     * getAppCurriculumCalendar.
     */
    @ApiMethod
    @POST("api/v1/learning/getLiveCampDateDetail")
    fun getLiveCampDateDetail(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<LiveCourseListBean>>

    /**
     * The payload type is CourseBeginnerInfo, whose name does not match the endpoint name. When
     * tracing how this response is used, search for the method rather than the type.
     */
    @ApiMethod
    @POST("api/v1/learning/getLiveCourseOperation")
    fun getLiveCourseOperation(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CourseBeginnerInfo>>


    /**
     * Returns the same CommonBean of FindItemBean that getAllSku returns from find/allSku; only
     * the path differs.
     */
    @ApiMethod
    @POST("api/v1/learning/mySkuList")
    fun getMySkuList(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CommonBean<FindItemBean>>>

    /**
     * Returns CampDateStatus, whereas checkCurrCampIdFull under order/ returns a plain String.
     * Keep the two responses apart when handling them.
     */
    @ApiMethod
    @POST("api/v1/oneClassChooseCampDate/checkCurrCampIdFull")
    fun checkOneClassCurrCampIdFull(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CampDateStatus>>

    /**
     * Returns FindItemProgressBean, a different type from the FindItemBean page that getMySkuList
     * yields.
     */
    @ApiMethod
    @POST("api/v1/learning/mySkuLearnRecord")
    fun getMySkuLearnRecord(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<FindItemProgressBean>>

    /**
     * The payload is an Int rather than a String or bean. isSignCourseAgreement is the matching
     * query and returns IsSignCourseAgreement.
     */
    @ApiMethod
    @POST("api/v1/agreement/signCourseAgreement")
    fun signCourseAgreement(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<Int>>

    //获取运营位
    @ApiMethod
    @POST("api/v1/operationPosition/getOperationPosition")
    fun getOperationPosition(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<List<OperationPositionInfo>>>

    /**
     * The orderId argument fills {orderId}, so an orderId of "1001" gives
     * api/v1/user/order/agreement/1001. The agreement comes back as a String payload.
     */
    @ApiMethod
    @POST("api/v1/user/order/agreement/{orderId}")
    fun getOrderAgreement(@Path("orderId") orderId: String, @BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    //获取应用市场弹窗
    @ApiMethod
    @POST("api/v1/appMarket/getPopUp")
    fun getAppMarketPopUp(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<Praise>>

    /**
     * Returns InformationListBean, while getUnreadCount and delCustomerMessage under the same
     * customerMessage segment return only a String.
     */
    @ApiMethod
    @POST("api/v1/customerMessage/getCustomerMessage")
    fun getCustomerMessage(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<InformationListBean>>

    /**
     * Returns the same CommonBean of FindItemBean as getMySkuList, read from find/allSku instead.
     */
    @ApiMethod
    @POST("api/v1/find/allSku")
    fun getAllSku(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CommonBean<FindItemBean>>>

    /**
     * The path sits under user/order rather than order like the payment calls, and the payload is
     * only a String.
     */
    @ApiMethod
    @POST("api/v1/user/order/delOrder")
    fun delOrder(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    /**
     * The payload is CommonBean<String>, the same type getInsurancePayResult returns, so code
     * handling one of these payloads fits the other.
     */
    @ApiMethod
    @POST("api/v1/order/payResult")
    fun getPayResult(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CommonBean<String>>>


    /**
     * This is one of four submit calls that return OrderPay, along with submitOrderPay,
     * submitPackOrderPay and submitConfigOrderPay. All four take the same map type and differ only
     * in path.
     */
    @ApiMethod
    @POST("api/v1/order/submitOrderPayForApp")
    fun submitOrderPayForApp(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<OrderPay>>

    /**
     * Has the same signature and OrderPay result as submitOrderPayForApp; only the path differs.
     */
    @ApiMethod
    @POST("api/v1/order/submitOrderPay")
    fun submitOrderPay(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<OrderPay>>

    /**
     * The Kotlin name drops the trailing digits of the path. To match this call against
     * server-side records, search for the path string rather than the method name.
     */
    @ApiMethod
    @POST("api/v1/order/submitPackOrderPay003")
    fun submitPackOrderPay(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<OrderPay>>

    //获取未读消息数
    @ApiMethod
    @POST("api/v1/customerMessage/getUnreadCount")
    fun getUnreadCount(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    /**
     * Uses POST like most of the interface rather than a separate verb, and the payload is only a
     * String.
     */
    @ApiMethod
    @POST("api/v1/customerMessage/delCustomerMessage")
    fun delCustomerMessage(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    @ApiMethod
    @POST("api/v1/find/newUpper")
    fun getNewUpper(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<FindBean>>

    /**
     * Returns IntradayAllCourseList, the same type getSimpleCourseList returns from
     * appIntraday/simpleCourseList.
     */
    @ApiMethod
    @POST("api/v1/appIntraday/allCourseList")
    fun getAllCourseList(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<IntradayAllCourseList>>

    //会员课程
    @ApiMethod
    @POST("api/v1/vip/course")
    fun getVipCourse(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<VipCourse>>

    /**
     * The payload is a Boolean rather than a bean.
     */
    @ApiMethod
    @POST("api/v1/question/isGetQuestion")
    fun isGetQuestion(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<Boolean>>


    //获取上传凭证
    @ApiMethod
    @POST("api/v1/file/getAuthUploadToken")
    fun getAuthUploadToken(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<PracticeTaskToken>>

    /**
     * Returns CmsTaskBean, whereas getAuthUploadToken under the same file segment returns
     * PracticeTaskToken, so the two upload tokens are different types.
     */
    @ApiMethod
    @POST("api/v1/file/getCmsUploadToken")
    fun getCmsUploadToken(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CmsTaskBean>>


    //提交实操作业
    @ApiMethod
    @POST("api/v1/practicalTask/complete")
    fun completePracticalTask(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    /**
     * Returns an Order, the same type getSkuInfo returns from api/v1/skuInfo.
     */
    @ApiMethod
    @POST("api/v1/course/getCourseInfo")
    fun getCourseInfo(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<Order>>

    /**
     * Like getAppDomainConfig, this reads a configure path ending in /json; it yields
     * ShareUrlConfig rather than Host.
     */
    @ApiMethod
    @POST("api/v1/configure/appAddressConfig/json")
    fun getAppAddressConfig(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<ShareUrlConfig>>

    /**
     * Returns IntradayLivingCourse, separate from the IntradayAllCourseList that getAllCourseList
     * returns under the same appIntraday segment.
     */
    @ApiMethod
    @POST("api/v1/appIntraday/livingCourse")
    fun getLivingCourse(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<IntradayLivingCourse>>

    @ApiMethod
    @POST("api/v1/course/getSectionDataV2")
    fun getSectionDataV2(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<Section>>

    @ApiMethod
    @POST("api/v1/course/getNextStep")
    fun getNextStep(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<ChapterNextStep>>

    /**
     * Insurance counterpart of getPayResult under insurance/order, with the same
     * CommonBean<String> payload.
     */
    @ApiMethod
    @POST("api/v1/insurance/order/payResult")
    fun getInsurancePayResult(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CommonBean<String>>>

    /**
     * Returns OrderPay like the other submit calls, but its path lives under insurance/order.
     */
    @ApiMethod
    @POST("api/v1/insurance/order/submitConfigOrderPay")
    fun submitConfigOrderPay(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<OrderPay>>

    /**
     * The payload is a MutableList of LearnRecords rather than a paged CommonBean.
     */
    @ApiMethod
    @POST("api/v1/checkin/getLearnRecords")
    fun getLearnRecords(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<MutableList<LearnRecords>>>

    /**
     * Returns the Home type for checkin/home, which is not the FinalHome returned by
     * getFinalHomeV4.
     */
    @ApiMethod
    @POST("api/v1/checkin/home")
    fun getCheckinHome(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<Home>>

    /**
     * Returns a ShareLink, while reportCheckin under the same checkin segment returns only a
     * String.
     */
    @ApiMethod
    @POST("api/v1/checkin/start")
    fun startCheckin(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<ShareLink>>

    /**
     * batchReservation has the same signature and String result; only the path differs.
     */
    @ApiMethod
    @POST("api/v1/appIntraday/reservation")
    fun reservation(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    /**
     * Takes the same map parameter and returns the same String payload as reservation.
     */
    @ApiMethod
    @POST("api/v1/appIntraday/batchReservation")
    fun batchReservation(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    /**
     * Returns CustomerData, the type that wechatTokenLogin and receiveVip also return.
     */
    @ApiMethod
    @POST("api/v1/vip/getVipStatus")
    fun getVipStatus(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CustomerData>>

    //报名公开课
    @ApiMethod
    @POST("api/v1/opencourse/signUpOpen")
    fun signUpOpen(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CommonBean<String>>>

    /**
     * The payload is paged: a CommonBean of PlaybackCourse.
     */
    @ApiMethod
    @POST("api/v1/opencourse/getPlaybackList")
    fun getPlaybackList(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CommonBean<PlaybackCourse>>>

    @ApiMethod
    @POST("api/v1/course/chapterDetailV2")
    fun getChapterDetailV2(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<ChapterDetail>>

    /**
     * Returns CustomerData like getVipStatus. This differs from receiveFreeVip, which returns
     * FreeVipResult, and receiveNewcomerVip, which returns String.
     */
    @ApiMethod
    @POST("api/v1/vip/receiveVip")
    fun receiveVip(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CustomerData>>

    /**
     * Returns GiftBagBean, while getNewcomerDetailModel returns the separate GiftBagDetailBean
     * type.
     */
    @ApiMethod
    @POST("api/v1/newcomer/getNewcomerIndexModel")
    fun getNewcomerIndexModel(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<GiftBagBean>>

    /**
     * Returns GiftBagDetailBean, not the GiftBagBean of getNewcomerIndexModel.
     */
    @ApiMethod
    @POST("api/v1/newcomer/getNewcomerDetailModel")
    fun getNewcomerDetailModel(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<GiftBagDetailBean>>

    /**
     * The payload is a List of String rather than the OperationPositionInfo list that
     * getOperationPosition returns under the same operationPosition segment.
     */
    @ApiMethod
    @POST("api/v1/operationPosition/getPopUpOperation")
    fun getPopUpOperation(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<List<String>>>

    /**
     * Returns a paged CommonBean of FinancingVideo. queryFinanceForHome returns a plain List of
     * the same element type.
     */
    @ApiMethod
    @POST("api/v1/courseFinance/queryForDataPage")
    fun queryFinanceDataPage(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CommonBean<FinancingVideo>>>

    /**
     * The payload is a plain List of FinancingVideo, read-only at the type level, unlike the paged
     * result of queryFinanceDataPage.
     */
    @ApiMethod
    @POST("api/v1/courseFinance/queryForHome")
    fun queryFinanceForHome(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<List<FinancingVideo>>>

    @ApiMethod
    @POST("api/v1/course/queryFundStockButton")
    fun queryFundStockButton(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<ChooseFoundBean>>

    /**
     * Returns FindNewCourseBean, the same type as getMemberShipCourseHomeList.
     */
    @ApiMethod
    @POST("api/v1/memberShipCourse/dataPage")
    fun getMemberShipCourseDataPage(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<FindNewCourseBean>>

    @ApiMethod
    @POST("api/v1/learnCenter/getFlag")
    fun getLearnCenterFlag(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<Boolean>>

    //实操作业任务
    @ApiMethod
    @POST("api/v1/course/chapterCustomerTask/{taskId}")
    fun getChapterCustomerTask(@Path("taskId") taskId: String, @BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<UploadPracticeTaskBean>>

    /**
     * One of four comment-page calls that return CommonBean<ThemeCommentDataListBean>, along with
     * queryChildCommentPage, queryTopicChildCommentPage and queryTopicTopCommentPage.
     */
    @ApiMethod
    @POST("api/v1/circleComment/queryTopCommentPage")
    fun queryTopCommentPage(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CommonBean<ThemeCommentDataListBean>>>
    /**
     * The fixed path chapterCustomerTask/report also fits the getChapterCustomerTask template, so
     * a taskId of "report" in that method forms this same path.
     */
    @ApiMethod
    @POST("api/v1/course/chapterCustomerTask/report")
    fun reportChapterCustomerTask(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    @ApiMethod
    @POST("api/v1/home/finalHomeV4")
    fun getFinalHomeV4(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<FinalHome>>

    /**
     * Returns the same FindNewCourseBean payload as getMemberShipCourseDataPage, read from
     * memberShipCourse/homeList.
     */
    @ApiMethod
    @POST("api/v1/memberShipCourse/homeList")
    fun getMemberShipCourseHomeList(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<FindNewCourseBean>>

    @ApiMethod
    @POST("api/v1/course/courseDetailV2")
    fun getCourseDetailV2(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CourseDetail>>

    /**
     * Returns CourseBeforeThinkBean, while getChapterReadConfig returns the separate
     * CourseBeforeThinkBeanOld type.
     */
    @ApiMethod
    @POST("api/v1/course/chapterThink/detail")
    fun getChapterThinkDetail(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CourseBeforeThinkBean>>

    /**
     * Returns CourseBeforeThinkCommitQuestion, while completeChapterThink under the same
     * chapterThink segment returns only a String.
     */
    @ApiMethod
    @POST("api/v1/course/chapterThink/commit")
    fun commitChapterThink(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CourseBeforeThinkCommitQuestion>>

    /**
     * The payload is a MutableList of HomeOtherBean rather than a paged CommonBean.
     */
    @ApiMethod
    @POST("api/v1/configure/homepageModules/list")
    fun getHomepageModules(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<MutableList<HomeOtherBean>>>

    /**
     * Separate from submitFeedbackV2 under the feedback segment; both return only a String.
     */
    @ApiMethod
    @POST("api/v1/wechatFeedback/submit")
    fun submitWechatFeedback(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    /**
     * The map parameter is declared non-nullable, so Kotlin callers cannot pass null here as they
     * can elsewhere. The payload is CourseOverdueInfo.
     */
    @ApiMethod
    @POST("api/v1/course/check/overdue")
    fun checkCourseOverdue(@BodyMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CourseOverdueInfo>>

    /**
     * Returns FreeVipResult; canReceiveFreeVip is the separate query and returns ReceiveFreeVip.
     */
    @ApiMethod
    @POST("api/v1/vip/receiveFreeVip")
    fun receiveFreeVip(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<FreeVipResult>>
    @ApiMethod
    @POST("api/v1/chapter/allPracticeLiveCourse")
    fun getAllPracticeLiveCourse(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<AllPracticeLiveCourseInfo>>

    @ApiMethod
    @POST("api/v1/chapter/beforeCourseDetail")
    fun getBeforeCourseDetail(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<BeforeCourseDetail>>

    /**
     * Returns only a String, unlike receiveVip and receiveFreeVip, which return structured beans.
     */
    @ApiMethod
    @POST("api/v1/newcomer/receiveNewcomerVip")
    fun receiveNewcomerVip(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    /**
     * Returns CourseEvaluate rather than the plain String that most submit calls here yield.
     */
    @ApiMethod
    @POST("api/v1/course/comment/submit")
    fun submitCourseComment(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CourseEvaluate>>

    //获取学习中心模块
    @ApiMethod
    @POST("api/v1/learning/centerModularV4")
    fun getCenterModularV4(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CommonBean<CourseCenterList>>>
    
    //获取热门话题
    @ApiMethod
    @POST("api/v1/circle/getHotCircle")
    fun getHotCircle(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<HomeCircleList>>

    //获取最近阅读
    @ApiMethod
    @POST("api/v1/circle/getMyRecentReadHome")
    fun getMyRecentReadHome(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<SocialCircleBean>>

    //新增最近阅读
    @ApiMethod
    @POST("api/v1/circle/addReadRecord")
    fun addReadRecord(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    //删除最近阅读
    @ApiMethod
    @POST("api/v1/circle/delMyRecentRead")
    fun delMyRecentRead(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    //获取我的评论
    @ApiMethod
    @POST("api/v1/circle/getMyCommentHome")
    fun getMyCommentHome(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<SocialCircleBean>>

    //获取我的点赞
    @ApiMethod
    @POST("api/v1/circle/getMyLikedHome")
    fun getMyLikedHome(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<SocialCircleBean>>

    //获取我的主贴
    @ApiMethod
    @POST("api/v1/circle/getAuthHome")
    fun getAuthHome(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<SocialCircleList>>

    //获取我点赞的主贴
    @ApiMethod
    @POST("api/v1/circle/getAuthThemeHome")
    fun getAuthThemeHome(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<SocialCircleBean>>

    //获取我点赞的评论
    @ApiMethod
    @POST("api/v1/circle/getAuthCommentHome")
    fun getAuthCommentHome(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<SocialCircleBean>>

    //获取我的收藏
    @ApiMethod
    @POST("api/v1/circle/getAuthFavoriteHome")
    fun getAuthFavoriteHome(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<SocialCircleBean>>

    //获取社区标签
    @ApiMethod
    @POST("api/v1/circle/getCircleTag")
    fun getCircleTag(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<MutableList<SocialCircleTag>>>

    //获取社区所有标签
    @ApiMethod
    @POST("api/v1/circle/getTag")
    fun getTagList(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<MutableList<CircleLabel>>>

    //发布主贴
    @ApiMethod
    @POST("api/v1/circle/publishArticle")
    fun publishArticle(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<PostResultBean>>

    //发布评论
    @ApiMethod
    @POST("api/v1/circleComment/commentTheme")
    fun commentTheme(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    //立即发布
    @ApiMethod
    @POST("api/v1/circle/forcePublishArticle")
    fun forcePublishArticle(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<PostResultBean>>

    //删除评论
    @ApiMethod
    @POST("api/v1/circleComment/deleteComment")
    fun deleteComment(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    //主贴点赞/取消点赞
    @ApiMethod
    @POST("api/v1/circleLike/likeTheme")
    fun likeTheme(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    //话题点赞
    @ApiMethod
    @POST("api/v1/circleLike/likeTopic")
    fun likeTopic(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    //主贴收藏/取消收藏
    @ApiMethod
    @POST("api/v1/circleFavorite/favorite")
    fun favorite(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    //我的收藏列表接口
    @ApiMethod
    @POST("api/v1/circleFavorite/myFavorite")
    fun getMyFavorite(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<SocialCircleBean>>

    //获取圈子未读数
    @ApiMethod
    @POST("api/v1/circle/getUnreadCircle")
    fun getUnreadCircle(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<Int>>

    //话题详情
    @ApiMethod
    @POST("api/v1/circle/topicDetail")
    fun getTopicDetail(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<SocialCircleList>>

    //主贴详情
    @ApiMethod
    @POST("api/v1/circle/themeDetail")
    fun getThemeDetail(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<SocialCircleList>>

    // 圈子主页
    @ApiMethod
    @POST("api/v1/circle/circleHome")
    fun getCircleHome(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<SocialCircleBean>>

    //获取子评论列表
    @ApiMethod
    @POST("api/v1/circleComment/queryChildCommentPage")
    fun queryChildCommentPage(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CommonBean<ThemeCommentDataListBean>>>

    //显示子评论列表
    @ApiMethod
    @POST("api/v1/circleComment/queryTopicChildCommentPage")
    fun queryTopicChildCommentPage(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CommonBean<ThemeCommentDataListBean>>>

    //获取点赞列表
    @ApiMethod
    @POST("api/v1/circle/getAuthLikedHome")
    fun getAuthLikedHome(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<SocialCircleBean>>

    //显示主题下置顶评论列表
    @ApiMethod
    @POST("api/v1/circleComment/queryTopicTopCommentPage")
    fun queryTopicTopCommentPage(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CommonBean<ThemeCommentDataListBean>>>

    //获取AI配置
    @ApiMethod
    @POST("api/v1/home/getShowAiConfig")
    fun getShowAiConfig(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<AIInfo>>

    //实操作业的任务详情
    @ApiMethod
    @POST("api/v1/practicalTask/detail")
    fun getPracticalTaskDetail(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<PracticeTaskBean>>
    //版本更新
    @ApiMethod
    @POST("api/v1/configure/appVersion")
    fun getAppVersion(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<Update>>

    /**
     * The payload is a Boolean, while getAndroidStoreVersion returns a map of strings.
     */
    @ApiMethod
    @POST("api/v1/configure/appStoreVersionInfo")
    fun getAppStoreVersionInfo(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<Boolean>>

    /**
     * The payload is a Map of String to String, read-only at the type level.
     */
    @ApiMethod
    @POST("api/v1/configure/livemobileAndroidStoreVer/json")
    fun getAndroidStoreVersion(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<Map<String,String>>>

    @ApiMethod
    @POST("api/v1/sys/APPConfig")
    fun getAppConfig(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<AppMineConfig>>

    //上报学习记录
    @ApiMethod
    @PUT("api/v1/SKU/reportLearnRecord")
    fun reportLearnRecord(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    /**
     * Returns a String like reportLearnRecord, but is declared with POST rather than PUT.
     */
    @ApiMethod
    @POST("api/v1/course/chapterReportData")
    fun reportChapterData(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    //查看是否需要签署协议
    @ApiMethod
    @POST("api/v1/agreement/isSignCourseAgreement")
    fun isSignCourseAgreement(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<IsSignCourseAgreement>>

    //上报推送token
    @ApiMethod
    @POST("api/v1/login/reportPushToken")
    fun reportPushToken(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    // 上报点击log
    @ApiMethod
    @POST("api/v1/sys/reportClickLog")
    fun reportClickLog(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    //上报应用启动
    @ApiMethod
    @POST("api/v1/sys/reportAppLaunch")
    fun reportAppLaunch(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    //获取学习中心tab
    @ApiMethod
    @POST("api/v1/learning/getLearnCenterTabV3")
    fun getLearnCenterTabV3(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CommonBean<LearnCenterTabBean>>>

    //保存笔记
    @ApiMethod
    @POST("api/v1/learning/saveNote")
    fun saveNote(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    /**
     * Has the same signature and NoteList payload as getSectionNoteList; only the course versus
     * section path differs.
     */
    @ApiMethod
    @POST("api/v1/learning/course/noteList")
    fun getCourseNoteList(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<NoteList>>

    /**
     * Section-level counterpart of getCourseNoteList, returning the same NoteList type.
     */
    @ApiMethod
    @POST("api/v1/learning/section/noteList")
    fun getSectionNoteList(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<NoteList>>

    /**
     * Returns LearnPackageCourseInfo, which is distinct from the PackCourse returned by
     * getPackCourseInfo.
     */
    @ApiMethod
    @POST("api/v1/learning/packageCourseInfo")
    fun getPackageCourseInfo(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<LearnPackageCourseInfo>>

    /**
     * Returns the same MoreCourseBean payload as queryMoreCourseApp; only the path differs.
     */
    @ApiMethod
    @POST("api/v1/learning/queryMoreCourseAppV2")
    fun queryMoreCourseAppV2(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<MoreCourseBean>>

    /**
     * Returns the same ExamSign payload as getSignCalendar; only the path differs.
     */
    @ApiMethod
    @POST("api/v1/courseSign/getSignCalendarV2")
    fun getSignCalendarV2(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<ExamSign>>

    /**
     * Returns the same ExamSign type as getSignCalendarV2.
     */
    @ApiMethod
    @POST("api/v1/courseSign/getSignCalendar")
    fun getSignCalendar(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<ExamSign>>

    /**
     * Returns ExamSignPop, the same type firstSign returns.
     */
    @ApiMethod
    @POST("api/v1/courseSign/examSignPop")
    fun getExamSignPop(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<ExamSignPop>>

    /**
     * Returns ExamSignPop, like getExamSignPop.
     */
    @ApiMethod
    @POST("api/v1/courseSign/firstSign")
    fun firstSign(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<ExamSignPop>>

    @ApiMethod
    @POST("api/v1/popup/favorableCommentPop")
    fun getFavorableCommentPop(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<Int>>

    /**
     * Returns ExamSignSuccess; signActionV2 has the same signature and payload.
     */
    @ApiMethod
    @POST("api/v1/courseSign/signAction")
    fun signAction(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<ExamSignSuccess>>
    /**
     * Identical to signAction except for the path.
     */
    @ApiMethod
    @POST("api/v1/courseSign/signActionV2")
    fun signActionV2(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<ExamSignSuccess>>

    /**
     * Returns NpsPopupInfo, while submitAnswerForProgress under the same nps segment returns only
     * a String.
     */
    @ApiMethod
    @POST("api/v1/nps/getPopupProgress")
    fun getPopupProgress(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<NpsPopupInfo>>

    @ApiMethod
    @POST("api/v1/nps/submitAnswerForProgress")
    fun submitAnswerForProgress(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    @ApiMethod
    @POST("api/v1/user/identity")
    fun getUserIdentity(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<UserIdentity>>

    @ApiMethod
    @POST("api/v1/chapter/chapterListV2")
    fun getChapterListV2(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<ChapterList>>

    @ApiMethod
    @POST("api/v1/clickOn/remindCustomerClick")
    fun remindCustomerClick(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<RemindCustomerClick>>

    /**
     * The payload is a MutableList of RewardRecordBean rather than a paged CommonBean.
     */
    @ApiMethod
    @POST("api/v1/courseSign/getRecordAward")
    fun getRecordAward(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<MutableList<RewardRecordBean>>>

    /**
     * Returns only a String, unlike commitChapterThink, which returns
     * CourseBeforeThinkCommitQuestion.
     */
    @ApiMethod
    @POST("api/v1/course/chapterThink/complete")
    fun completeChapterThink(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    /**
     * Returns FirstLaunchBeanV2, not the FirstLaunchBean of putinLaunchActivate.
     */
    @ApiMethod
    @POST("api/v1/sys/putinLaunchActivateV2")
    fun putinLaunchActivateV2(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<FirstLaunchBeanV2>>

    @ApiMethod
    @POST("api/v1/checkin/report")
    fun reportCheckin(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>
    @ApiMethod
    @POST("api/v1/course/getClassDataV3")
    fun getClassDataV3(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<ClassBean>>
    /**
     * Returns PackCourse, not the LearnPackageCourseInfo of getPackageCourseInfo.
     */
    @ApiMethod
    @POST("api/v1/course/getPackCourseInfo")
    fun getPackCourseInfo(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<PackCourse>>
    /**
     * Returns CampDateBean, the same type as getOneClassCampDateStartDateModel. chooseCampDate
     * under order/ returns only a String.
     */
    @ApiMethod
    @POST("api/v1/oneClassChooseCampDate/chooseCampDate")
    fun chooseOneClassCampDate(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CampDateBean>>

    /**
     * Returns a single CampDateBean, whereas getCampDateStartDateModel under order/ returns a List
     * of CampDateList.
     */
    @ApiMethod
    @POST("api/v1/oneClassChooseCampDate/getCampDateStartDateModel")
    fun getOneClassCampDateStartDateModel(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CampDateBean>>

    @ApiMethod
    @POST("api/v1/appMarket/changeCustomerPopStatus")
    fun changeCustomerPopStatus(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    /**
     * Returns RiskRecord, while submitRiskPopupClickRecord under the same segment returns only a
     * String.
     */
    @ApiMethod
    @POST("api/v1/riskPopupClick/getRiskPopupClickRecord")
    fun getRiskPopupClickRecord(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<RiskRecord>>

    @ApiMethod
    @POST("api/v1/riskPopupClick/submitRiskPopupClickRecord")
    fun submitRiskPopupClickRecord(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>
    /**
     * One of the two PUT calls here, with reportLearnRecord. Switching it to POST would change the
     * HTTP verb in the request.
     */
    @ApiMethod
    @PUT("api/v1/sys/reportSectionBrowseLog")
    fun reportSectionBrowseLog(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    @ApiMethod
    @POST("api/v1/SKU/unlockSection")
    fun unlockSection(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    /**
     * Returns FindShareBean, while startVipInvite under inviteVip returns InviteVipBean.
     */
    @ApiMethod
    @POST("api/v1/inviteV2/startInvite")
    fun startInvite(@BodyMap params: ConcurrentHashMap<String, Any>?): Observable<HttpResult<FindShareBean>>

    //获取勋章墙详情
    @ApiMethod
    @POST("api/v1/courseSign/getBadgeWallDetail")
    fun getBadgeWallDetail(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<LearnAchievementBean>>

    //获取勋章分享信息
    @ApiMethod
    @POST("api/v1/courseSign/getBadgeShareModel")
    fun getBadgeShareModel(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<MedalShareBean>>

    //勋章分享成功
    @ApiMethod
    @POST("api/v1/courseSign/badgeShareSuccess")
    fun badgeShareSuccess(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<Boolean>>

    //获取我的奖励
    @ApiMethod
    @POST("api/v1/courseSign/getMyRewardV2")
    fun getMyRewardV2(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<MyRewardEntry>>

    @ApiMethod
    @POST("api/v1/live/checkLiveOrderAndSignUpV3")
    fun checkLiveOrderAndSignUpV3(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<LiveOrderV2>>

    /**
     * Returns ReceiveFreeVip, which differs from the FreeVipResult returned by receiveFreeVip.
     */
    @ApiMethod
    @POST("api/v1/vip/canReceiveFreeVip")
    fun canReceiveFreeVip(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<ReceiveFreeVip>>

    /**
     * Returns FindFreeSkuBean, while getVipInviteHomePage under inviteVip returns InviteFriend.
     */
    @ApiMethod
    @POST("api/v1/inviteV2/getInviteHomePage")
    fun getInviteHomePage(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<FindFreeSkuBean>>

    /**
     * Returns only a String, while chooseOneClassCampDate under oneClassChooseCampDate returns
     * CampDateBean.
     */
    @ApiMethod
    @POST("api/v1/order/chooseCampDate")
    fun chooseCampDate(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    /**
     * The payload is paged: a CommonBean of InviteVipRewardRecord.
     */
    @ApiMethod
    @POST("api/v1/inviteVip/getRewardRecords")
    fun getInviteVipRewardRecords(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CommonBean<InviteVipRewardRecord>>>

    /**
     * Returns the same IntradayAllCourseList type as getAllCourseList.
     */
    @ApiMethod
    @POST("api/v1/appIntraday/simpleCourseList")
    fun getSimpleCourseList(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<IntradayAllCourseList>>

    /**
     * Returns InviteVipBean, not the FindShareBean of startInvite.
     */
    @ApiMethod
    @POST("api/v1/inviteVip/startVipInvite")
    fun startVipInvite(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<InviteVipBean>>

    /**
     * The payload is a String, unlike the CampDateStatus returned by checkOneClassCurrCampIdFull.
     */
    @ApiMethod
    @POST("api/v1/order/checkCurrCampIdFull")
    fun checkCurrCampIdFull(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>

    /**
     * Returns an Order, the same type as getCourseInfo.
     */
    @ApiMethod
    @POST("api/v1/skuInfo")
    fun getSkuInfo(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<Order>>

    /**
     * Returns a List of CampDateList, unlike the single CampDateBean of
     * getOneClassCampDateStartDateModel.
     */
    @ApiMethod
    @POST("api/v1/order/getCampDateStartDateModel")
    fun getCampDateStartDateModel(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<List<CampDateList>>>

    /**
     * The courseId argument fills {courseId}, so a courseId of "7" gives
     * api/v1/courseDrainageConfig/7. The result is CourseDrainageConfig.
     */
    @ApiMethod
    @POST("api/v1/courseDrainageConfig/{courseId}")
    fun getCourseDrainageConfig(@Path("courseId") courseId: String, @BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CourseDrainageConfig>>

    @ApiMethod
    @POST("api/v1/order/getWaitingPaymentStatus")
    fun getWaitingPaymentStatus(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<PaymentStatus>>

    /**
     * Returns CourseBeforeThinkBeanOld from a course path, while getChapterThinkDetail returns
     * CourseBeforeThinkBean.
     */
    @ApiMethod
    @POST("api/v1/course/getChapterReadConfig")
    fun getChapterReadConfig(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<CourseBeforeThinkBeanOld>>

    @ApiMethod
    @POST("api/v1/opencourse/getOpenCourseShareDiamond")
    fun getOpenCourseShareDiamond(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<ShareDiamondBean>>

    @ApiMethod
    @POST("api/v1/home/todaySku")
    fun getTodaySku(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<TodaySkuInfo>>

    /**
     * Returns InviteFriend, unlike getInviteHomePage under inviteV2, which returns
     * FindFreeSkuBean.
     */
    @ApiMethod
    @POST("api/v1/inviteVip/getInviteHomePage")
    fun getVipInviteHomePage(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<InviteFriend>>

    //退出登录
    @ApiMethod
    @POST("api/v1/login/logout")
    fun logout(@BodyMap param: ConcurrentHashMap<String, Any>?): Observable<HttpResult<String>>
}
