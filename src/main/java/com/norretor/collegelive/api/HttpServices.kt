// 由 ApiService 的 @ApiMethod 方法生成，请勿手改
package com.norretor.collegelive.api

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
import com.renrira.autohttp.HttpResult
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * AutoHttpManager.services 的 Retrofit 接口
 */
interface HttpServices {
    /**
     * Sends a form-encoded POST to whatever address the caller passes; a relative url resolves
     * against the Retrofit base URL, while an absolute one replaces it for this call only. Each
     * map entry becomes one form field, so {"a":1,"b":"x"} goes out as a=1&b=x. ConcurrentHashMap
     * does not keep insertion order, so the order of fields in the body is not fixed.
     */
    @FormUrlEncoded
    @POST
    fun getUrl(@Url url: String, @FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Every method here takes a ConcurrentHashMap, which throws on a null key or value at put
     * time, so an absent parameter has to be left out rather than set to null. Retrofit reads the
     * map only when it builds the request, at subscription, not when this method is called, so
     * entries added in between still reach the body.
     */
    @FormUrlEncoded
    @POST("api/v1/user/getCustomerInfo")
    fun getCustomerInfo(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<ProfileBean>>

    /**
     * The path has no leading slash, so it is appended to the base URL's own path; Retrofit
     * already refuses a base URL that does not end in a slash.
     */
    @FormUrlEncoded
    @POST("api/v1/sys/ABTest")
    fun getABTest(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<ABTest>>

    @FormUrlEncoded
    @POST("api/v1/sys/queryUserAndDeviceStatus")
    fun queryUserAndDeviceStatus(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<UserDeviceStatus>>

    /**
     * Carries the same annotations and return type as getUrl, so both issue identical form POSTs;
     * only the url argument picks host and path.
     */
    @FormUrlEncoded
    @POST
    fun postUrl(@Url url: String, @FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * The older of two launch-activation calls: putinLaunchActivateV2 returns FirstLaunchBeanV2
     * rather than FirstLaunchBean, so the data class has to match the call used.
     */
    @FormUrlEncoded
    @POST("api/v1/sys/putinLaunchActivate")
    fun putinLaunchActivate(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<FirstLaunchBean>>

    /**
     * The only endpoint here under api/v2; the rest sit under api/v1 even when the method name
     * ends in V2.
     */
    @FormUrlEncoded
    @POST("api/v2/live/getLiveCenterQrDataV2")
    fun getLiveCenterQrDataV2(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<LiveCenterQR>>

    /**
     * With a body-typed Observable, the stream emits one HttpResult and completes, or errors on a
     * non-2xx status, a network failure or a conversion failure.
     */
    @FormUrlEncoded
    @POST("api/v1/vip/recordFreeVip")
    fun recordFreeVip(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Field values go through their string form by default, so an Int 5 is sent as the text 5.
     */
    @FormUrlEncoded
    @POST("api/v1/sys/sms/mobile")
    fun sendSmsCode(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * A second feedback submission, submitWechatFeedback, posts to its own path, and both reply
     * with a String payload.
     */
    @FormUrlEncoded
    @POST("api/v1/feedback/submitV2")
    fun submitFeedbackV2(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Unlike the loginV2 calls, which yield User, this login yields CustomerData, the same type as
     * getVipStatus and receiveVip.
     */
    @FormUrlEncoded
    @POST("api/v1/login/client/wechat/token")
    fun wechatTokenLogin(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CustomerData>>

    /**
     * Only a String payload comes back, so nothing typed is returned beyond the HttpResult
     * wrapper.
     */
    @FormUrlEncoded
    @POST("api/v1/newcomer/clockNewcomer")
    fun clockNewcomer(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * The result is typed String rather than a data class.
     */
    @FormUrlEncoded
    @POST("api/v1/login/getPhoneNumber")
    fun getPhoneNumber(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * The json suffix belongs to the path alone; the request body is still form-encoded, not JSON.
     */
    @FormUrlEncoded
    @POST("api/v1/configure/appDomainConfig/json")
    fun getAppDomainConfig(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<Host>>

    /**
     * The first of four loginV2 calls, with bindMobile, bindWechat and loginByMobile; all four
     * decode into User.
     */
    @FormUrlEncoded
    @POST("api/v1/loginV2/wechatLogin")
    fun wechatLogin(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<User>>

    /**
     * Shares the loginV2 prefix and the User result with wechatLogin.
     */
    @FormUrlEncoded
    @POST("api/v1/loginV2/bindMobile")
    fun bindMobile(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<User>>

    /**
     * Returns User, like the other loginV2 calls.
     */
    @FormUrlEncoded
    @POST("api/v1/loginV2/bindWechat")
    fun bindWechat(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<User>>

    /**
     * The last of the loginV2 calls that yield User.
     */
    @FormUrlEncoded
    @POST("api/v1/loginV2/mobile")
    fun loginByMobile(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<User>>

    /**
     * cerId fills the {cerId} segment and is percent-encoded, so an id of 12 gives
     * api/v1/user/examPaper/12, while a slash inside the id is escaped instead of starting a new
     * segment.
     */
    @FormUrlEncoded
    @POST("api/v1/user/examPaper/{cerId}")
    fun getExamPaperCertificate(@Path("cerId") cerId: String, @FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<MyCertificate>>

    /**
     * Returns FindCourseCampBean, a different type from the CampDateStatus that
     * checkOneClassCurrCampIdFull returns.
     */
    @FormUrlEncoded
    @POST("api/v1/camp/getCampDataStatus")
    fun getCampDataStatus(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<FindCourseCampBean>>

    /**
     * Also yields User, so it fills the same class as the login calls.
     */
    @FormUrlEncoded
    @POST("api/v1/loginV2/getCustomerData")
    fun getCustomerData(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<User>>

    /**
     * queryMoreCourseAppV2 posts to the V2 path but decodes into the same MoreCourseBean.
     */
    @FormUrlEncoded
    @POST("api/v1/learning/queryMoreCourseApp")
    fun queryMoreCourseApp(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<MoreCourseBean>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/order/receiveCourse")
    fun receiveCourse(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Exam is written fully qualified because it is not imported; completeExamV3 and getExamV3
     * share that type.
     */
    @FormUrlEncoded
    @POST("api/v1/learning/completeExamV3")
    fun completeExamV3(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<com.norretor.collegelive.data.Exam>>

    /**
     * Returns the same Exam type as completeExamV3.
     */
    @FormUrlEncoded
    @POST("api/v1/learning/examV3")
    fun getExamV3(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<com.norretor.collegelive.data.Exam>>

    /**
     * Yields a single CourseCalendarItemBean, while getAppCurriculumCalendar yields a list of
     * CourseCalendarBean.
     */
    @FormUrlEncoded
    @POST("api/v1/learning/getAppCurriculumV2")
    fun getAppCurriculumV2(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CourseCalendarItemBean>>

    /**
     * Retrofit hands the full generic type to the converter, so the element class
     * CourseCalendarBean is known when the list is decoded.
     */
    @FormUrlEncoded
    @POST("api/v1/learning/getAppCurriculumCalendar")
    fun getAppCurriculumCalendar(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<MutableList<CourseCalendarBean>>>

    /**
     * Decodes into LiveCourseListBean.
     */
    @FormUrlEncoded
    @POST("api/v1/learning/getLiveCampDateDetail")
    fun getLiveCampDateDetail(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<LiveCourseListBean>>

    /**
     * Decodes into CourseBeginnerInfo.
     */
    @FormUrlEncoded
    @POST("api/v1/learning/getLiveCourseOperation")
    fun getLiveCourseOperation(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CourseBeginnerInfo>>

    /**
     * Shares CommonBean<FindItemBean> with getAllSku, so both lists fill the same item class.
     */
    @FormUrlEncoded
    @POST("api/v1/learning/mySkuList")
    fun getMySkuList(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CommonBean<FindItemBean>>>

    /**
     * Returns CampDateStatus, whereas checkCurrCampIdFull under the order path returns only a
     * String.
     */
    @FormUrlEncoded
    @POST("api/v1/oneClassChooseCampDate/checkCurrCampIdFull")
    fun checkOneClassCurrCampIdFull(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CampDateStatus>>

    /**
     * Returns FindItemProgressBean.
     */
    @FormUrlEncoded
    @POST("api/v1/learning/mySkuLearnRecord")
    fun getMySkuLearnRecord(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<FindItemProgressBean>>

    /**
     * Returns an Int; isSignCourseAgreement reads the agreement through its own
     * IsSignCourseAgreement type.
     */
    @FormUrlEncoded
    @POST("api/v1/agreement/signCourseAgreement")
    fun signCourseAgreement(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<Int>>

    /**
     * Returns a plain List, not a CommonBean page.
     */
    @FormUrlEncoded
    @POST("api/v1/operationPosition/getOperationPosition")
    fun getOperationPosition(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<List<OperationPositionInfo>>>

    /**
     * orderId fills the {orderId} segment and is percent-encoded like the other path ids.
     */
    @FormUrlEncoded
    @POST("api/v1/user/order/agreement/{orderId}")
    fun getOrderAgreement(@Path("orderId") orderId: String, @FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Decodes into Praise.
     */
    @FormUrlEncoded
    @POST("api/v1/appMarket/getPopUp")
    fun getAppMarketPopUp(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<Praise>>

    /**
     * Decodes into InformationListBean.
     */
    @FormUrlEncoded
    @POST("api/v1/customerMessage/getCustomerMessage")
    fun getCustomerMessage(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<InformationListBean>>

    /**
     * Shares its result type with getMySkuList.
     */
    @FormUrlEncoded
    @POST("api/v1/find/allSku")
    fun getAllSku(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CommonBean<FindItemBean>>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/user/order/delOrder")
    fun delOrder(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Shares CommonBean<String> with getInsurancePayResult and signUpOpen.
     */
    @FormUrlEncoded
    @POST("api/v1/order/payResult")
    fun getPayResult(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CommonBean<String>>>

    /**
     * One of four submissions that return OrderPay, alongside submitOrderPay, submitPackOrderPay
     * and submitConfigOrderPay.
     */
    @FormUrlEncoded
    @POST("api/v1/order/submitOrderPayForApp")
    fun submitOrderPayForApp(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<OrderPay>>

    /**
     * Returns OrderPay, like submitOrderPayForApp.
     */
    @FormUrlEncoded
    @POST("api/v1/order/submitOrderPay")
    fun submitOrderPay(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<OrderPay>>

    /**
     * The method name omits the 003 suffix that appears in its path.
     */
    @FormUrlEncoded
    @POST("api/v1/order/submitPackOrderPay003")
    fun submitPackOrderPay(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<OrderPay>>

    /**
     * The count arrives typed as a String, whereas getUnreadCircle returns an Int.
     */
    @FormUrlEncoded
    @POST("api/v1/customerMessage/getUnreadCount")
    fun getUnreadCount(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/customerMessage/delCustomerMessage")
    fun delCustomerMessage(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Decodes into FindBean.
     */
    @FormUrlEncoded
    @POST("api/v1/find/newUpper")
    fun getNewUpper(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<FindBean>>

    /**
     * Shares IntradayAllCourseList with getSimpleCourseList.
     */
    @FormUrlEncoded
    @POST("api/v1/appIntraday/allCourseList")
    fun getAllCourseList(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<IntradayAllCourseList>>

    /**
     * Decodes into VipCourse.
     */
    @FormUrlEncoded
    @POST("api/v1/vip/course")
    fun getVipCourse(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<VipCourse>>

    /**
     * Returns a Boolean payload.
     */
    @FormUrlEncoded
    @POST("api/v1/question/isGetQuestion")
    fun isGetQuestion(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<Boolean>>

    /**
     * Returns PracticeTaskToken, while getCmsUploadToken returns CmsTaskBean.
     */
    @FormUrlEncoded
    @POST("api/v1/file/getAuthUploadToken")
    fun getAuthUploadToken(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<PracticeTaskToken>>

    /**
     * Its token type, CmsTaskBean, differs from the one getAuthUploadToken returns.
     */
    @FormUrlEncoded
    @POST("api/v1/file/getCmsUploadToken")
    fun getCmsUploadToken(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CmsTaskBean>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/practicalTask/complete")
    fun completePracticalTask(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Returns Order, the same type as getSkuInfo.
     */
    @FormUrlEncoded
    @POST("api/v1/course/getCourseInfo")
    fun getCourseInfo(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<Order>>

    /**
     * Despite the json suffix, the request body is form-encoded.
     */
    @FormUrlEncoded
    @POST("api/v1/configure/appAddressConfig/json")
    fun getAppAddressConfig(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<ShareUrlConfig>>

    /**
     * Decodes into IntradayLivingCourse.
     */
    @FormUrlEncoded
    @POST("api/v1/appIntraday/livingCourse")
    fun getLivingCourse(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<IntradayLivingCourse>>

    /**
     * Decodes into Section.
     */
    @FormUrlEncoded
    @POST("api/v1/course/getSectionDataV2")
    fun getSectionDataV2(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<Section>>

    /**
     * Decodes into ChapterNextStep.
     */
    @FormUrlEncoded
    @POST("api/v1/course/getNextStep")
    fun getNextStep(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<ChapterNextStep>>

    /**
     * Same CommonBean<String> shape as getPayResult, at an insurance path.
     */
    @FormUrlEncoded
    @POST("api/v1/insurance/order/payResult")
    fun getInsurancePayResult(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CommonBean<String>>>

    /**
     * The fourth call that returns OrderPay.
     */
    @FormUrlEncoded
    @POST("api/v1/insurance/order/submitConfigOrderPay")
    fun submitConfigOrderPay(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<OrderPay>>

    /**
     * The list's element type LearnRecords reaches the converter intact.
     */
    @FormUrlEncoded
    @POST("api/v1/checkin/getLearnRecords")
    fun getLearnRecords(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<MutableList<LearnRecords>>>

    /**
     * Decodes into Home.
     */
    @FormUrlEncoded
    @POST("api/v1/checkin/home")
    fun getCheckinHome(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<Home>>

    /**
     * Returns ShareLink.
     */
    @FormUrlEncoded
    @POST("api/v1/checkin/start")
    fun startCheckin(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<ShareLink>>

    /**
     * batchReservation posts to its own path; both return a String payload.
     */
    @FormUrlEncoded
    @POST("api/v1/appIntraday/reservation")
    fun reservation(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/appIntraday/batchReservation")
    fun batchReservation(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Yields CustomerData, like receiveVip and wechatTokenLogin.
     */
    @FormUrlEncoded
    @POST("api/v1/vip/getVipStatus")
    fun getVipStatus(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CustomerData>>

    /**
     * Shares CommonBean<String> with the pay-result calls.
     */
    @FormUrlEncoded
    @POST("api/v1/opencourse/signUpOpen")
    fun signUpOpen(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CommonBean<String>>>

    /**
     * Decodes into CommonBean<PlaybackCourse>.
     */
    @FormUrlEncoded
    @POST("api/v1/opencourse/getPlaybackList")
    fun getPlaybackList(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CommonBean<PlaybackCourse>>>

    /**
     * Decodes into ChapterDetail.
     */
    @FormUrlEncoded
    @POST("api/v1/course/chapterDetailV2")
    fun getChapterDetailV2(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<ChapterDetail>>

    /**
     * Returns CustomerData, like getVipStatus.
     */
    @FormUrlEncoded
    @POST("api/v1/vip/receiveVip")
    fun receiveVip(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CustomerData>>

    /**
     * Returns GiftBagBean, while getNewcomerDetailModel returns GiftBagDetailBean.
     */
    @FormUrlEncoded
    @POST("api/v1/newcomer/getNewcomerIndexModel")
    fun getNewcomerIndexModel(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<GiftBagBean>>

    /**
     * Decodes into GiftBagDetailBean.
     */
    @FormUrlEncoded
    @POST("api/v1/newcomer/getNewcomerDetailModel")
    fun getNewcomerDetailModel(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<GiftBagDetailBean>>

    /**
     * Returns a plain list of strings.
     */
    @FormUrlEncoded
    @POST("api/v1/operationPosition/getPopUpOperation")
    fun getPopUpOperation(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<List<String>>>

    /**
     * Yields a CommonBean page of FinancingVideo, while queryFinanceForHome yields a plain List of
     * the same class.
     */
    @FormUrlEncoded
    @POST("api/v1/courseFinance/queryForDataPage")
    fun queryFinanceDataPage(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CommonBean<FinancingVideo>>>

    /**
     * Returns a plain List of FinancingVideo.
     */
    @FormUrlEncoded
    @POST("api/v1/courseFinance/queryForHome")
    fun queryFinanceForHome(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<List<FinancingVideo>>>

    /**
     * Decodes into ChooseFoundBean.
     */
    @FormUrlEncoded
    @POST("api/v1/course/queryFundStockButton")
    fun queryFundStockButton(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<ChooseFoundBean>>

    /**
     * Shares FindNewCourseBean with getMemberShipCourseHomeList.
     */
    @FormUrlEncoded
    @POST("api/v1/memberShipCourse/dataPage")
    fun getMemberShipCourseDataPage(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<FindNewCourseBean>>

    /**
     * Returns a Boolean payload.
     */
    @FormUrlEncoded
    @POST("api/v1/learnCenter/getFlag")
    fun getLearnCenterFlag(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<Boolean>>

    /**
     * taskId fills the {taskId} segment; reportChapterCustomerTask posts to the fixed segment
     * report, which takes no path id.
     */
    @FormUrlEncoded
    @POST("api/v1/course/chapterCustomerTask/{taskId}")
    fun getChapterCustomerTask(@Path("taskId") taskId: String, @FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<UploadPracticeTaskBean>>

    /**
     * One of four comment-page calls that share CommonBean<ThemeCommentDataListBean>.
     */
    @FormUrlEncoded
    @POST("api/v1/circleComment/queryTopCommentPage")
    fun queryTopCommentPage(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CommonBean<ThemeCommentDataListBean>>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/course/chapterCustomerTask/report")
    fun reportChapterCustomerTask(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Decodes into FinalHome.
     */
    @FormUrlEncoded
    @POST("api/v1/home/finalHomeV4")
    fun getFinalHomeV4(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<FinalHome>>

    /**
     * Shares FindNewCourseBean with getMemberShipCourseDataPage.
     */
    @FormUrlEncoded
    @POST("api/v1/memberShipCourse/homeList")
    fun getMemberShipCourseHomeList(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<FindNewCourseBean>>

    /**
     * Decodes into CourseDetail.
     */
    @FormUrlEncoded
    @POST("api/v1/course/courseDetailV2")
    fun getCourseDetailV2(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CourseDetail>>

    /**
     * Returns CourseBeforeThinkBean, while getChapterReadConfig returns CourseBeforeThinkBeanOld.
     */
    @FormUrlEncoded
    @POST("api/v1/course/chapterThink/detail")
    fun getChapterThinkDetail(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CourseBeforeThinkBean>>

    /**
     * Returns CourseBeforeThinkCommitQuestion; completeChapterThink posts to its own path and
     * returns a String.
     */
    @FormUrlEncoded
    @POST("api/v1/course/chapterThink/commit")
    fun commitChapterThink(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CourseBeforeThinkCommitQuestion>>

    /**
     * The list's element type HomeOtherBean reaches the converter intact.
     */
    @FormUrlEncoded
    @POST("api/v1/configure/homepageModules/list")
    fun getHomepageModules(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<MutableList<HomeOtherBean>>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/wechatFeedback/submit")
    fun submitWechatFeedback(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Decodes into CourseOverdueInfo.
     */
    @FormUrlEncoded
    @POST("api/v1/course/check/overdue")
    fun checkCourseOverdue(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CourseOverdueInfo>>

    /**
     * Returns FreeVipResult, while canReceiveFreeVip returns ReceiveFreeVip.
     */
    @FormUrlEncoded
    @POST("api/v1/vip/receiveFreeVip")
    fun receiveFreeVip(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<FreeVipResult>>

    /**
     * Decodes into AllPracticeLiveCourseInfo.
     */
    @FormUrlEncoded
    @POST("api/v1/chapter/allPracticeLiveCourse")
    fun getAllPracticeLiveCourse(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<AllPracticeLiveCourseInfo>>

    /**
     * Decodes into BeforeCourseDetail.
     */
    @FormUrlEncoded
    @POST("api/v1/chapter/beforeCourseDetail")
    fun getBeforeCourseDetail(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<BeforeCourseDetail>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/newcomer/receiveNewcomerVip")
    fun receiveNewcomerVip(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Returns CourseEvaluate.
     */
    @FormUrlEncoded
    @POST("api/v1/course/comment/submit")
    fun submitCourseComment(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CourseEvaluate>>

    /**
     * Decodes into CommonBean<CourseCenterList>.
     */
    @FormUrlEncoded
    @POST("api/v1/learning/centerModularV4")
    fun getCenterModularV4(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CommonBean<CourseCenterList>>>

    /**
     * Returns HomeCircleList.
     */
    @FormUrlEncoded
    @POST("api/v1/circle/getHotCircle")
    fun getHotCircle(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<HomeCircleList>>

    /**
     * One of several circle calls that decode into SocialCircleBean.
     */
    @FormUrlEncoded
    @POST("api/v1/circle/getMyRecentReadHome")
    fun getMyRecentReadHome(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<SocialCircleBean>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/circle/addReadRecord")
    fun addReadRecord(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/circle/delMyRecentRead")
    fun delMyRecentRead(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Decodes into SocialCircleBean.
     */
    @FormUrlEncoded
    @POST("api/v1/circle/getMyCommentHome")
    fun getMyCommentHome(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<SocialCircleBean>>

    /**
     * Decodes into SocialCircleBean.
     */
    @FormUrlEncoded
    @POST("api/v1/circle/getMyLikedHome")
    fun getMyLikedHome(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<SocialCircleBean>>

    /**
     * Returns SocialCircleList, unlike the other getAuth calls, which return SocialCircleBean.
     */
    @FormUrlEncoded
    @POST("api/v1/circle/getAuthHome")
    fun getAuthHome(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<SocialCircleList>>

    /**
     * Decodes into SocialCircleBean.
     */
    @FormUrlEncoded
    @POST("api/v1/circle/getAuthThemeHome")
    fun getAuthThemeHome(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<SocialCircleBean>>

    /**
     * Decodes into SocialCircleBean.
     */
    @FormUrlEncoded
    @POST("api/v1/circle/getAuthCommentHome")
    fun getAuthCommentHome(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<SocialCircleBean>>

    /**
     * Decodes into SocialCircleBean.
     */
    @FormUrlEncoded
    @POST("api/v1/circle/getAuthFavoriteHome")
    fun getAuthFavoriteHome(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<SocialCircleBean>>

    /**
     * Returns a list of SocialCircleTag, while getTagList returns a list of CircleLabel.
     */
    @FormUrlEncoded
    @POST("api/v1/circle/getCircleTag")
    fun getCircleTag(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<MutableList<SocialCircleTag>>>

    /**
     * The method name differs from the getTag path.
     */
    @FormUrlEncoded
    @POST("api/v1/circle/getTag")
    fun getTagList(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<MutableList<CircleLabel>>>

    /**
     * Shares PostResultBean with forcePublishArticle.
     */
    @FormUrlEncoded
    @POST("api/v1/circle/publishArticle")
    fun publishArticle(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<PostResultBean>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/circleComment/commentTheme")
    fun commentTheme(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Returns the same PostResultBean as publishArticle.
     */
    @FormUrlEncoded
    @POST("api/v1/circle/forcePublishArticle")
    fun forcePublishArticle(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<PostResultBean>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/circleComment/deleteComment")
    fun deleteComment(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * likeTopic posts to its own path; both return a String payload.
     */
    @FormUrlEncoded
    @POST("api/v1/circleLike/likeTheme")
    fun likeTheme(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/circleLike/likeTopic")
    fun likeTopic(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/circleFavorite/favorite")
    fun favorite(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Decodes into SocialCircleBean.
     */
    @FormUrlEncoded
    @POST("api/v1/circleFavorite/myFavorite")
    fun getMyFavorite(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<SocialCircleBean>>

    /**
     * The count arrives as an Int.
     */
    @FormUrlEncoded
    @POST("api/v1/circle/getUnreadCircle")
    fun getUnreadCircle(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<Int>>

    /**
     * Shares SocialCircleList with getThemeDetail and getAuthHome.
     */
    @FormUrlEncoded
    @POST("api/v1/circle/topicDetail")
    fun getTopicDetail(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<SocialCircleList>>

    /**
     * Decodes into SocialCircleList.
     */
    @FormUrlEncoded
    @POST("api/v1/circle/themeDetail")
    fun getThemeDetail(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<SocialCircleList>>

    /**
     * Decodes into SocialCircleBean.
     */
    @FormUrlEncoded
    @POST("api/v1/circle/circleHome")
    fun getCircleHome(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<SocialCircleBean>>

    /**
     * Shares its comment-page type with the other comment queries.
     */
    @FormUrlEncoded
    @POST("api/v1/circleComment/queryChildCommentPage")
    fun queryChildCommentPage(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CommonBean<ThemeCommentDataListBean>>>

    /**
     * Decodes into CommonBean<ThemeCommentDataListBean>.
     */
    @FormUrlEncoded
    @POST("api/v1/circleComment/queryTopicChildCommentPage")
    fun queryTopicChildCommentPage(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CommonBean<ThemeCommentDataListBean>>>

    /**
     * Decodes into SocialCircleBean.
     */
    @FormUrlEncoded
    @POST("api/v1/circle/getAuthLikedHome")
    fun getAuthLikedHome(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<SocialCircleBean>>

    /**
     * The last of the four calls that return CommonBean<ThemeCommentDataListBean>.
     */
    @FormUrlEncoded
    @POST("api/v1/circleComment/queryTopicTopCommentPage")
    fun queryTopicTopCommentPage(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CommonBean<ThemeCommentDataListBean>>>

    /**
     * Decodes into AIInfo.
     */
    @FormUrlEncoded
    @POST("api/v1/home/getShowAiConfig")
    fun getShowAiConfig(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<AIInfo>>

    /**
     * Decodes into PracticeTaskBean.
     */
    @FormUrlEncoded
    @POST("api/v1/practicalTask/detail")
    fun getPracticalTaskDetail(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<PracticeTaskBean>>

    /**
     * Decodes into Update.
     */
    @FormUrlEncoded
    @POST("api/v1/configure/appVersion")
    fun getAppVersion(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<Update>>

    /**
     * Returns a Boolean payload.
     */
    @FormUrlEncoded
    @POST("api/v1/configure/appStoreVersionInfo")
    fun getAppStoreVersionInfo(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<Boolean>>

    /**
     * Decodes into a string-to-string Map rather than a data class.
     */
    @FormUrlEncoded
    @POST("api/v1/configure/livemobileAndroidStoreVer/json")
    fun getAndroidStoreVersion(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<Map<String,String>>>

    /**
     * Decodes into AppMineConfig.
     */
    @FormUrlEncoded
    @POST("api/v1/sys/APPConfig")
    fun getAppConfig(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<AppMineConfig>>

    /**
     * Uses PUT, not POST; Retrofit accepts form encoding here because PUT carries a request body.
     */
    @FormUrlEncoded
    @PUT("api/v1/SKU/reportLearnRecord")
    fun reportLearnRecord(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/course/chapterReportData")
    fun reportChapterData(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Decodes into IsSignCourseAgreement.
     */
    @FormUrlEncoded
    @POST("api/v1/agreement/isSignCourseAgreement")
    fun isSignCourseAgreement(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<IsSignCourseAgreement>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/login/reportPushToken")
    fun reportPushToken(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/sys/reportClickLog")
    fun reportClickLog(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/sys/reportAppLaunch")
    fun reportAppLaunch(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Decodes into CommonBean<LearnCenterTabBean>.
     */
    @FormUrlEncoded
    @POST("api/v1/learning/getLearnCenterTabV3")
    fun getLearnCenterTabV3(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CommonBean<LearnCenterTabBean>>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/learning/saveNote")
    fun saveNote(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Shares NoteList with getSectionNoteList.
     */
    @FormUrlEncoded
    @POST("api/v1/learning/course/noteList")
    fun getCourseNoteList(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<NoteList>>

    /**
     * Decodes into NoteList.
     */
    @FormUrlEncoded
    @POST("api/v1/learning/section/noteList")
    fun getSectionNoteList(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<NoteList>>

    /**
     * Decodes into LearnPackageCourseInfo.
     */
    @FormUrlEncoded
    @POST("api/v1/learning/packageCourseInfo")
    fun getPackageCourseInfo(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<LearnPackageCourseInfo>>

    /**
     * Returns the same MoreCourseBean as queryMoreCourseApp.
     */
    @FormUrlEncoded
    @POST("api/v1/learning/queryMoreCourseAppV2")
    fun queryMoreCourseAppV2(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<MoreCourseBean>>

    /**
     * getSignCalendar at the V1 path returns the same ExamSign type.
     */
    @FormUrlEncoded
    @POST("api/v1/courseSign/getSignCalendarV2")
    fun getSignCalendarV2(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<ExamSign>>

    /**
     * Decodes into ExamSign.
     */
    @FormUrlEncoded
    @POST("api/v1/courseSign/getSignCalendar")
    fun getSignCalendar(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<ExamSign>>

    /**
     * Shares ExamSignPop with firstSign.
     */
    @FormUrlEncoded
    @POST("api/v1/courseSign/examSignPop")
    fun getExamSignPop(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<ExamSignPop>>

    /**
     * Decodes into ExamSignPop.
     */
    @FormUrlEncoded
    @POST("api/v1/courseSign/firstSign")
    fun firstSign(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<ExamSignPop>>

    /**
     * Returns an Int.
     */
    @FormUrlEncoded
    @POST("api/v1/popup/favorableCommentPop")
    fun getFavorableCommentPop(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<Int>>

    /**
     * signActionV2 returns the same ExamSignSuccess.
     */
    @FormUrlEncoded
    @POST("api/v1/courseSign/signAction")
    fun signAction(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<ExamSignSuccess>>

    /**
     * Decodes into ExamSignSuccess.
     */
    @FormUrlEncoded
    @POST("api/v1/courseSign/signActionV2")
    fun signActionV2(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<ExamSignSuccess>>

    /**
     * Decodes into NpsPopupInfo.
     */
    @FormUrlEncoded
    @POST("api/v1/nps/getPopupProgress")
    fun getPopupProgress(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<NpsPopupInfo>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/nps/submitAnswerForProgress")
    fun submitAnswerForProgress(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Decodes into UserIdentity.
     */
    @FormUrlEncoded
    @POST("api/v1/user/identity")
    fun getUserIdentity(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<UserIdentity>>

    /**
     * Decodes into ChapterList.
     */
    @FormUrlEncoded
    @POST("api/v1/chapter/chapterListV2")
    fun getChapterListV2(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<ChapterList>>

    /**
     * Decodes into RemindCustomerClick.
     */
    @FormUrlEncoded
    @POST("api/v1/clickOn/remindCustomerClick")
    fun remindCustomerClick(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<RemindCustomerClick>>

    /**
     * The list's element type RewardRecordBean reaches the converter intact.
     */
    @FormUrlEncoded
    @POST("api/v1/courseSign/getRecordAward")
    fun getRecordAward(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<MutableList<RewardRecordBean>>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/course/chapterThink/complete")
    fun completeChapterThink(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * The V2 counterpart of putinLaunchActivate.
     */
    @FormUrlEncoded
    @POST("api/v1/sys/putinLaunchActivateV2")
    fun putinLaunchActivateV2(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<FirstLaunchBeanV2>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/checkin/report")
    fun reportCheckin(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Decodes into ClassBean.
     */
    @FormUrlEncoded
    @POST("api/v1/course/getClassDataV3")
    fun getClassDataV3(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<ClassBean>>

    /**
     * Decodes into PackCourse.
     */
    @FormUrlEncoded
    @POST("api/v1/course/getPackCourseInfo")
    fun getPackCourseInfo(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<PackCourse>>

    /**
     * Shares CampDateBean with getOneClassCampDateStartDateModel.
     */
    @FormUrlEncoded
    @POST("api/v1/oneClassChooseCampDate/chooseCampDate")
    fun chooseOneClassCampDate(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CampDateBean>>

    /**
     * Returns CampDateBean, while getCampDateStartDateModel returns a list of CampDateList.
     */
    @FormUrlEncoded
    @POST("api/v1/oneClassChooseCampDate/getCampDateStartDateModel")
    fun getOneClassCampDateStartDateModel(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CampDateBean>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/appMarket/changeCustomerPopStatus")
    fun changeCustomerPopStatus(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Decodes into RiskRecord.
     */
    @FormUrlEncoded
    @POST("api/v1/riskPopupClick/getRiskPopupClickRecord")
    fun getRiskPopupClickRecord(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<RiskRecord>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/riskPopupClick/submitRiskPopupClickRecord")
    fun submitRiskPopupClickRecord(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * The second PUT here, also sending a form body.
     */
    @FormUrlEncoded
    @PUT("api/v1/sys/reportSectionBrowseLog")
    fun reportSectionBrowseLog(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/SKU/unlockSection")
    fun unlockSection(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Decodes into FindShareBean.
     */
    @FormUrlEncoded
    @POST("api/v1/inviteV2/startInvite")
    fun startInvite(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<FindShareBean>>

    /**
     * Decodes into LearnAchievementBean.
     */
    @FormUrlEncoded
    @POST("api/v1/courseSign/getBadgeWallDetail")
    fun getBadgeWallDetail(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<LearnAchievementBean>>

    /**
     * Decodes into MedalShareBean.
     */
    @FormUrlEncoded
    @POST("api/v1/courseSign/getBadgeShareModel")
    fun getBadgeShareModel(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<MedalShareBean>>

    /**
     * Returns a Boolean payload.
     */
    @FormUrlEncoded
    @POST("api/v1/courseSign/badgeShareSuccess")
    fun badgeShareSuccess(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<Boolean>>

    /**
     * Decodes into MyRewardEntry.
     */
    @FormUrlEncoded
    @POST("api/v1/courseSign/getMyRewardV2")
    fun getMyRewardV2(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<MyRewardEntry>>

    /**
     * Decodes into LiveOrderV2.
     */
    @FormUrlEncoded
    @POST("api/v1/live/checkLiveOrderAndSignUpV3")
    fun checkLiveOrderAndSignUpV3(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<LiveOrderV2>>

    /**
     * Returns ReceiveFreeVip.
     */
    @FormUrlEncoded
    @POST("api/v1/vip/canReceiveFreeVip")
    fun canReceiveFreeVip(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<ReceiveFreeVip>>

    /**
     * Returns FindFreeSkuBean, while getVipInviteHomePage returns InviteFriend.
     */
    @FormUrlEncoded
    @POST("api/v1/inviteV2/getInviteHomePage")
    fun getInviteHomePage(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<FindFreeSkuBean>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/order/chooseCampDate")
    fun chooseCampDate(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Decodes into CommonBean<InviteVipRewardRecord>.
     */
    @FormUrlEncoded
    @POST("api/v1/inviteVip/getRewardRecords")
    fun getInviteVipRewardRecords(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CommonBean<InviteVipRewardRecord>>>

    /**
     * Returns the same type as getAllCourseList.
     */
    @FormUrlEncoded
    @POST("api/v1/appIntraday/simpleCourseList")
    fun getSimpleCourseList(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<IntradayAllCourseList>>

    /**
     * Decodes into InviteVipBean.
     */
    @FormUrlEncoded
    @POST("api/v1/inviteVip/startVipInvite")
    fun startVipInvite(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<InviteVipBean>>

    /**
     * Returns only a String, unlike the CampDateStatus returned by the one-class variant.
     */
    @FormUrlEncoded
    @POST("api/v1/order/checkCurrCampIdFull")
    fun checkCurrCampIdFull(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>

    /**
     * Returns Order, the same type as getCourseInfo.
     */
    @FormUrlEncoded
    @POST("api/v1/skuInfo")
    fun getSkuInfo(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<Order>>

    /**
     * Returns a List of CampDateList.
     */
    @FormUrlEncoded
    @POST("api/v1/order/getCampDateStartDateModel")
    fun getCampDateStartDateModel(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<List<CampDateList>>>

    /**
     * courseId fills the final path segment and is percent-encoded.
     */
    @FormUrlEncoded
    @POST("api/v1/courseDrainageConfig/{courseId}")
    fun getCourseDrainageConfig(@Path("courseId") courseId: String, @FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CourseDrainageConfig>>

    /**
     * Decodes into PaymentStatus.
     */
    @FormUrlEncoded
    @POST("api/v1/order/getWaitingPaymentStatus")
    fun getWaitingPaymentStatus(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<PaymentStatus>>

    /**
     * Returns CourseBeforeThinkBeanOld.
     */
    @FormUrlEncoded
    @POST("api/v1/course/getChapterReadConfig")
    fun getChapterReadConfig(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<CourseBeforeThinkBeanOld>>

    /**
     * Decodes into ShareDiamondBean.
     */
    @FormUrlEncoded
    @POST("api/v1/opencourse/getOpenCourseShareDiamond")
    fun getOpenCourseShareDiamond(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<ShareDiamondBean>>

    /**
     * Decodes into TodaySkuInfo.
     */
    @FormUrlEncoded
    @POST("api/v1/home/todaySku")
    fun getTodaySku(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<TodaySkuInfo>>

    /**
     * Shares the getInviteHomePage method name stem but returns InviteFriend.
     */
    @FormUrlEncoded
    @POST("api/v1/inviteVip/getInviteHomePage")
    fun getVipInviteHomePage(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<InviteFriend>>

    /**
     * Only a String payload comes back.
     */
    @FormUrlEncoded
    @POST("api/v1/login/logout")
    fun logout(@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>
}
