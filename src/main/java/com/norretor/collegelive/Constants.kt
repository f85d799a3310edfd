/*
 * Collects the app's shared constants and process-wide state in nested Kotlin objects. Server
 * keeps a three-row host table, one row per environment index. Each row comes from JSON cached in
 * SpStore, with values from EncryptionUtils where the cache has none. Every host getter reads the
 * row picked by getEnvironmentIndex, so edits made by applyHostOverrides show up in later getter
 * calls. SpKeys and IntentKeys name storage keys and Intent extras. AppState holds mutable flags
 * for the running process, some seeded from SpStore. getShareUrlConfig rebuilds the share settings
 * from MMKV on each call.
 */
package com.norretor.collegelive

import android.content.pm.ApplicationInfo
import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.ABTest
import com.norretor.collegelive.data.Host
import com.norretor.collegelive.data.ShareUrlConfig
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.ndk.EncryptionUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.util.UUID

object Constants {

    /**
     * Reads the JSON stored in MMKV under SHARE_URL_CONFIG and parses it with a new Gson and
     * ShareUrlConfigTypeToken on every call. When nothing is stored or the string is empty, it
     * returns a fresh default ShareUrlConfig instead.
     */
    fun getShareUrlConfig(): ShareUrlConfig {
        val json = MMKV.defaultMMKV().decodeString(SpKeys.SHARE_URL_CONFIG)
        if (!json.isNullOrEmpty()) {
            return Gson().fromJson(json, ShareUrlConfigTypeToken().type)
        }
        return ShareUrlConfig()
    }
    
    /**
     * Each row of hostTable holds seven strings by column: 0 the value getAppSecret returns, 1 the
     * API base with scheme, 2 H5, 3 H5 tool, 4 live, 5 track, 6 file. The getters below index
     * these columns, so a change to the column order must be made in hostTable, the getters and
     * applyHostOverrides together.
     */
    object Server {

        fun getTrackHost(): String {
            return hostTable[getEnvironmentIndex()][5]
        }
        
        fun getLiveHost(): String {
            return hostTable[getEnvironmentIndex()][4]
        }
        
        fun getFileHost(): String {
            return hostTable[getEnvironmentIndex()][6]
        }
        
        fun getAppBaseUrl(): String {
            return hostTable[getEnvironmentIndex()][1] + "/app/"
        }
        
        fun getAppSecret(): String {
            return hostTable[getEnvironmentIndex()][0]
        }


        val hostOptions: List<ArrayList<String>> = listOf(
            arrayListOf("https://api-primary.example", "https://api-backup.example"),
            arrayListOf("https://test-api.example", "https://test-api-backup.example"),
            arrayListOf("https://test-api.example", "https://test-api-backup.example")
        )

        /**
         * Maps the environment index to the SpStore key that hostTable reads for that row. The
         * strings match the literal array in hostTable, so they must be renamed together. Since
         * getEnvironmentIndex returns 0, this yields "SP_HOST".
         */
        fun getSpKeyName(): String {
            return when (getEnvironmentIndex()) {
                1 -> "SP_HOST_TEST"
                2 -> "SP_HOST_DEV"
                else -> "SP_HOST"
            }
        }

        /**
         * Fixed at 0, so every getter and applyHostOverrides use row 0, the else branch of
         * hostTable built from the keys with ONLINE in their names. Rows 1 and 2 are still built
         * when Server is initialized.
         */
        fun getEnvironmentIndex(): Int = 0

