// 由 ApiService 的 @ApiMethod 方法生成，请勿手改
package com.renrira.autohttp

import com.norretor.collegelive.api.HttpServices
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap

/**
 * 请求入口: AutoRequest.params { put(key, value) }.接口方法(成功回调, 失败回调, 是否显示等待框, 是否统一处理异常, 接口描述)
 */
class AutoRequest private constructor(private val params: ConcurrentHashMap<String, Any>) {

    /**
     * Builds HTTP calls from a parameter map. params runs the caller's block on a new ParamsMap,
     * and each endpoint method hands that map, plus any path argument, to the matching
     * HttpServices call. request chains every call the same way. A mapper turns the HttpResult
     * into a plain value on an IO thread. A per-endpoint subscriber then gets that value on the
     * main thread, together with a lambda that casts it to the endpoint's type and calls
     * onSuccess. Every request shares one HttpMethods held here until reset drops it.
     */
    companion object {
        /**
         * Created lazily on the first service access and shared by every AutoRequest instance.
         */
        private var methods: HttpMethods? = null

        /**
         * The map is a ConcurrentHashMap, which rejects null keys and null values, so put(key,
         * null) inside the block throws at once.
         */
        fun params(block: ConcurrentHashMap<String, Any>.() -> Unit) = AutoRequest(ParamsMap(block))

        /** 主机或设置变化后，下一个请求重新建立连接与服务。 */
        fun reset() {
            // Only drops the reference. The next endpoint call reads service, builds a new
            // HttpMethods and uses its mService.
            methods = null
        }
    }

    /**
     * A getter, not a stored value: each endpoint method reads it when called, so a reset between
     * building the request and calling the method is picked up.
     */
    private val service get() = (methods ?: HttpMethods().also { methods = it }).mService as HttpServices

    @Suppress("UNCHECKED_CAST")
    private fun <T> request(o: Observable<HttpResult<T>>, mapper: Function<in HttpResult<T>, out Any?>, subscriber: BaseObserver<Any>) {
        // The mapper is cast to the exact Function type that map expects. RxJava 2 map does not
        // allow a null result, so a mapper that returns null ends the chain through onError with a
        // NullPointerException.
        o.map(mapper as Function<HttpResult<T>, Any>)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }

    /**
     * A generic mapper for endpoints without a dedicated one. The type is reified because emptyOf
     * needs the runtime class of T.
     */
    private inline fun <reified T : Any> unwrap() = Function<HttpResult<T>, Any> {
        // Code 0 means success. A null data field is replaced by an empty value so that map never
        // emits null. Any other code throws, and the exception reaches the subscriber as an error.
        // For example, code 0 with null data for MutableList<LearnRecords> yields an empty
        // ArrayList.
        if (it.code == 0) it.data ?: emptyOf(T::class.java) else throw HttpResult.Exception(it)
    }

    /**
     * List and Map results erase to the java.util interfaces, which cannot be instantiated, so
     * they get ArrayList and HashMap. Any other class is built with newInstance, which needs a
     * no-argument constructor; without one, the thrown exception goes down the error path.
     */
    private fun emptyOf(type: Class<*>): Any = when {
        // MutableList<T> and List<T> resolve to java.util.List, which ArrayList implements, so
        // this branch handles every list-typed unwrap.
        type.isInterface && type.isAssignableFrom(ArrayList::class.java) -> ArrayList<Any>()
        // Map<String, String> resolves to java.util.Map: the ArrayList check fails and the HashMap
        // check matches.
        type.isInterface && type.isAssignableFrom(HashMap::class.java) -> HashMap<Any, Any>()
        else -> type.newInstance()
    }