        val hostTable: Array<Array<String>> = Array(3) { environmentIndex ->
            val host = loadHost(
                arrayOf("SP_HOST", "SP_HOST_TEST", "SP_HOST_DEV")[environmentIndex]
            )
            // Index 2 uses the keys with DEV in their names and index 1 those with DEBUG. All
            // three rows take the file host from the same key.
            when (environmentIndex) {
                2 -> arrayOf(
                    EncryptionUtils.instance.getAppKey("QINIU_DEBUG_SECRET"),
                    host.hostApi ?: ("https://" + EncryptionUtils.instance.getAppKey("QINIU_DEV_HOST")),
                    host.hostH5 ?: EncryptionUtils.instance.getAppKey("QINIU_DEV_HOST_H5"),
                    host.hostH5Tool ?: EncryptionUtils.instance.getAppKey("QINIU_DEV_HOST_H5_TOOL"),
                    host.hostLive ?: EncryptionUtils.instance.getAppKey("QINIU_DEV_HOST_LIVE"),
                    host.hostTrack ?: EncryptionUtils.instance.getAppKey("QINIU_DEBUG_HOST_TRACK"),
                    host.hostFile ?: EncryptionUtils.instance.getAppKey("QINIU_HOST_FILE")
                )
                1 -> arrayOf(
                    EncryptionUtils.instance.getAppKey("QINIU_DEBUG_SECRET"),
                    host.hostApi ?: ("https://" + EncryptionUtils.instance.getAppKey("QINIU_DEBUG_HOST")),
                    host.hostH5 ?: EncryptionUtils.instance.getAppKey("QINIU_DEBUG_HOST_H5"),
                    host.hostH5Tool ?: EncryptionUtils.instance.getAppKey("QINIU_DEBUG_HOST_H5_TOOL"),
                    host.hostLive ?: EncryptionUtils.instance.getAppKey("QINIU_DEBUG_HOST_LIVE"),
                    host.hostTrack ?: EncryptionUtils.instance.getAppKey("QINIU_DEBUG_HOST_TRACK"),
                    host.hostFile ?: EncryptionUtils.instance.getAppKey("QINIU_HOST_FILE")
                )
                else -> arrayOf(
                    EncryptionUtils.instance.getAppKey("QINIU_ONLINE_SECRET"),
                    host.hostApi ?: ("https://" + EncryptionUtils.instance.getAppKey("QINIU_ONLINE_HOST")),
                    host.hostH5 ?: EncryptionUtils.instance.getAppKey("QINIU_ONLINE_HOST_H5"),
                    host.hostH5Tool ?: EncryptionUtils.instance.getAppKey("QINIU_ONLINE_HOST_H5_TOOL"),
                    host.hostLive ?: EncryptionUtils.instance.getAppKey("QINIU_ONLINE_HOST_LIVE"),
                    host.hostTrack ?: EncryptionUtils.instance.getAppKey("QINIU_ONLINE_HOST_TRACK"),
                    host.hostFile ?: EncryptionUtils.instance.getAppKey("QINIU_HOST_FILE")
                )
            }
        }

        /**
         * Returns the Host parsed from the JSON under spKey. It returns a default Host when the
         * stored string is empty or when Gson throws while parsing. The exception is swallowed, so
         * a corrupt entry behaves like an empty one.
         */
        fun loadHost(spKey: String): Host {
            val cached = SpStore.getString(spKey)
            if (cached.isNotEmpty()) {
                try {
                    return Gson().fromJson(cached, Host::class.java)
                } catch (ignored: Exception) {
                }
            }
            return Host()
        }

        /**
         * Packs the resolved values of the current row into a Host in the order track, live, file,
         * base URL with "/app/", H5, H5 tool. Column 0 is left out. The Host constructor decides
         * which property each argument fills, so keep this order in step with it.
         */
        fun getCurrentHost() : Host {
            return Host(
                getTrackHost(), getLiveHost(), getFileHost(),
                getAppBaseUrl(), getH5Host(), getH5ToolHost()
            )
        }

        fun getH5Host(): String {
            return hostTable[getEnvironmentIndex()][2]
        }

        fun getH5ToolHost(): String {
            return hostTable[getEnvironmentIndex()][3]
        }

        fun getHostWithoutScheme(): String {
            return hostTable[getEnvironmentIndex()][1].replace("https://", "")
        }