    /**
     * ProfileBeanUnwrapper is reached through its instance property. The lambda given to
     * ChainedErrorSubscriber casts the mapped value to ProfileBean, so a mapper that yields any
     * other type fails with ClassCastException when the lambda runs.
     */
    fun getCustomerInfo(onSuccess: (ProfileBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/user/getCustomerInfo") =
        request(service.getCustomerInfo(params), ProfileBeanUnwrapper.instance, ChainedErrorSubscriber(showLoading, { onSuccess(it as ProfileBean) }, tag, onError, showError))

    /**
     * ABTestResultMapper is passed as an object, with no instance property.
     * ConditionalErrorSubscriber is built fresh for each call and is also used by commentTheme.
     */
    fun getABTest(onSuccess: (ABTest) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/sys/ABTest") =
        request(service.getABTest(params), ABTestResultMapper, ConditionalErrorSubscriber(showLoading, { onSuccess(it as ABTest) }, tag, onError, showError))

    /**
     * The mapped value is cast to UserDeviceStatus inside the lambda given to
     * DataCallbackSubscriber. That subscriber type also serves forcePublishArticle.
     */
    fun queryUserAndDeviceStatus(onSuccess: (UserDeviceStatus) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/sys/queryUserAndDeviceStatus") =
        request(service.queryUserAndDeviceStatus(params), UserDeviceStatusMapper, DataCallbackSubscriber(showLoading, { onSuccess(it as UserDeviceStatus) }, tag, onError, showError))

    /**
     * Unlike the other methods, the target path is passed in, and the tag defaults to that same
     * url, so each distinct url carries its own tag. OptionalStringDataUnwrapper must yield a
     * String for the cast.
     */
    fun postUrl(url: String, onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = url) =
        request(service.postUrl(url, params), OptionalStringDataUnwrapper, DelegatingSubscriber(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * Uses the generic unwrap. Code 0 with null data yields FirstLaunchBean built by newInstance,
     * so that class needs a no-argument constructor or the call fails with the reflection error.
     */
    fun putinLaunchActivate(onSuccess: (FirstLaunchBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/sys/putinLaunchActivate") =
        request(service.putinLaunchActivate(params), unwrap<FirstLaunchBean>(), ErrorCallbackSubscriber(showLoading, { onSuccess(it as FirstLaunchBean) }, tag, onError, showError))

    /**
     * LiveCenterQrMapper supplies the value that ErrorCallbackSubscriber1 receives and hands to
     * the LiveCenterQR cast.
     */
    fun getLiveCenterQrDataV2(onSuccess: (LiveCenterQR) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v2/live/getLiveCenterQrDataV2") =
        request(service.getLiveCenterQrDataV2(params), LiveCenterQrMapper, ErrorCallbackSubscriber1(showLoading, { onSuccess(it as LiveCenterQR) }, tag, onError, showError))

    /**
     * StringDataExtractor feeds a String cast. ErrorCallbackSubscriber10 is reused by favorite.
     */
    fun recordFreeVip(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/vip/recordFreeVip") =
        request(service.recordFreeVip(params), StringDataExtractor, ErrorCallbackSubscriber10(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * The phone number or other fields must be put into params by the caller. This method adds
     * nothing beyond the map, and StringDataExtractor2 produces the String result.
     */
    fun sendSmsCode(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/sys/sms/mobile") =
        request(service.sendSmsCode(params), StringDataExtractor2, ErrorCallbackSubscriber11(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * Each submission builds a new ErrorCallbackSubscriber12 and a new chain, so two quick calls
     * send two requests.
     */
    fun submitFeedbackV2(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/feedback/submitV2") =
        request(service.submitFeedbackV2(params), StringDataExtractor3, ErrorCallbackSubscriber12(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * CustomerDataExtractor is shared with receiveVip. Both cast the result to CustomerData.
     */
    fun wechatTokenLogin(onSuccess: (CustomerData) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/login/client/wechat/token") =
        request(service.wechatTokenLogin(params), CustomerDataExtractor, ErrorCallbackSubscriber13(showLoading, { onSuccess(it as CustomerData) }, tag, onError, showError))

    /**
     * The tag default is the endpoint path. A caller can pass a different tag without changing
     * which endpoint is called.
     */
    fun clockNewcomer(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/newcomer/clockNewcomer") =
        request(service.clockNewcomer(params), StringDataExtractor4, ErrorCallbackSubscriber2(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * StringDataUnwrapper yields the value cast to String before onSuccess runs on the main
     * thread.
     */
    fun getPhoneNumber(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/login/getPhoneNumber") =
        request(service.getPhoneNumber(params), StringDataUnwrapper, ErrorCallbackSubscriber3(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * The Host result comes through UnwrapHostResult. After switching hosts, callers can use reset
     * so the next request builds a fresh HttpMethods.
     */
    fun getAppDomainConfig(onSuccess: (Host) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/configure/appDomainConfig/json") =
        request(service.getAppDomainConfig(params), UnwrapHostResult, ErrorCallbackSubscriber4(showLoading, { onSuccess(it as Host) }, tag, onError, showError))

    /**
     * UserDataUnwrapper is also used by getCustomerData. Both deliver a User.
     */
    fun wechatLogin(onSuccess: (User) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/loginV2/wechatLogin") =
        request(service.wechatLogin(params), UserDataUnwrapper, ErrorCallbackSubscriber5(showLoading, { onSuccess(it as User) }, tag, onError, showError))

    /**
     * UserMapper here, UserResultMapper in bindWechat and UserUnwrapper in loginByMobile: each
     * login-style call has its own mapper, yet all of them end in a cast to User.
     */
    fun bindMobile(onSuccess: (User) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/loginV2/bindMobile") =
        request(service.bindMobile(params), UserMapper, ErrorCallbackSubscriber6(showLoading, { onSuccess(it as User) }, tag, onError, showError))

    /**
     * ErrorCallbackSubscriber7 is reused by queryTopicTopCommentPage with a different result type,
     * since the subscriber takes the value as Any.
     */
    fun bindWechat(onSuccess: (User) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/loginV2/bindWechat") =
        request(service.bindWechat(params), UserResultMapper, ErrorCallbackSubscriber7(showLoading, { onSuccess(it as User) }, tag, onError, showError))

    /**
     * With showLoading and showError left at true, the subscriber gets both flags set unless the
     * caller turns them off.
     */
    fun loginByMobile(onSuccess: (User) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/loginV2/mobile") =
        request(service.loginByMobile(params), UserUnwrapper, ErrorCallbackSubscriber8(showLoading, { onSuccess(it as User) }, tag, onError, showError))

    /**
     * cerId is passed to the service as its own argument, separate from params. The default tag
     * keeps the literal {cerId} placeholder, so all certificates share one tag.
     */
    fun getExamPaperCertificate(cerId: String, onSuccess: (MyCertificate) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/user/examPaper/{cerId}") =
        request(service.getExamPaperCertificate(cerId, params), CertificateDataUnwrapper, ErrorCallbackSubscriber9(showLoading, { onSuccess(it as MyCertificate) }, tag, onError, showError))

    /**
     * FindCourseCampBeanUnwrapper feeds ErrorHandlingSubscriber, which getAppVersion also uses.
     */
    fun getCampDataStatus(onSuccess: (FindCourseCampBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/camp/getCampDataStatus") =
        request(service.getCampDataStatus(params), FindCourseCampBeanUnwrapper, ErrorHandlingSubscriber(showLoading, { onSuccess(it as FindCourseCampBean) }, tag, onError, showError))

    /**
     * Shares UserDataUnwrapper with wechatLogin but uses ErrorHandlingSubscriber0 for delivery.
     */
    fun getCustomerData(onSuccess: (User) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/loginV2/getCustomerData") =
        request(service.getCustomerData(params), UserDataUnwrapper, ErrorHandlingSubscriber0(showLoading, { onSuccess(it as User) }, tag, onError, showError))

    /**
     * MoreCourseBeanMapper here, MoreCourseBeanUnwrapper in queryMoreCourseAppV2: same result
     * type, different mappers.
     */
    fun queryMoreCourseApp(onSuccess: (MoreCourseBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/learning/queryMoreCourseApp") =
        request(service.queryMoreCourseApp(params), MoreCourseBeanMapper, ErrorHandlingSubscriber1(showLoading, { onSuccess(it as MoreCourseBean) }, tag, onError, showError))

    /**
     * StringFallbackUnwrapper is used only by this endpoint, and the result is cast to String.
     */
    fun receiveCourse(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/order/receiveCourse") =
        request(service.receiveCourse(params), StringFallbackUnwrapper, ErrorHandlingSubscriber2(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * The fully qualified Exam type appears in the unwrap and in the cast alike. A null data field
     * with code 0 becomes a new Exam from its no-argument constructor.
     */
    fun completeExamV3(onSuccess: (com.norretor.collegelive.data.Exam) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/learning/completeExamV3") =
        request(service.completeExamV3(params), unwrap<com.norretor.collegelive.data.Exam>(), ErrorHandlingSubscriber3(showLoading, { onSuccess(it as com.norretor.collegelive.data.Exam) }, tag, onError, showError))

    /**
     * Uses the same generic unwrap as completeExamV3, so both share the code-0 check and the
     * empty-instance rule.
     */
    fun getExamV3(onSuccess: (com.norretor.collegelive.data.Exam) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/learning/examV3") =
        request(service.getExamV3(params), unwrap<com.norretor.collegelive.data.Exam>(), ErrorHandlingSubscriber4(showLoading, { onSuccess(it as com.norretor.collegelive.data.Exam) }, tag, onError, showError))

    /**
     * A single CourseCalendarItemBean, not a list: null data with code 0 becomes a newInstance of
     * that class.
     */
    fun getAppCurriculumV2(onSuccess: (CourseCalendarItemBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/learning/getAppCurriculumV2") =
        request(service.getAppCurriculumV2(params), unwrap<CourseCalendarItemBean>(), ErrorHandlingSubscriber5(showLoading, { onSuccess(it as CourseCalendarItemBean) }, tag, onError, showError))

    /**
     * MutableList<CourseCalendarBean> erases to java.util.List, so null data with code 0 arrives
     * as an empty ArrayList, never null.
     */
    fun getAppCurriculumCalendar(onSuccess: (MutableList<CourseCalendarBean>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/learning/getAppCurriculumCalendar") =
        request(service.getAppCurriculumCalendar(params), unwrap<MutableList<CourseCalendarBean>>(), ErrorHandlingSubscriber6(showLoading, { onSuccess(it as MutableList<CourseCalendarBean>) }, tag, onError, showError))

    /**
     * LiveCourseListBeanUnwrapper supplies the value; ErrorHandlingSubscriber7 gets it on the main
     * thread.
     */
    fun getLiveCampDateDetail(onSuccess: (LiveCourseListBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/learning/getLiveCampDateDetail") =
        request(service.getLiveCampDateDetail(params), LiveCourseListBeanUnwrapper, ErrorHandlingSubscriber7(showLoading, { onSuccess(it as LiveCourseListBean) }, tag, onError, showError))

    /**
     * ErrorHookSubscriber0 is shared with reportAppLaunch, whose result is a String instead.
     */
    fun getLiveCourseOperation(onSuccess: (CourseBeginnerInfo) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/learning/getLiveCourseOperation") =
        request(service.getLiveCourseOperation(params), CourseBeginnerInfoUnwrapper, ErrorHookSubscriber0(showLoading, { onSuccess(it as CourseBeginnerInfo) }, tag, onError, showError))

    /**
     * CommonBeanResultMapper is shared by many endpoints. Generics are erased, so the cast only
     * checks for CommonBean; the FindItemBean element type is not checked until the items are
     * read.
     */
    fun getMySkuList(onSuccess: (CommonBean<FindItemBean>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/learning/mySkuList") =
        request(service.getMySkuList(params), CommonBeanResultMapper, ErrorHookSubscriber1(showLoading, { onSuccess(it as CommonBean<FindItemBean>) }, tag, onError, showError))

    /**
     * CampDateStatusMapper is used only here; ErrorHookSubscriber22 also serves saveNote.
     */
    fun checkOneClassCurrCampIdFull(onSuccess: (CampDateStatus) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/oneClassChooseCampDate/checkCurrCampIdFull") =
        request(service.checkOneClassCurrCampIdFull(params), CampDateStatusMapper, ErrorHookSubscriber22(showLoading, { onSuccess(it as CampDateStatus) }, tag, onError, showError))

    /**
     * FindItemProgressResultMapper yields the FindItemProgressBean value.
     */
    fun getMySkuLearnRecord(onSuccess: (FindItemProgressBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/learning/mySkuLearnRecord") =
        request(service.getMySkuLearnRecord(params), FindItemProgressResultMapper, ErrorHookSubscriber32(showLoading, { onSuccess(it as FindItemProgressBean) }, tag, onError, showError))

    /**
     * IntegerMapper is shared with getUnreadCircle and getFavorableCommentPop. The cast to Int
     * unboxes, so the mapper must yield an Integer.
     */
    fun signCourseAgreement(onSuccess: (Int) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/agreement/signCourseAgreement") =
        request(service.signCourseAgreement(params), IntegerMapper, ErrorHookSubscriber42(showLoading, { onSuccess(it as Int) }, tag, onError, showError))

    /**
     * The cast to List<OperationPositionInfo> is unchecked. Only the List type is verified, so a
     * list holding other element types would fail later, where the items are used.
     */
    fun getOperationPosition(onSuccess: (List<OperationPositionInfo>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/operationPosition/getOperationPosition") =
        request(service.getOperationPosition(params), ListDataUnwrapper, ErrorHookSubscriber52(showLoading, { onSuccess(it as List<OperationPositionInfo>) }, tag, onError, showError))

    /**
     * orderId travels as a separate service argument, and the default tag keeps the {orderId}
     * placeholder. The value from StringListResultMapper is cast to String.
     */
    fun getOrderAgreement(orderId: String, onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/user/order/agreement/{orderId}") =
        request(service.getOrderAgreement(orderId, params), StringListResultMapper, ErrorHookSubscriber62(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * PraiseResultMapper yields the Praise value; ErrorHookSubscriber7 receives it.
     */
    fun getAppMarketPopUp(onSuccess: (Praise) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/appMarket/getPopUp") =
        request(service.getAppMarketPopUp(params), PraiseResultMapper, ErrorHookSubscriber7(showLoading, { onSuccess(it as Praise) }, tag, onError, showError))

    /**
     * The result goes through InformationListBeanMapper to ErrorHookSubscriber72.
     */
    fun getCustomerMessage(onSuccess: (InformationListBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/customerMessage/getCustomerMessage") =
        request(service.getCustomerMessage(params), InformationListBeanMapper, ErrorHookSubscriber72(showLoading, { onSuccess(it as InformationListBean) }, tag, onError, showError))

    /**
     * CommonBeanUnwrapper2 here, against the shared CommonBeanResultMapper in getMySkuList,
     * although both deliver CommonBean<FindItemBean>.
     */
    fun getAllSku(onSuccess: (CommonBean<FindItemBean>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/find/allSku") =
        request(service.getAllSku(params), CommonBeanUnwrapper2, ErrorHookSubscriber8(showLoading, { onSuccess(it as CommonBean<FindItemBean>) }, tag, onError, showError))

    /**
     * StringMapper and FallbackErrorSubscriber; firstSign uses the same subscriber type with an
     * ExamSignPop result.
     */
    fun delOrder(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/user/order/delOrder") =
        request(service.delOrder(params), StringMapper, FallbackErrorSubscriber(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * CommonBeanUnwrapper3 yields CommonBean<String>; the String element is not checked by the
     * cast.
     */
    fun getPayResult(onSuccess: (CommonBean<String>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/order/payResult") =
        request(service.getPayResult(params), CommonBeanUnwrapper3, FlaggedErrorSubscriber(showLoading, { onSuccess(it as CommonBean<String>) }, tag, onError, showError))

    /**
     * OrderPayDataUnwrapper is shared with submitPackOrderPay and submitConfigOrderPay; all three
     * deliver OrderPay.
     */
    fun submitOrderPayForApp(onSuccess: (OrderPay) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/order/submitOrderPayForApp") =
        request(service.submitOrderPayForApp(params), OrderPayDataUnwrapper, ForwardingErrorLoggingSubscriber(showLoading, { onSuccess(it as OrderPay) }, tag, onError, showError))

    /**
     * Uses OrderPayMapper rather than OrderPayDataUnwrapper, though the result type matches the
     * other pay calls.
     */
    fun submitOrderPay(onSuccess: (OrderPay) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/order/submitOrderPay") =
        request(service.submitOrderPay(params), OrderPayMapper, ForwardingErrorLoggingSubscriberThree(showLoading, { onSuccess(it as OrderPay) }, tag, onError, showError))

    /**
     * The endpoint path ends in 003, and the tag default carries it unchanged.
     */
    fun submitPackOrderPay(onSuccess: (OrderPay) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/order/submitPackOrderPay003") =
        request(service.submitPackOrderPay(params), OrderPayDataUnwrapper, ForwardingErrorLoggingSubscriberTwo(showLoading, { onSuccess(it as OrderPay) }, tag, onError, showError))

    /**
     * StringMapper2 feeds a String cast; ForwardingErrorSubscriber is reused by
     * submitAnswerForProgress.
     */
    fun getUnreadCount(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/customerMessage/getUnreadCount") =
        request(service.getUnreadCount(params), StringMapper2, ForwardingErrorSubscriber(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * StringMapper3 and ForwardingSubscriber; getUserIdentity builds the same subscriber type for
     * a UserIdentity.
     */
    fun delCustomerMessage(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/customerMessage/delCustomerMessage") =
        request(service.delCustomerMessage(params), StringMapper3, ForwardingSubscriber(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * FindBeanUnwrapper yields the FindBean value for ForwardingSubscriberB.
     */
    fun getNewUpper(onSuccess: (FindBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/find/newUpper") =
        request(service.getNewUpper(params), FindBeanUnwrapper, ForwardingSubscriberB(showLoading, { onSuccess(it as FindBean) }, tag, onError, showError))

    /**
     * IntradayAllCourseListResultMapper here, IntradayAllCourseListUnwrapper in
     * getSimpleCourseList: same result type, separate mappers.
     */
    fun getAllCourseList(onSuccess: (IntradayAllCourseList) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/appIntraday/allCourseList") =
        request(service.getAllCourseList(params), IntradayAllCourseListResultMapper, ForwardingSubscriberC(showLoading, { onSuccess(it as IntradayAllCourseList) }, tag, onError, showError))

    /**
     * VipCourseMapper feeds ForwardingSubscriberD, which getRecordAward also uses.
     */
    fun getVipCourse(onSuccess: (VipCourse) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/vip/course") =
        request(service.getVipCourse(params), VipCourseMapper, ForwardingSubscriberD(showLoading, { onSuccess(it as VipCourse) }, tag, onError, showError))

    /**
     * BooleanResultMapper is shared with getAppStoreVersionInfo and badgeShareSuccess. The cast to
     * Boolean unboxes the value.
     */
    fun isGetQuestion(onSuccess: (Boolean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/question/isGetQuestion") =
        request(service.isGetQuestion(params), BooleanResultMapper, ForwardingSubscriberE(showLoading, { onSuccess(it as Boolean) }, tag, onError, showError))

    /**
     * PracticeTaskTokenMapper yields the token object cast to PracticeTaskToken.
     */
    fun getAuthUploadToken(onSuccess: (PracticeTaskToken) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/file/getAuthUploadToken") =
        request(service.getAuthUploadToken(params), PracticeTaskTokenMapper, ForwardingSubscriberEight(showLoading, { onSuccess(it as PracticeTaskToken) }, tag, onError, showError))

    /**
     * CmsTaskBeanUnwrapper feeds ForwardingSubscriberFive, which reportCheckin also uses.
     */
    fun getCmsUploadToken(onSuccess: (CmsTaskBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/file/getCmsUploadToken") =
        request(service.getCmsUploadToken(params), CmsTaskBeanUnwrapper, ForwardingSubscriberFive(showLoading, { onSuccess(it as CmsTaskBean) }, tag, onError, showError))

    /**
     * StringMapperB yields the String result.
     */
    fun completePracticalTask(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/practicalTask/complete") =
        request(service.completePracticalTask(params), StringMapperB, ForwardingSubscriberFour(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * OrderMapper is shared with getSkuInfo; both endpoints cast to Order.
     */
    fun getCourseInfo(onSuccess: (Order) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/course/getCourseInfo") =
        request(service.getCourseInfo(params), OrderMapper, ForwardingSubscriberOne(showLoading, { onSuccess(it as Order) }, tag, onError, showError))

    /**
     * ShareUrlConfigUnwrapper feeds ForwardingSubscriberSeven.
     */
    fun getAppAddressConfig(onSuccess: (ShareUrlConfig) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/configure/appAddressConfig/json") =
        request(service.getAppAddressConfig(params), ShareUrlConfigUnwrapper, ForwardingSubscriberSeven(showLoading, { onSuccess(it as ShareUrlConfig) }, tag, onError, showError))

    /**
     * IntradayLivingCourseResultMapper yields the IntradayLivingCourse value.
     */
    fun getLivingCourse(onSuccess: (IntradayLivingCourse) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/appIntraday/livingCourse") =
        request(service.getLivingCourse(params), IntradayLivingCourseResultMapper, ForwardingSubscriberSix(showLoading, { onSuccess(it as IntradayLivingCourse) }, tag, onError, showError))

    /**
     * SectionUnwrapper feeds ForwardingSubscriberThree; changeCustomerPopStatus reuses that
     * subscriber type.
     */
    fun getSectionDataV2(onSuccess: (Section) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/course/getSectionDataV2") =
        request(service.getSectionDataV2(params), SectionUnwrapper, ForwardingSubscriberThree(showLoading, { onSuccess(it as Section) }, tag, onError, showError))

    /**
     * ChapterNextStepExtractor yields the ChapterNextStep value.
     */
    fun getNextStep(onSuccess: (ChapterNextStep) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/course/getNextStep") =
        request(service.getNextStep(params), ChapterNextStepExtractor, ForwardingSubscriberTwo(showLoading, { onSuccess(it as ChapterNextStep) }, tag, onError, showError))

    /**
     * CommonBeanUnwrapper4 is reached through its instance property; the result is
     * CommonBean<String>.
     */
    fun getInsurancePayResult(onSuccess: (CommonBean<String>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/insurance/order/payResult") =
        request(service.getInsurancePayResult(params), CommonBeanUnwrapper4.instance, GuardedCallbackSubscriber(showLoading, { onSuccess(it as CommonBean<String>) }, tag, onError, showError))

    /**
     * Shares OrderPayDataUnwrapper with the other pay submissions, but delivers through
     * GuardedErrorSubscriber.
     */
    fun submitConfigOrderPay(onSuccess: (OrderPay) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/insurance/order/submitConfigOrderPay") =
        request(service.submitConfigOrderPay(params), OrderPayDataUnwrapper, GuardedErrorSubscriber(showLoading, { onSuccess(it as OrderPay) }, tag, onError, showError))

    /**
     * MutableList<LearnRecords> erases to java.util.List, so null data with code 0 yields an empty
     * ArrayList.
     */
    fun getLearnRecords(onSuccess: (MutableList<LearnRecords>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/checkin/getLearnRecords") =
        request(service.getLearnRecords(params), unwrap<MutableList<LearnRecords>>(), LoggedErrorSubscriber(showLoading, { onSuccess(it as MutableList<LearnRecords>) }, tag, onError, showError))

    /**
     * HomeUnwrapper is reached through its instance property; LoggingCallbackSubscriber also
     * serves startInvite.
     */
    fun getCheckinHome(onSuccess: (Home) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/checkin/home") =
        request(service.getCheckinHome(params), HomeUnwrapper.instance, LoggingCallbackSubscriber(showLoading, { onSuccess(it as Home) }, tag, onError, showError))

    /**
     * UnwrapShareLinkResult yields the ShareLink value.
     */
    fun startCheckin(onSuccess: (ShareLink) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/checkin/start") =
        request(service.startCheckin(params), UnwrapShareLinkResult, LoggingSubscriber(showLoading, { onSuccess(it as ShareLink) }, tag, onError, showError))

    /**
     * StringMapperC here and StringMapperD in batchReservation: each endpoint has its own String
     * mapper.
     */
    fun reservation(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/appIntraday/reservation") =
        request(service.reservation(params), StringMapperC, LoggingSubscriber0(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * Any batch contents must be put into params by the caller; the map goes to the service as
     * built.
     */
    fun batchReservation(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/appIntraday/batchReservation") =
        request(service.batchReservation(params), StringMapperD, LoggingSubscriber1(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * CustomerDataUnwrapper2, not the CustomerDataExtractor used by wechatTokenLogin and
     * receiveVip, feeds this CustomerData cast.
     */
    fun getVipStatus(onSuccess: (CustomerData) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/vip/getVipStatus") =
        request(service.getVipStatus(params), CustomerDataUnwrapper2, LoggingSubscriber2(showLoading, { onSuccess(it as CustomerData) }, tag, onError, showError))

    /**
     * Shares CommonBeanResultMapper; the cast checks only CommonBean, not its String element.
     */
    fun signUpOpen(onSuccess: (CommonBean<String>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/opencourse/signUpOpen") =
        request(service.signUpOpen(params), CommonBeanResultMapper, LoggingSubscriber3(showLoading, { onSuccess(it as CommonBean<String>) }, tag, onError, showError))

    /**
     * CommonBean<PlaybackCourse> arrives through the shared CommonBeanResultMapper, so the element
     * type is unchecked here.
     */
    fun getPlaybackList(onSuccess: (CommonBean<PlaybackCourse>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/opencourse/getPlaybackList") =
        request(service.getPlaybackList(params), CommonBeanResultMapper, LoggingSubscriber4(showLoading, { onSuccess(it as CommonBean<PlaybackCourse>) }, tag, onError, showError))

    /**
     * ChapterDetailUnwrapper yields the ChapterDetail value for ManagedCallbackSubscriber.
     */
    fun getChapterDetailV2(onSuccess: (ChapterDetail) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/course/chapterDetailV2") =
        request(service.getChapterDetailV2(params), ChapterDetailUnwrapper, ManagedCallbackSubscriber(showLoading, { onSuccess(it as ChapterDetail) }, tag, onError, showError))

    /**
     * Shares CustomerDataExtractor with wechatTokenLogin but delivers through NotifyingSubscriber.
     */
    fun receiveVip(onSuccess: (CustomerData) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/vip/receiveVip") =
        request(service.receiveVip(params), CustomerDataExtractor, NotifyingSubscriber(showLoading, { onSuccess(it as CustomerData) }, tag, onError, showError))

    /**
     * Generic unwrap: GiftBagBean needs a no-argument constructor for the code-0, null-data case.
     */
    fun getNewcomerIndexModel(onSuccess: (GiftBagBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/newcomer/getNewcomerIndexModel") =
        request(service.getNewcomerIndexModel(params), unwrap<GiftBagBean>(), ReportingCallbackSubscriber(showLoading, { onSuccess(it as GiftBagBean) }, tag, onError, showError))

    /**
     * GiftBagDetailBeanUnwrapper is reached through its instance property.
     */
    fun getNewcomerDetailModel(onSuccess: (GiftBagDetailBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/newcomer/getNewcomerDetailModel") =
        request(service.getNewcomerDetailModel(params), GiftBagDetailBeanUnwrapper.instance, ReportingSubscriber(showLoading, { onSuccess(it as GiftBagDetailBean) }, tag, onError, showError))

    /**
     * ListDefaultMapper yields the value, which is cast unchecked to List<String>; only the List
     * type is verified.
     */
    fun getPopUpOperation(onSuccess: (List<String>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/operationPosition/getPopUpOperation") =
        request(service.getPopUpOperation(params), ListDefaultMapper, ReportingSubscriber2(showLoading, { onSuccess(it as List<String>) }, tag, onError, showError))

    /**
     * CommonBean<FinancingVideo> comes through the shared CommonBeanResultMapper.
     */
    fun queryFinanceDataPage(onSuccess: (CommonBean<FinancingVideo>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/courseFinance/queryForDataPage") =
        request(service.queryFinanceDataPage(params), CommonBeanResultMapper, ReportingSubscriberFive(showLoading, { onSuccess(it as CommonBean<FinancingVideo>) }, tag, onError, showError))

    /**
     * ListUnwrapper2 yields the value; the cast to List<FinancingVideo> checks only that it is a
     * List.
     */
    fun queryFinanceForHome(onSuccess: (List<FinancingVideo>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/courseFinance/queryForHome") =
        request(service.queryFinanceForHome(params), ListUnwrapper2, ReportingSubscriberFour(showLoading, { onSuccess(it as List<FinancingVideo>) }, tag, onError, showError))

    /**
     * Generic unwrap into ChooseFoundBean. A nonzero code throws HttpResult.Exception inside map,
     * so the subscriber gets an error instead of a value.
     */
    fun queryFundStockButton(onSuccess: (ChooseFoundBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/course/queryFundStockButton") =
        request(service.queryFundStockButton(params), unwrap<ChooseFoundBean>(), ReportingSubscriberSeven(showLoading, { onSuccess(it as ChooseFoundBean) }, tag, onError, showError))

    /**
     * FindNewCourseBeanMapper here, FindNewCourseBeanUnwrapper.instance in
     * getMemberShipCourseHomeList, for the same result type.
     */
    fun getMemberShipCourseDataPage(onSuccess: (FindNewCourseBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/memberShipCourse/dataPage") =
        request(service.getMemberShipCourseDataPage(params), FindNewCourseBeanMapper, ReportingSubscriberSix(showLoading, { onSuccess(it as FindNewCourseBean) }, tag, onError, showError))

    /**
     * BooleanResultMapper2, not the shared BooleanResultMapper, yields this Boolean.
     */
    fun getLearnCenterFlag(onSuccess: (Boolean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/learnCenter/getFlag") =
        request(service.getLearnCenterFlag(params), BooleanResultMapper2, ReportingSubscriberThree(showLoading, { onSuccess(it as Boolean) }, tag, onError, showError))

    /**
     * taskId is a separate path argument; the default tag keeps the literal {taskId}, so all tasks
     * share one tag.
     */
    fun getChapterCustomerTask(taskId: String, onSuccess: (UploadPracticeTaskBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/course/chapterCustomerTask/{taskId}") =
        request(service.getChapterCustomerTask(taskId, params), UploadPracticeTaskMapper, ReportingSubscriberTwo(showLoading, { onSuccess(it as UploadPracticeTaskBean) }, tag, onError, showError))

    /**
     * CommonBean<ThemeCommentDataListBean> via the shared CommonBeanResultMapper; the comment-page
     * endpoints in this class all deliver this same type.
     */
    fun queryTopCommentPage(onSuccess: (CommonBean<ThemeCommentDataListBean>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circleComment/queryTopCommentPage") =
        request(service.queryTopCommentPage(params), CommonBeanResultMapper, ResultCallbackSubscriber(showLoading, { onSuccess(it as CommonBean<ThemeCommentDataListBean>) }, tag, onError, showError))

    /**
     * StringResultMapper yields the String result for ResultSubscriberAlpha.
     */
    fun reportChapterCustomerTask(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/course/chapterCustomerTask/report") =
        request(service.reportChapterCustomerTask(params), StringResultMapper, ResultSubscriberAlpha(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * FinalHomeUnwrapper feeds ResultSubscriberBeta, which getVipInviteHomePage also uses.
     */
    fun getFinalHomeV4(onSuccess: (FinalHome) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/home/finalHomeV4") =
        request(service.getFinalHomeV4(params), FinalHomeUnwrapper, ResultSubscriberBeta(showLoading, { onSuccess(it as FinalHome) }, tag, onError, showError))

    /**
     * FindNewCourseBeanUnwrapper is reached through its instance property.
     */
    fun getMemberShipCourseHomeList(onSuccess: (FindNewCourseBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/memberShipCourse/homeList") =
        request(service.getMemberShipCourseHomeList(params), FindNewCourseBeanUnwrapper.instance, ResultSubscriberDelta(showLoading, { onSuccess(it as FindNewCourseBean) }, tag, onError, showError))

    /**
     * UnwrapCourseDetailResult yields the CourseDetail value.
     */
    fun getCourseDetailV2(onSuccess: (CourseDetail) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/course/courseDetailV2") =
        request(service.getCourseDetailV2(params), UnwrapCourseDetailResult, ResultSubscriberEpsilon(showLoading, { onSuccess(it as CourseDetail) }, tag, onError, showError))

    /**
     * Generic unwrap into CourseBeforeThinkBean; getChapterReadConfig delivers the Old variant
     * through its own mapper.
     */
    fun getChapterThinkDetail(onSuccess: (CourseBeforeThinkBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/course/chapterThink/detail") =
        request(service.getChapterThinkDetail(params), unwrap<CourseBeforeThinkBean>(), ResultSubscriberEta(showLoading, { onSuccess(it as CourseBeforeThinkBean) }, tag, onError, showError))

    /**
     * CourseBeforeThinkCommitQuestionUnwrapper is reached through its instance property.
     */
    fun commitChapterThink(onSuccess: (CourseBeforeThinkCommitQuestion) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/course/chapterThink/commit") =
        request(service.commitChapterThink(params), CourseBeforeThinkCommitQuestionUnwrapper.instance, ResultSubscriberGamma(showLoading, { onSuccess(it as CourseBeforeThinkCommitQuestion) }, tag, onError, showError))

    /**
     * MutableList<HomeOtherBean> erases to java.util.List, so null data with code 0 becomes an
     * empty ArrayList.
     */
    fun getHomepageModules(onSuccess: (MutableList<HomeOtherBean>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/configure/homepageModules/list") =
        request(service.getHomepageModules(params), unwrap<MutableList<HomeOtherBean>>(), ResultSubscriberIota(showLoading, { onSuccess(it as MutableList<HomeOtherBean>) }, tag, onError, showError))

    /**
     * StringResultMapper3 yields the String result.
     */
    fun submitWechatFeedback(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/wechatFeedback/submit") =
        request(service.submitWechatFeedback(params), StringResultMapper3, ResultSubscriberKappa(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * OverdueInfoResultMapper yields the CourseOverdueInfo value.
     */
    fun checkCourseOverdue(onSuccess: (CourseOverdueInfo) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/course/check/overdue") =
        request(service.checkCourseOverdue(params), OverdueInfoResultMapper, ResultSubscriberLambda(showLoading, { onSuccess(it as CourseOverdueInfo) }, tag, onError, showError))

    /**
     * Generic unwrap into FreeVipResult: code 0 with null data yields a newInstance of it, and a
     * nonzero code yields an error.
     */
    fun receiveFreeVip(onSuccess: (FreeVipResult) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/vip/receiveFreeVip") =
        request(service.receiveFreeVip(params), unwrap<FreeVipResult>(), ResultSubscriberMu(showLoading, { onSuccess(it as FreeVipResult) }, tag, onError, showError))

    /**
     * AllPracticeLiveCourseInfoUnwrapper feeds ResultSubscriberTheta.
     */
    fun getAllPracticeLiveCourse(onSuccess: (AllPracticeLiveCourseInfo) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/chapter/allPracticeLiveCourse") =
        request(service.getAllPracticeLiveCourse(params), AllPracticeLiveCourseInfoUnwrapper, ResultSubscriberTheta(showLoading, { onSuccess(it as AllPracticeLiveCourseInfo) }, tag, onError, showError))

    /**
     * BeforeCourseDetailUnwrapper feeds ResultSubscriberZeta.
     */
    fun getBeforeCourseDetail(onSuccess: (BeforeCourseDetail) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/chapter/beforeCourseDetail") =
        request(service.getBeforeCourseDetail(params), BeforeCourseDetailUnwrapper, ResultSubscriberZeta(showLoading, { onSuccess(it as BeforeCourseDetail) }, tag, onError, showError))

    /**
     * StringUnwrapper and TagLoggingSubscriber are used by this endpoint only.
     */
    fun receiveNewcomerVip(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/newcomer/receiveNewcomerVip") =
        request(service.receiveNewcomerVip(params), StringUnwrapper, TagLoggingSubscriber(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * CourseEvaluateLayout calls this with courseId, chapterId, type and score in params and
     * passes only onSuccess, so onError is null and both flags stay true.
     */
    fun submitCourseComment(onSuccess: (CourseEvaluate) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/course/comment/submit") =
        request(service.submitCourseComment(params), CourseEvaluateResultMapper, TaggedErrorSubscriber2(showLoading, { onSuccess(it as CourseEvaluate) }, tag, onError, showError))

    /**
     * CommonBean<CourseCenterList> via the shared CommonBeanResultMapper.
     */
    fun getCenterModularV4(onSuccess: (CommonBean<CourseCenterList>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/learning/centerModularV4") =
        request(service.getCenterModularV4(params), CommonBeanResultMapper, ToSubscribeObserver1(showLoading, { onSuccess(it as CommonBean<CourseCenterList>) }, tag, onError, showError))

    /**
     * HomeCircleListUnwrapper feeds ToSubscribeObserver10.
     */
    fun getHotCircle(onSuccess: (HomeCircleList) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circle/getHotCircle") =
        request(service.getHotCircle(params), HomeCircleListUnwrapper, ToSubscribeObserver10(showLoading, { onSuccess(it as HomeCircleList) }, tag, onError, showError))

    /**
     * SocialCircleBeanMapper is shared with getAuthLikedHome.
     */
    fun getMyRecentReadHome(onSuccess: (SocialCircleBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circle/getMyRecentReadHome") =
        request(service.getMyRecentReadHome(params), SocialCircleBeanMapper, ToSubscribeObserver11(showLoading, { onSuccess(it as SocialCircleBean) }, tag, onError, showError))

    /**
     * StringUnwrapper10 yields the String result.
     */
    fun addReadRecord(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circle/addReadRecord") =
        request(service.addReadRecord(params), StringUnwrapper10, ToSubscribeObserver12(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * StringUnwrapper2 yields the String result for ToSubscribeObserver2.
     */
    fun delMyRecentRead(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circle/delMyRecentRead") =
        request(service.delMyRecentRead(params), StringUnwrapper2, ToSubscribeObserver2(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * SocialCircleBeanMapper2, a separate mapper from SocialCircleBeanMapper, feeds this
     * SocialCircleBean cast.
     */
    fun getMyCommentHome(onSuccess: (SocialCircleBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circle/getMyCommentHome") =
        request(service.getMyCommentHome(params), SocialCircleBeanMapper2, ToSubscribeObserver3(showLoading, { onSuccess(it as SocialCircleBean) }, tag, onError, showError))

    /**
     * SocialCircleBeanSecondUnwrapper is reached through its instance property.
     */
    fun getMyLikedHome(onSuccess: (SocialCircleBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circle/getMyLikedHome") =
        request(service.getMyLikedHome(params), SocialCircleBeanSecondUnwrapper.instance, ToSubscribeObserver4(showLoading, { onSuccess(it as SocialCircleBean) }, tag, onError, showError))

    /**
     * SocialCircleListMapper is shared with getThemeDetail; getTopicDetail uses
     * SocialCircleListMapper2.
     */
    fun getAuthHome(onSuccess: (SocialCircleList) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circle/getAuthHome") =
        request(service.getAuthHome(params), SocialCircleListMapper, ToSubscribeObserver5(showLoading, { onSuccess(it as SocialCircleList) }, tag, onError, showError))

    /**
     * SocialCircleBeanUnwrapper feeds ToSubscribeObserver6.
     */
    fun getAuthThemeHome(onSuccess: (SocialCircleBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circle/getAuthThemeHome") =
        request(service.getAuthThemeHome(params), SocialCircleBeanUnwrapper, ToSubscribeObserver6(showLoading, { onSuccess(it as SocialCircleBean) }, tag, onError, showError))

    /**
     * SocialCircleBeanUnwrapper2 feeds ToSubscribeObserver7.
     */
    fun getAuthCommentHome(onSuccess: (SocialCircleBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circle/getAuthCommentHome") =
        request(service.getAuthCommentHome(params), SocialCircleBeanUnwrapper2, ToSubscribeObserver7(showLoading, { onSuccess(it as SocialCircleBean) }, tag, onError, showError))

    /**
     * SocialCircleBeanUnwrapper3 is reached through its instance property.
     */
    fun getAuthFavoriteHome(onSuccess: (SocialCircleBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circle/getAuthFavoriteHome") =
        request(service.getAuthFavoriteHome(params), SocialCircleBeanUnwrapper3.instance, ToSubscribeObserver8(showLoading, { onSuccess(it as SocialCircleBean) }, tag, onError, showError))

    /**
     * MutableList<SocialCircleTag> erases to java.util.List, so null data with code 0 arrives as
     * an empty ArrayList.
     */
    fun getCircleTag(onSuccess: (MutableList<SocialCircleTag>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circle/getCircleTag") =
        request(service.getCircleTag(params), unwrap<MutableList<SocialCircleTag>>(), ToSubscribeObserver9(showLoading, { onSuccess(it as MutableList<SocialCircleTag>) }, tag, onError, showError))

    /**
     * Same generic list unwrap as getCircleTag, delivered through TrackedCallbackSubscriber.
     */
    fun getTagList(onSuccess: (MutableList<CircleLabel>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circle/getTag") =
        request(service.getTagList(params), unwrap<MutableList<CircleLabel>>(), TrackedCallbackSubscriber(showLoading, { onSuccess(it as MutableList<CircleLabel>) }, tag, onError, showError))

    /**
     * PostResultBeanMapper is shared with forcePublishArticle; ChainedErrorSubscriber is shared
     * with getCustomerInfo.
     */
    fun publishArticle(onSuccess: (PostResultBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circle/publishArticle") =
        request(service.publishArticle(params), PostResultBeanMapper, ChainedErrorSubscriber(showLoading, { onSuccess(it as PostResultBean) }, tag, onError, showError))

    /**
     * StringUnwrapper3 feeds ConditionalErrorSubscriber, the subscriber type also built by
     * getABTest.
     */
    fun commentTheme(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circleComment/commentTheme") =
        request(service.commentTheme(params), StringUnwrapper3, ConditionalErrorSubscriber(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * Same mapper and result type as publishArticle, but delivered through DataCallbackSubscriber.
     */
    fun forcePublishArticle(onSuccess: (PostResultBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circle/forcePublishArticle") =
        request(service.forcePublishArticle(params), PostResultBeanMapper, DataCallbackSubscriber(showLoading, { onSuccess(it as PostResultBean) }, tag, onError, showError))

    /**
     * StringUnwrapper4 feeds DelegatingSubscriber, shared with postUrl.
     */
    fun deleteComment(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circleComment/deleteComment") =
        request(service.deleteComment(params), StringUnwrapper4, DelegatingSubscriber(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * StringUnwrapper5 feeds ErrorCallbackSubscriber.
     */
    fun likeTheme(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circleLike/likeTheme") =
        request(service.likeTheme(params), StringUnwrapper5, ErrorCallbackSubscriber(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * StringUnwrapper7 is reached through its instance property.
     */
    fun likeTopic(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circleLike/likeTopic") =
        request(service.likeTopic(params), StringUnwrapper7.instance, ErrorCallbackSubscriber1(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * StringUnwrapper8 feeds ErrorCallbackSubscriber10, shared with recordFreeVip.
     */
    fun favorite(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circleFavorite/favorite") =
        request(service.favorite(params), StringUnwrapper8, ErrorCallbackSubscriber10(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * SocialCircleBeanUnwrapper4 yields the SocialCircleBean value.
     */
    fun getMyFavorite(onSuccess: (SocialCircleBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circleFavorite/myFavorite") =
        request(service.getMyFavorite(params), SocialCircleBeanUnwrapper4, ErrorCallbackSubscriber11(showLoading, { onSuccess(it as SocialCircleBean) }, tag, onError, showError))

    /**
     * Shares IntegerMapper; the cast to Int unboxes the mapped value.
     */
    fun getUnreadCircle(onSuccess: (Int) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circle/getUnreadCircle") =
        request(service.getUnreadCircle(params), IntegerMapper, ErrorCallbackSubscriber12(showLoading, { onSuccess(it as Int) }, tag, onError, showError))

    /**
     * SocialCircleListMapper2 yields the SocialCircleList value.
     */
    fun getTopicDetail(onSuccess: (SocialCircleList) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circle/topicDetail") =
        request(service.getTopicDetail(params), SocialCircleListMapper2, ErrorCallbackSubscriber13(showLoading, { onSuccess(it as SocialCircleList) }, tag, onError, showError))

    /**
     * Shares SocialCircleListMapper with getAuthHome.
     */
    fun getThemeDetail(onSuccess: (SocialCircleList) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circle/themeDetail") =
        request(service.getThemeDetail(params), SocialCircleListMapper, ErrorCallbackSubscriber2(showLoading, { onSuccess(it as SocialCircleList) }, tag, onError, showError))

    /**
     * SocialCircleDataUnwrapper feeds ErrorCallbackSubscriber3.
     */
    fun getCircleHome(onSuccess: (SocialCircleBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circle/circleHome") =
        request(service.getCircleHome(params), SocialCircleDataUnwrapper, ErrorCallbackSubscriber3(showLoading, { onSuccess(it as SocialCircleBean) }, tag, onError, showError))

    /**
     * CommonBean<ThemeCommentDataListBean> via the shared CommonBeanResultMapper.
     */
    fun queryChildCommentPage(onSuccess: (CommonBean<ThemeCommentDataListBean>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circleComment/queryChildCommentPage") =
        request(service.queryChildCommentPage(params), CommonBeanResultMapper, ErrorCallbackSubscriber4(showLoading, { onSuccess(it as CommonBean<ThemeCommentDataListBean>) }, tag, onError, showError))

    /**
     * Same mapper and result type as queryChildCommentPage, delivered through
     * ErrorCallbackSubscriber5.
     */
    fun queryTopicChildCommentPage(onSuccess: (CommonBean<ThemeCommentDataListBean>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circleComment/queryTopicChildCommentPage") =
        request(service.queryTopicChildCommentPage(params), CommonBeanResultMapper, ErrorCallbackSubscriber5(showLoading, { onSuccess(it as CommonBean<ThemeCommentDataListBean>) }, tag, onError, showError))

    /**
     * Shares SocialCircleBeanMapper with getMyRecentReadHome.
     */
    fun getAuthLikedHome(onSuccess: (SocialCircleBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circle/getAuthLikedHome") =
        request(service.getAuthLikedHome(params), SocialCircleBeanMapper, ErrorCallbackSubscriber6(showLoading, { onSuccess(it as SocialCircleBean) }, tag, onError, showError))

    /**
     * CommonBean<ThemeCommentDataListBean> via CommonBeanResultMapper, delivered through
     * ErrorCallbackSubscriber7.
     */
    fun queryTopicTopCommentPage(onSuccess: (CommonBean<ThemeCommentDataListBean>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/circleComment/queryTopicTopCommentPage") =
        request(service.queryTopicTopCommentPage(params), CommonBeanResultMapper, ErrorCallbackSubscriber7(showLoading, { onSuccess(it as CommonBean<ThemeCommentDataListBean>) }, tag, onError, showError))

    /**
     * AIInfoMapper yields the AIInfo value.
     */
    fun getShowAiConfig(onSuccess: (AIInfo) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/home/getShowAiConfig") =
        request(service.getShowAiConfig(params), AIInfoMapper, ErrorCallbackSubscriber8(showLoading, { onSuccess(it as AIInfo) }, tag, onError, showError))

    /**
     * PracticeTaskDataUnwrapper yields the PracticeTaskBean value.
     */
    fun getPracticalTaskDetail(onSuccess: (PracticeTaskBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/practicalTask/detail") =
        request(service.getPracticalTaskDetail(params), PracticeTaskDataUnwrapper, ErrorCallbackSubscriber9(showLoading, { onSuccess(it as PracticeTaskBean) }, tag, onError, showError))

    /**
     * Generic unwrap into Update: code 0 with null data yields a newInstance, so Update needs a
     * no-argument constructor.
     */
    fun getAppVersion(onSuccess: (Update) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/configure/appVersion") =
        request(service.getAppVersion(params), unwrap<Update>(), ErrorHandlingSubscriber(showLoading, { onSuccess(it as Update) }, tag, onError, showError))

    /**
     * Shares BooleanResultMapper with isGetQuestion.
     */
    fun getAppStoreVersionInfo(onSuccess: (Boolean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/configure/appStoreVersionInfo") =
        request(service.getAppStoreVersionInfo(params), BooleanResultMapper, ErrorHandlingSubscriber0(showLoading, { onSuccess(it as Boolean) }, tag, onError, showError))

    /**
     * Map<String, String> resolves to java.util.Map, so code 0 with null data yields an empty
     * HashMap instead of null.
     */
    fun getAndroidStoreVersion(onSuccess: (Map<String,String>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/configure/livemobileAndroidStoreVer/json") =
        request(service.getAndroidStoreVersion(params), unwrap<Map<String,String>>(), ErrorHandlingSubscriber1(showLoading, { onSuccess(it as Map<String,String>) }, tag, onError, showError))

    /**
     * AppMineConfigMapper yields the AppMineConfig value.
     */
    fun getAppConfig(onSuccess: (AppMineConfig) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/sys/APPConfig") =
        request(service.getAppConfig(params), AppMineConfigMapper, ErrorHandlingSubscriber2(showLoading, { onSuccess(it as AppMineConfig) }, tag, onError, showError))

    /**
     * StringUnwrapper9 yields the String result.
     */
    fun reportLearnRecord(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/SKU/reportLearnRecord") =
        request(service.reportLearnRecord(params), StringUnwrapper9, ErrorHandlingSubscriber3(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * StringUnwrapperB yields the String result.
     */
    fun reportChapterData(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/course/chapterReportData") =
        request(service.reportChapterData(params), StringUnwrapperB, ErrorHandlingSubscriber4(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * IsSignCourseAgreementUnwrapper is reached through its instance property.
     */
    fun isSignCourseAgreement(onSuccess: (IsSignCourseAgreement) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/agreement/isSignCourseAgreement") =
        request(service.isSignCourseAgreement(params), IsSignCourseAgreementUnwrapper.instance, ErrorHandlingSubscriber5(showLoading, { onSuccess(it as IsSignCourseAgreement) }, tag, onError, showError))

    /**
     * Any push token must be put into params by the caller. StringUnwrapperC yields the String
     * result.
     */
    fun reportPushToken(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/login/reportPushToken") =
        request(service.reportPushToken(params), StringUnwrapperC, ErrorHandlingSubscriber6(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * StringUnwrapperTwo yields the String result for ErrorHandlingSubscriber7.
     */
    fun reportClickLog(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/sys/reportClickLog") =
        request(service.reportClickLog(params), StringUnwrapperTwo, ErrorHandlingSubscriber7(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * UnwrapStringResult feeds ErrorHookSubscriber0, which getLiveCourseOperation builds for a
     * CourseBeginnerInfo.
     */
    fun reportAppLaunch(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/sys/reportAppLaunch") =
        request(service.reportAppLaunch(params), UnwrapStringResult, ErrorHookSubscriber0(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * CommonBean<LearnCenterTabBean> via the shared CommonBeanResultMapper.
     */
    fun getLearnCenterTabV3(onSuccess: (CommonBean<LearnCenterTabBean>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/learning/getLearnCenterTabV3") =
        request(service.getLearnCenterTabV3(params), CommonBeanResultMapper, ErrorHookSubscriber1(showLoading, { onSuccess(it as CommonBean<LearnCenterTabBean>) }, tag, onError, showError))

    /**
     * UnwrapStringResultAlt, a separate mapper from UnwrapStringResult, yields this String.
     */
    fun saveNote(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/learning/saveNote") =
        request(service.saveNote(params), UnwrapStringResultAlt, ErrorHookSubscriber22(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * NoteListMapper here and NoteListUnwrapper in getSectionNoteList, both yielding NoteList.
     */
    fun getCourseNoteList(onSuccess: (NoteList) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/learning/course/noteList") =
        request(service.getCourseNoteList(params), NoteListMapper, ErrorHookSubscriber32(showLoading, { onSuccess(it as NoteList) }, tag, onError, showError))

    /**
     * NoteListUnwrapper feeds ErrorHookSubscriber42, shared with signCourseAgreement.
     */
    fun getSectionNoteList(onSuccess: (NoteList) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/learning/section/noteList") =
        request(service.getSectionNoteList(params), NoteListUnwrapper, ErrorHookSubscriber42(showLoading, { onSuccess(it as NoteList) }, tag, onError, showError))

    /**
     * LearnPackageCourseInfoResultMapper yields the LearnPackageCourseInfo value.
     */
    fun getPackageCourseInfo(onSuccess: (LearnPackageCourseInfo) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/learning/packageCourseInfo") =
        request(service.getPackageCourseInfo(params), LearnPackageCourseInfoResultMapper, ErrorHookSubscriber52(showLoading, { onSuccess(it as LearnPackageCourseInfo) }, tag, onError, showError))

    /**
     * MoreCourseBeanUnwrapper, not the MoreCourseBeanMapper of queryMoreCourseApp, yields this
     * MoreCourseBean.
     */
    fun queryMoreCourseAppV2(onSuccess: (MoreCourseBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/learning/queryMoreCourseAppV2") =
        request(service.queryMoreCourseAppV2(params), MoreCourseBeanUnwrapper, ErrorHookSubscriber62(showLoading, { onSuccess(it as MoreCourseBean) }, tag, onError, showError))

    /**
     * ExamSignUnwrapper2 is shared with getSignCalendar.
     */
    fun getSignCalendarV2(onSuccess: (ExamSign) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/courseSign/getSignCalendarV2") =
        request(service.getSignCalendarV2(params), ExamSignUnwrapper2, ErrorHookSubscriber7(showLoading, { onSuccess(it as ExamSign) }, tag, onError, showError))

    /**
     * Same mapper as getSignCalendarV2, delivered through ErrorHookSubscriber72.
     */
    fun getSignCalendar(onSuccess: (ExamSign) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/courseSign/getSignCalendar") =
        request(service.getSignCalendar(params), ExamSignUnwrapper2, ErrorHookSubscriber72(showLoading, { onSuccess(it as ExamSign) }, tag, onError, showError))

    /**
     * ExamSignPopMapper yields the ExamSignPop value.
     */
    fun getExamSignPop(onSuccess: (ExamSignPop) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/courseSign/examSignPop") =
        request(service.getExamSignPop(params), ExamSignPopMapper, ErrorHookSubscriber8(showLoading, { onSuccess(it as ExamSignPop) }, tag, onError, showError))

    /**
     * UnwrapExamSignPopResult, not ExamSignPopMapper, feeds this ExamSignPop cast.
     */
    fun firstSign(onSuccess: (ExamSignPop) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/courseSign/firstSign") =
        request(service.firstSign(params), UnwrapExamSignPopResult, FallbackErrorSubscriber(showLoading, { onSuccess(it as ExamSignPop) }, tag, onError, showError))

    /**
     * Shares IntegerMapper; the cast unboxes to Int.
     */
    fun getFavorableCommentPop(onSuccess: (Int) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/popup/favorableCommentPop") =
        request(service.getFavorableCommentPop(params), IntegerMapper, FlaggedErrorSubscriber(showLoading, { onSuccess(it as Int) }, tag, onError, showError))

    /**
     * ExamSignSuccessMapper here and ExamSignSuccessUnwrapper in signActionV2, both yielding
     * ExamSignSuccess.
     */
    fun signAction(onSuccess: (ExamSignSuccess) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/courseSign/signAction") =
        request(service.signAction(params), ExamSignSuccessMapper, ForwardingErrorLoggingSubscriber(showLoading, { onSuccess(it as ExamSignSuccess) }, tag, onError, showError))

    /**
     * ExamSignSuccessUnwrapper feeds ForwardingErrorLoggingSubscriberThree.
     */
    fun signActionV2(onSuccess: (ExamSignSuccess) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/courseSign/signActionV2") =
        request(service.signActionV2(params), ExamSignSuccessUnwrapper, ForwardingErrorLoggingSubscriberThree(showLoading, { onSuccess(it as ExamSignSuccess) }, tag, onError, showError))

    /**
     * NpsPopupInfoExtractor yields the NpsPopupInfo value.
     */
    fun getPopupProgress(onSuccess: (NpsPopupInfo) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/nps/getPopupProgress") =
        request(service.getPopupProgress(params), NpsPopupInfoExtractor, ForwardingErrorLoggingSubscriberTwo(showLoading, { onSuccess(it as NpsPopupInfo) }, tag, onError, showError))

    /**
     * OptionalStringDataUnwrapper is shared by many endpoints that deliver a String.
     */
    fun submitAnswerForProgress(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/nps/submitAnswerForProgress") =
        request(service.submitAnswerForProgress(params), OptionalStringDataUnwrapper, ForwardingErrorSubscriber(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * UserIdentityExtractor yields the UserIdentity value.
     */
    fun getUserIdentity(onSuccess: (UserIdentity) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/user/identity") =
        request(service.getUserIdentity(params), UserIdentityExtractor, ForwardingSubscriber(showLoading, { onSuccess(it as UserIdentity) }, tag, onError, showError))

    /**
     * ChapterListUnwrapper feeds ForwardingSubscriberB, shared with getNewUpper.
     */
    fun getChapterListV2(onSuccess: (ChapterList) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/chapter/chapterListV2") =
        request(service.getChapterListV2(params), ChapterListUnwrapper, ForwardingSubscriberB(showLoading, { onSuccess(it as ChapterList) }, tag, onError, showError))

    /**
     * RemindCustomerResultMapper yields the RemindCustomerClick value.
     */
    fun remindCustomerClick(onSuccess: (RemindCustomerClick) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/clickOn/remindCustomerClick") =
        request(service.remindCustomerClick(params), RemindCustomerResultMapper, ForwardingSubscriberC(showLoading, { onSuccess(it as RemindCustomerClick) }, tag, onError, showError))

    /**
     * MutableList<RewardRecordBean> erases to java.util.List, so null data with code 0 yields an
     * empty ArrayList.
     */
    fun getRecordAward(onSuccess: (MutableList<RewardRecordBean>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/courseSign/getRecordAward") =
        request(service.getRecordAward(params), unwrap<MutableList<RewardRecordBean>>(), ForwardingSubscriberD(showLoading, { onSuccess(it as MutableList<RewardRecordBean>) }, tag, onError, showError))

    /**
     * Shares OptionalStringDataUnwrapper; the result is cast to String.
     */
    fun completeChapterThink(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/course/chapterThink/complete") =
        request(service.completeChapterThink(params), OptionalStringDataUnwrapper, ForwardingSubscriberE(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * FirstLaunchDataUnwrapper, unlike the generic unwrap in putinLaunchActivate, yields
     * FirstLaunchBeanV2.
     */
    fun putinLaunchActivateV2(onSuccess: (FirstLaunchBeanV2) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/sys/putinLaunchActivateV2") =
        request(service.putinLaunchActivateV2(params), FirstLaunchDataUnwrapper, ForwardingSubscriberEight(showLoading, { onSuccess(it as FirstLaunchBeanV2) }, tag, onError, showError))

    /**
     * Shares OptionalStringDataUnwrapper with the other String-returning endpoints.
     */
    fun reportCheckin(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/checkin/report") =
        request(service.reportCheckin(params), OptionalStringDataUnwrapper, ForwardingSubscriberFive(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * ClassBeanUnwrapper yields the ClassBean value.
     */
    fun getClassDataV3(onSuccess: (ClassBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/course/getClassDataV3") =
        request(service.getClassDataV3(params), ClassBeanUnwrapper, ForwardingSubscriberFour(showLoading, { onSuccess(it as ClassBean) }, tag, onError, showError))

    /**
     * PackCourseUnwrapper yields the PackCourse value.
     */
    fun getPackCourseInfo(onSuccess: (PackCourse) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/course/getPackCourseInfo") =
        request(service.getPackCourseInfo(params), PackCourseUnwrapper, ForwardingSubscriberOne(showLoading, { onSuccess(it as PackCourse) }, tag, onError, showError))

    /**
     * CampDateBeanMapper here and UnwrapCampDateBeanResult in the next method, both yielding
     * CampDateBean.
     */
    fun chooseOneClassCampDate(onSuccess: (CampDateBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/oneClassChooseCampDate/chooseCampDate") =
        request(service.chooseOneClassCampDate(params), CampDateBeanMapper, ForwardingSubscriberSeven(showLoading, { onSuccess(it as CampDateBean) }, tag, onError, showError))

    /**
     * UnwrapCampDateBeanResult feeds ForwardingSubscriberSix.
     */
    fun getOneClassCampDateStartDateModel(onSuccess: (CampDateBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/oneClassChooseCampDate/getCampDateStartDateModel") =
        request(service.getOneClassCampDateStartDateModel(params), UnwrapCampDateBeanResult, ForwardingSubscriberSix(showLoading, { onSuccess(it as CampDateBean) }, tag, onError, showError))

    /**
     * Shares OptionalStringDataUnwrapper; the result is cast to String.
     */
    fun changeCustomerPopStatus(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/appMarket/changeCustomerPopStatus") =
        request(service.changeCustomerPopStatus(params), OptionalStringDataUnwrapper, ForwardingSubscriberThree(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * RiskRecordMapper yields the RiskRecord value.
     */
    fun getRiskPopupClickRecord(onSuccess: (RiskRecord) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/riskPopupClick/getRiskPopupClickRecord") =
        request(service.getRiskPopupClickRecord(params), RiskRecordMapper, ForwardingSubscriberTwo(showLoading, { onSuccess(it as RiskRecord) }, tag, onError, showError))

    /**
     * Shares OptionalStringDataUnwrapper, delivered through GuardedCallbackSubscriber.
     */
    fun submitRiskPopupClickRecord(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/riskPopupClick/submitRiskPopupClickRecord") =
        request(service.submitRiskPopupClickRecord(params), OptionalStringDataUnwrapper, GuardedCallbackSubscriber(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * Shares OptionalStringDataUnwrapper, delivered through GuardedErrorSubscriber.
     */
    fun reportSectionBrowseLog(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/sys/reportSectionBrowseLog") =
        request(service.reportSectionBrowseLog(params), OptionalStringDataUnwrapper, GuardedErrorSubscriber(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * Shares OptionalStringDataUnwrapper, delivered through LoggedErrorSubscriber.
     */
    fun unlockSection(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/SKU/unlockSection") =
        request(service.unlockSection(params), OptionalStringDataUnwrapper, LoggedErrorSubscriber(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * FindShareBeanExtractor yields the FindShareBean value.
     */
    fun startInvite(onSuccess: (FindShareBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/inviteV2/startInvite") =
        request(service.startInvite(params), FindShareBeanExtractor, LoggingCallbackSubscriber(showLoading, { onSuccess(it as FindShareBean) }, tag, onError, showError))

    /**
     * LearnAchievementBeanMapper yields the LearnAchievementBean value.
     */
    fun getBadgeWallDetail(onSuccess: (LearnAchievementBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/courseSign/getBadgeWallDetail") =
        request(service.getBadgeWallDetail(params), LearnAchievementBeanMapper, LoggingSubscriber(showLoading, { onSuccess(it as LearnAchievementBean) }, tag, onError, showError))

    /**
     * MedalShareDataUnwrapper yields the MedalShareBean value.
     */
    fun getBadgeShareModel(onSuccess: (MedalShareBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/courseSign/getBadgeShareModel") =
        request(service.getBadgeShareModel(params), MedalShareDataUnwrapper, LoggingSubscriber0(showLoading, { onSuccess(it as MedalShareBean) }, tag, onError, showError))

    /**
     * Shares BooleanResultMapper; the cast unboxes to Boolean.
     */
    fun badgeShareSuccess(onSuccess: (Boolean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/courseSign/badgeShareSuccess") =
        request(service.badgeShareSuccess(params), BooleanResultMapper, LoggingSubscriber1(showLoading, { onSuccess(it as Boolean) }, tag, onError, showError))

    /**
     * Generic unwrap into MyRewardEntry: null data with code 0 becomes a newInstance of it.
     */
    fun getMyRewardV2(onSuccess: (MyRewardEntry) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/courseSign/getMyRewardV2") =
        request(service.getMyRewardV2(params), unwrap<MyRewardEntry>(), LoggingSubscriber2(showLoading, { onSuccess(it as MyRewardEntry) }, tag, onError, showError))

    /**
     * LiveOrderV2Unwrapper yields the LiveOrderV2 value.
     */
    fun checkLiveOrderAndSignUpV3(onSuccess: (LiveOrderV2) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/live/checkLiveOrderAndSignUpV3") =
        request(service.checkLiveOrderAndSignUpV3(params), LiveOrderV2Unwrapper, LoggingSubscriber3(showLoading, { onSuccess(it as LiveOrderV2) }, tag, onError, showError))

    /**
     * Generic unwrap into ReceiveFreeVip. A nonzero code throws HttpResult.Exception, which
     * reaches LoggingSubscriber4 as an error.
     */
    fun canReceiveFreeVip(onSuccess: (ReceiveFreeVip) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/vip/canReceiveFreeVip") =
        request(service.canReceiveFreeVip(params), unwrap<ReceiveFreeVip>(), LoggingSubscriber4(showLoading, { onSuccess(it as ReceiveFreeVip) }, tag, onError, showError))

    /**
     * FindFreeSkuResultMapper feeds ManagedCallbackSubscriber, shared with getChapterDetailV2.
     */
    fun getInviteHomePage(onSuccess: (FindFreeSkuBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/inviteV2/getInviteHomePage") =
        request(service.getInviteHomePage(params), FindFreeSkuResultMapper, ManagedCallbackSubscriber(showLoading, { onSuccess(it as FindFreeSkuBean) }, tag, onError, showError))

    /**
     * Shares OptionalStringDataUnwrapper, delivered through NotifyingSubscriber.
     */
    fun chooseCampDate(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/order/chooseCampDate") =
        request(service.chooseCampDate(params), OptionalStringDataUnwrapper, NotifyingSubscriber(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * CommonBean<InviteVipRewardRecord> via the shared CommonBeanResultMapper; the element type is
     * unchecked.
     */
    fun getInviteVipRewardRecords(onSuccess: (CommonBean<InviteVipRewardRecord>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/inviteVip/getRewardRecords") =
        request(service.getInviteVipRewardRecords(params), CommonBeanResultMapper, ReportingCallbackSubscriber(showLoading, { onSuccess(it as CommonBean<InviteVipRewardRecord>) }, tag, onError, showError))

    /**
     * IntradayAllCourseListUnwrapper yields the same result type as getAllCourseList but through
     * its own mapper.
     */
    fun getSimpleCourseList(onSuccess: (IntradayAllCourseList) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/appIntraday/simpleCourseList") =
        request(service.getSimpleCourseList(params), IntradayAllCourseListUnwrapper, ReportingSubscriber(showLoading, { onSuccess(it as IntradayAllCourseList) }, tag, onError, showError))

    /**
     * InviteVipBeanMapper yields the InviteVipBean value.
     */
    fun startVipInvite(onSuccess: (InviteVipBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/inviteVip/startVipInvite") =
        request(service.startVipInvite(params), InviteVipBeanMapper, ReportingSubscriber2(showLoading, { onSuccess(it as InviteVipBean) }, tag, onError, showError))

    /**
     * Shares OptionalStringDataUnwrapper, delivered through ReportingSubscriberFive.
     */
    fun checkCurrCampIdFull(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/order/checkCurrCampIdFull") =
        request(service.checkCurrCampIdFull(params), OptionalStringDataUnwrapper, ReportingSubscriberFive(showLoading, { onSuccess(it as String) }, tag, onError, showError))

    /**
     * Shares OrderMapper with getCourseInfo; both cast to Order.
     */
    fun getSkuInfo(onSuccess: (Order) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/skuInfo") =
        request(service.getSkuInfo(params), OrderMapper, ReportingSubscriberFour(showLoading, { onSuccess(it as Order) }, tag, onError, showError))

    /**
     * ListUnwrapper3 is reached through its instance property; the cast to List<CampDateList>
     * checks only the List type.
     */
    fun getCampDateStartDateModel(onSuccess: (List<CampDateList>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/order/getCampDateStartDateModel") =
        request(service.getCampDateStartDateModel(params), ListUnwrapper3.instance, ReportingSubscriberSeven(showLoading, { onSuccess(it as List<CampDateList>) }, tag, onError, showError))

    /**
     * courseId is a separate path argument; the default tag keeps {courseId} literally, so all
     * courses share one tag.
     */
    fun getCourseDrainageConfig(courseId: String, onSuccess: (CourseDrainageConfig) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/courseDrainageConfig/{courseId}") =
        request(service.getCourseDrainageConfig(courseId, params), CourseDrainageConfigUnwrapper, ReportingSubscriberSix(showLoading, { onSuccess(it as CourseDrainageConfig) }, tag, onError, showError))

    /**
     * PaymentStatusResultMapper yields the PaymentStatus value.
     */
    fun getWaitingPaymentStatus(onSuccess: (PaymentStatus) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/order/getWaitingPaymentStatus") =
        request(service.getWaitingPaymentStatus(params), PaymentStatusResultMapper, ReportingSubscriberThree(showLoading, { onSuccess(it as PaymentStatus) }, tag, onError, showError))

    /**
     * CourseBeforeThinkBeanOldMapper yields the CourseBeforeThinkBeanOld value.
     */
    fun getChapterReadConfig(onSuccess: (CourseBeforeThinkBeanOld) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/course/getChapterReadConfig") =
        request(service.getChapterReadConfig(params), CourseBeforeThinkBeanOldMapper, ReportingSubscriberTwo(showLoading, { onSuccess(it as CourseBeforeThinkBeanOld) }, tag, onError, showError))

    /**
     * ShareDiamondBeanMapper feeds ResultCallbackSubscriber, shared with queryTopCommentPage.
     */
    fun getOpenCourseShareDiamond(onSuccess: (ShareDiamondBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/opencourse/getOpenCourseShareDiamond") =
        request(service.getOpenCourseShareDiamond(params), ShareDiamondBeanMapper, ResultCallbackSubscriber(showLoading, { onSuccess(it as ShareDiamondBean) }, tag, onError, showError))

    /**
     * TodaySkuInfoUnwrapper yields the TodaySkuInfo value.
     */
    fun getTodaySku(onSuccess: (TodaySkuInfo) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/home/todaySku") =
        request(service.getTodaySku(params), TodaySkuInfoUnwrapper, ResultSubscriberAlpha(showLoading, { onSuccess(it as TodaySkuInfo) }, tag, onError, showError))

    /**
     * Generic unwrap into InviteFriend: null data with code 0 becomes a newInstance, and a nonzero
     * code becomes an error.
     */
    fun getVipInviteHomePage(onSuccess: (InviteFriend) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/inviteVip/getInviteHomePage") =
        request(service.getVipInviteHomePage(params), unwrap<InviteFriend>(), ResultSubscriberBeta(showLoading, { onSuccess(it as InviteFriend) }, tag, onError, showError))

    /**
     * Shares OptionalStringDataUnwrapper. The request goes through the current HttpMethods, so any
     * reset after logout takes effect only on the next call.
     */
    fun logout(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = "api/v1/login/logout") =
        request(service.logout(params), OptionalStringDataUnwrapper, ResultSubscriberDelta(showLoading, { onSuccess(it as String) }, tag, onError, showError))
}