        /**
         * Writes each non-null field of host into the matching column of the current row in place,
         * leaving null fields untouched, so later getter calls return the new values. Nothing here
         * saves them to SpStore, so a new process rebuilds the row through loadHost. Any exception
         * is passed to ExceptionLogger.log rather than thrown.
         */
        fun applyHostOverrides(host: Host) {
            try {
                val current = hostTable[getEnvironmentIndex()]
                host.hostApi?.let { current[1] = it }
                host.hostH5?.let { current[2] = it }
                host.hostH5Tool?.let { current[3] = it }
                host.hostLive?.let { current[4] = it }
                host.hostTrack?.let { current[5] = it }
                host.hostFile?.let { current[6] = it }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        const val TRACK_EVENT_PATH = "/api/v1/tracker/trackEvent"
    }
    
    /**
     * Names of keys in the app's persistent stores. SP_HOST, SP_HOST_TEST and SP_HOST_DEV are
     * spelled the same as literals in Server.hostTable and Server.getSpKeyName, which do not
     * reference these constants, so all of them must change together.
     */
    object SpKeys {
        const val ANDROID_ID = "ANDROID_ID"
        
        const val DEFAULT_PRIVACY_AGREED = "DEFAULT_PRIVACY_AGREED"
        
        const val DEFAULT_PRIVACY_AGREED_SPLASH = "DEFAULT_PRIVACY_AGREED_SPLASH"
        
        const val UNLOCK_COURSE = "UNLOCK_COURSE"
        
        // 自定义渠道
        const val CUSTOM_CHANNEL = "CUSTOM_CHANNEL"
        
        // 自定义token
        const val CUSTOM_TOKEN = "CUSTOM_TOKEN"
        
        const val SERVER_ARRAY_INDEX = "SERVER_ARRAY_INDEX"
        
        // 要支付的 课程的id
        const val PAYING_COURSE_ID = "PAYING_COURSE_ID"
        
        // 要支付的 订单的id
        const val PAYING_ORDER_ID = "PAYING_ORDER_ID"
        
        // 支付 是否是从 工具页进入 ？
        const val PAYING_TOOL_HOME = "PAYING_TOOL_HOME"
        
        const val PAYING_FROM_COOPERATE = "PAYING_FROM_COOPERATE"
        
        const val PAYING_COURSE_TYPE = "PAYING_COURSE_TYPE"
        
        const val PAYING_COURSE_TYPE_BOOK = "PAYING_COURSE_TYPE_BOOK"
        
        // 已购课程的名称
        const val PAYED_COURSE_NAMES = "PAYED_COURSE_NAMES"
        
        // 支付 / 提交订单的方式
        const val PAYING_ORDER_TYPE = "PAYING_ORDER_TYPE"
        
        // 是否加入群
        const val IS_JOIN_GROUP = "IS_JOIN_GROUP"
        
        // APP CONFIG
        const val APP_CONFIG_DATA = "APP_CONFIG_DATA"
        
        // APP 分享的 配置信息
        const val SHARE_URL_CONFIG = "SHARE_URL_CONFIG"
        
        // APP 播放 倍速
        const val PLAY_SPEED = "PLAY_SPEED"
        
        // APP 首页
        const val HOME_TAB_FINAL_HOME = "HOME_TAB_FINAL_HOME"
        const val HOME_TAB_BANNER = "HOME_TAB_BANNER"
        const val HOME_TAB_REAL_STUFF = "HOME_TAB_REAL_STUFF"
        const val HOME_TAB_CIRCLE = "HOME_TAB_CIRCLE"
        const val HOME_TAB_VIDEO = "HOME_TAB_VIDEO"
        const val HOME_TAB_OTHER = "HOME_TAB_OTHER"
        
        // APP 社群
        const val SOCIAL_CIRCLE = "SOCIAL_CIRCLE"
        const val SOCIAL_CIRCLE_TAB = "SOCIAL_CIRCLE_TAB"
        
        // APP 逛页面 的 banner 海报
        const val FIND_DATA = "FIND_DATA"
        
        const val FIND_TAB_BANNER = "FIND_TAB_BANNER"
        
        const val FIND_TAB_NEW_COURSE = "FIND_TAB_NEW_COURSE"
        
        const val FIND_SKU_DATA = "FIND_SKU_DATA"
        
        // SP存储OAID
        const val OAID = "OAID"
        
        // SP存储APP启动广告数据
        const val SPLASH_AD_NEW = "SPLASH_AD_NEW"
        
        // SP存储是否展示过 班级空空如也 弹窗
        const val SHOWED_CLASS_EMPTY_DIALOG = "SHOWED_CLASS_EMPTY_DIALOG"
        
        // 用户信息的SP存储
        const val USER_INFO = "USER_INFO"
        
        // 我的 权益的红点状态
        const val BENEFITS_DOT_STATUS = "BENEFITS_DOT_STATUS"
        
        // 切换host请求
        const val SP_HOST = "SP_HOST"
        
        // 圈子 是否显示过 社区公约 的 标记
        const val SHOW_CIRCLE_CONVENTION = "SHOW_CIRCLE_CONVENTION"
    
        // 切换 测试 请求
        const val SP_HOST_TEST = "SP_HOST_TEST"
        
        // 保存 投稿 的内容
        const val SAVE_POST_CONTENT = "SAVE_POST_CONTENT"
    
        // 切换 开发 请求
        const val SP_HOST_DEV = "SP_HOST_DEV"
        
        // 课程 中心 红点
        const val COURSE_CENTER_DOT = "COURSE_CENTER_DOT"
        
        // push switch tips
        const val PUSH_SWITCH_TIPS = "PUSH_SWITCH_TIPS"
        
        // 课程作业的 字体大小
        const val COURSE_HOME_WORK_FONT_SIZE = "COURSE_HOME_WORK_FONT_SIZE"
        
        // 推送 状态上传时间
        const val PUSH_STATE_UPLOAD_DATE = "PUSH_STATE_UPLOAD_DATE"
        
        const val COMMENT_POP = "COMMENT_POP"
        
        // 是否首次打开App
        const val FIRST_LAUNCH = "FIRST_LAUNCH"
        
        // 是否首次打开App
        const val FIRST_LAUNCH_V2 = "FIRST_LAUNCH_V2"
        
        // 视频 使用 备用线路的 标记
        const val VIDEO_USE_BACKUP = "VIDEO_USE_BACKUP"
        
        // 隐私版本号
        const val PRIVACY_VERSION = "PRIVACY_VERSION"
        
        // 隐私文案
        const val PRIVACY_CONTENT = "PRIVACY_CONTENT"
        
        
        // 打点 开关
        const val TRACK_EVENT_SWITCH = "TRACK_EVENT_SWITCH"
        
        // 是否是第一次安装 App
        const val FIRST_INSTALL = "FIRST_INSTALL"
        
        // SLS日志上传 开关
        const val SLS_SWITCH = "SLS_SWITCH"
        
        // SLS的 AccessKey
        const val SLS_ACCESS_KEY = "SLS_ACCESS_KEY"
        
        // SLS的 SecretKey
        const val SLS_SECRET_KEY = "SLS_SECRET_KEY"
        
        // 使用 本地token模式 的 标记
        const val USE_LOCAL_TOKEN = "USE_LOCAL_TOKEN"
        
        /**
         * Unlike the other entries here, this is a prefix rather than a complete key.
         */
        const val BEGINNER_USER_PREFIX = "beginner_user_"
        
        // WebView 过期检查更新 的 时间 记录点
        const val WEBVIEW_CHECK_UPDATE_DATE = "WEBVIEW_CHECK_UPDATE_DATE"
        
        // DNS 开关
        const val DNS_SWITCH = "DNS_SWITCH"
        
        // 隐私弹窗 开关
        const val PRIVACY_SHOW = "PRIVACY_SHOW"
    }
    
    /**
     * In-memory state for the running process, reset when the process restarts. isLocalTokenUsed,
     * the SLS fields, isDnsSwitchOn and isTrackEventClosed read SpStore once, when AppState is
     * first initialized, so a later SpStore write reaches them only if the field is also assigned.
     * isTrackEventClosed negates TRACK_EVENT_SWITCH with a default of false, so it starts true
     * when nothing is stored. isDebugMode is recomputed on each read from the FLAG_DEBUGGABLE bit
     * of App.app's application flags.
     */
    object AppState {
        
        // 上报间隔：未设置时取配置，配置为0时默认60
        var reportInterval: Int = 0
            get() = if (field == 0) {
                // While the field is 0, every read calls loadCachedAppConfig: a config value of 30
                // gives 30, and 0 gives 60. Assigning 15 makes reads return 15 whatever the config
                // says, and assigning 0 again brings back the config path.
                CommonUtils.loadCachedAppConfig().reportInterval.let { if (it == 0) 60 else it }
            } else {
                field
            }

        var userCourseIds: ArrayList<String> = arrayListOf()
        /**
         * Null until assigned. pageTabMap below turns a page name into a tab, and tabRouteMap
         * gives the extra argument for some pages. For example, "qualityCoursePage" maps to CENTER
         * with "2" and "circleVipPage" to CIRCLE with "2", while "homePage" has no tabRouteMap
         * entry, so that lookup gives null.
         */
        var currentTab: MainActivity.TabEnum? = null
        var searchKeyword: String = ""
        
        // 播放倍速
        var playSpeed = "0"
        
        var pendingCourseName = ""

        // 页面路径和Tab的对应关系
        val pageTabMap: Map<String, MainActivity.TabEnum> = mapOf(
            "homePage" to MainActivity.TabEnum.HOME,
            "discoverPage" to MainActivity.TabEnum.FIND,
            "trainingCampPage" to MainActivity.TabEnum.CENTER,
            "qualityCoursePage" to MainActivity.TabEnum.CENTER,
            "beginnerCampPage" to MainActivity.TabEnum.CENTER,
            "circlePage" to MainActivity.TabEnum.CIRCLE,
            "circleVipPage" to MainActivity.TabEnum.CIRCLE,
            "minePage" to MainActivity.TabEnum.MINE
        )
        
        // 需要传递给Tab的参数映射关系
        val tabRouteMap: Map<String, String> = mapOf(
            "trainingCampPage" to "1",
            "qualityCoursePage" to "2",
            "beginnerCampPage" to "3",
            "circlePage" to "1",
            "circleVipPage" to "2"
        )
        
        // 使用 本地token模式 的 标记
        var isLocalTokenUsed = SpStore.getBoolean(SpKeys.USE_LOCAL_TOKEN, false)

        // SLS指标上传的AccessKey
        var slsAccessKey = SpStore.getString(SpKeys.SLS_ACCESS_KEY, "")

        // SLS指标上传的SecretKey
        var slsSecretKey = SpStore.getString(SpKeys.SLS_SECRET_KEY, "")

        // SLS日志上传 开关
        var isSlsEnabled = SpStore.getBoolean(SpKeys.SLS_SWITCH, false)

        // DNS 开关
        var isDnsSwitchOn = SpStore.getBoolean(SpKeys.DNS_SWITCH, false)

        // AB测试 实验 保存的配置
        var abTest = ABTest()

        var isDeviceRegistered = false

        var isInGroupChat = false
        var isJoinGroupDone = false
        var homeTabIndex: Int? = null

        var isCircleConventionShown: Boolean = false

        // 是否离线模式
        var isOfflineMode: Boolean = false

        // 小白用户
        var isBeginnerUser: Boolean = false

        // AI 入口：是否开启及页面地址
        var isAiOpen: Boolean = false
        var aiUrl: String = ""

        // 我的页：客服格子、运营区块是否展示
        var isKefuEnabled: Boolean = true
        var isExtraSectionEnabled: Boolean = true

        // 从直播页返回
        var isReturnLive: Boolean = false

        // 请求 host 出错次数
        var hostErrorCount = 0

        // 可调试的包
        val isDebugMode: Boolean
            get() = App.app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

        // 冷启动（进程内首次打开页面）；启动耗时待上报
        var isColdLaunch = true
        var isLaunchReportPending = true

        // 是否新用户
        var isNewUser: Boolean = false

        // 是否vip用户
        var isVipUser: Boolean = false
        
        // 是否游客模式
        var isGuestMode: Boolean = false
        
        // 是否打开通知
        var isPushEnabled: Boolean = false
        
        // 是否展示了通知开关提醒弹窗
        var isNotificationShown: Boolean = false
        
        // APP是否在前台
        var isAppForeground = false
        
        // 是否登录
        var isLoggedIn = false

        // 首页显示提醒
        var isHomeBannerShown = true
        
        // 首页逛 入口tab是否展示提醒
        var isFindTabShown = true
        
        // 首页社群 入口tab是否展示提醒
        var isCircleTabShown = true

        // 首页我的 入口tab是否展示提醒
        var isMineTabShown = true

        // 课程中心 展示提醒
        var isCourseCenterShown = true

        var badgeCount: Int = 0
    
        var pushPayload: String? = null
        
        // 登录中
        var isLoginPending = false

        // 上传 数据 的 开关
        var isTrackEventClosed = !SpStore.getBoolean(SpKeys.TRACK_EVENT_SWITCH, false)
        
        /**
         * A separate flag from isTrackEventClosed and isTrackingEnabled; nothing here derives any
         * of the three from the others.
         */
        var isTrackingAllowed = false
        
        var lastSyncTime: Long = 0L
        
        // 是否完成版本更新检查
        var isUpdateChecked = false
        
        // 網路狀態是否正常
        var isNetworkReady: Boolean = false
        
        // 是否自动轮播
        var isAutoPlayEnabled = true
        
        // 是否显示了隐私弹窗
        var isPrivacyShown: Boolean = true
        
        // 隐私文案
        var privacyContent: String = ""

        /**
         * A random UUID created once when AppState is initialized, so it stays the same for the
         * whole process unless reassigned.
         */
        var deviceSessionId: String = UUID.randomUUID().toString()
        
        // 初始页面
        var currentPage = 1
        
        
        // 打点，追踪事件
        var isTrackingEnabled: Boolean = true
        
        // 当前登录的账号
        var currentAccountName: String = ""
        
        // 当前版本的渠道标识
        var channelName: String = ""
        
        // 设备token
        var deviceToken: String = ""
    }
    
    // 设备信息
    object DeviceInfo {

        /**
         * All device fields start null and nothing in this object fills them.
         */
        var userAgent: String? = null
        var oaid: String? = null
        var channel: String? = null
        var androidId: String? = null
        var deviceBrand: String? = null
        var deviceModel: String? = null
    }
    
    /**
     * Each value is fetched from EncryptionUtils.instance.getAppKey once, when ThirdPartyKeys is
     * first accessed, and is then kept for the life of the process.
     */
    object ThirdPartyKeys {
        
        val wechatAppId: String = EncryptionUtils.instance.getAppKey("QINIU_WECHAT_ID")
        val wechatAppSecret: String = EncryptionUtils.instance.getAppKey("QINIU_WECHAT_SECRET")
        
        val umengAppId: String = EncryptionUtils.instance.getAppKey("QINIU_UMENG_ID")
        val umengPushAppId: String = EncryptionUtils.instance.getAppKey("QINIU_UMENG_PUSH_ID")

        val qiyuAppKey: String = EncryptionUtils.instance.getAppKey("QINIU_QIYU_KEY")
    }
    
    object IntentKeys {
        const val TITLE_NAME = "TITLE_NAME"
        const val CHAPTER_ID = "CHAPTER_ID"
        /**
         * CHAPTER_ID and CHAPTER_ID_KEY are different strings, "CHAPTER_ID" and "chapterId", so
         * the sender and the reader of an extra must use the same constant.
         */
        const val CHAPTER_ID_KEY = "chapterId"
        const val EXAM_FROM_CHAPTER = "EXAM_FROM_CHAPTER"
        const val APP_LAUNCH_MODEL = "APP_LAUNCH_MODEL"
        const val ID_KEY = "id"
        const val SECTION_NAME = "SECTION_NAME"
        const val SECTION_ID = "SECTION_ID"
        const val COURSE_NAME = "COURSE_NAME"
        const val COURSE_SECTION_DATA = "COURSE_SECTION_DATA"
        const val COURSE_IS_END = "COURSE_IS_END"
        const val COURSE_FROM_COOPERATE = "COURSE_FROM_COOPERATE"
        const val ORDER_ID = "ORDER_ID"
        const val ACTION = "action"
        const val COURSE_ID = "COURSE_ID"
        const val HIDE_TITLE = "HIDE_TITLE"
        const val PUSH_MSG_DATA = "PUSH_MSG_DATA"
        const val PUSH_MSG_TYPE = "PUSH_MSG_TYPE"
        const val FROM_GOOD_COURSE = "FROM_GOOD_COURSE"
        const val EXAM_TYPE = "EXAM_TYPE"
        const val EXAM = "EXAM"
        const val COURSE_VIDEO_TYPE = "COURSE_VIDEO_TYPE"
        const val EXTRA_TYPE = "EXTRA_TYPE"
        const val EXTRA_DATA = "EXTRA_DATA"
        const val EXTRA_ID = "EXTRA_ID"
        /**
         * VALUE_1 and VALUE_2 are extra values, not key names.
         */
        const val VALUE_1 = "1"
        const val VALUE_2 = "2"
        
        // 课程课后作业的 网址
        const val COURSE_HOMEWORK_URL = "COURSE_HOMEWORK_URL"
        const val SHOW_CHOOSE_FOUND = "SHOW_CHOOSE_FOUND"
    }

    // 请求参数名
    object Url {
        const val sectionId = "sectionId"
        const val record = "record"
    }
}
