/*
 * Holds the tracking setup as one process-wide singleton whose members are mostly lambdas that the
 * host app assigns, so each value is fetched fresh whenever a caller invokes it rather than copied
 * once. Every lateinit member must be assigned before its first read, or Kotlin throws
 * UninitializedPropertyAccessException. Nullable members are optional, and the nested objects
 * group optional extra fields, session data, activity checks and page resolution.
 */
package com.norretor.track

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * This Kotlin class represents the configuration for tracking functionality.
 */
object TrackConfig {

    /**
     * Starts false, and nothing in this object ever sets it to true, so the host must switch it
     * on.
     */
    var trackEnabled = false

    // APP上下文
    lateinit var appContext: () -> Application

    /**
     * These suppliers run on each call, so a value that changes after startup is picked up without
     * reassigning the property.
     */
    lateinit var learnNumber: () -> String
    lateinit var oaid: () -> String
    lateinit var deviceMockId: () -> String
    lateinit var applicationId: () -> String
    lateinit var appChannel: () -> String

    // 上报回调
    lateinit var reportCallBack: (eventCode: String, isStaging: Boolean, success: () -> Unit, failure: () -> Unit) -> Unit

    // 外部必传回调参数
    lateinit var pageIdMap: () -> Map<String, String>
    lateinit var currentPageId: () -> String
    /**
     * These stay null unless the host sets them, so callers must null-check before invoking them.
     */
    var fallbackId: (() -> String)? = null
    var fallbackName: (() -> String)? = null
    var getCustomerName: (() -> String)? = null
    var getCustomerId: (() -> String)? = null

    var sdkEnabled = false

    object OptionalParams {
        var optionalB: (() -> String)? = null
        var optionalC: (() -> String)? = null
        var optionalD: (() -> String)? = null
        var optionalE: (() -> String)? = null
        var optionalF: (() -> String)? = null
        var optionalG: (() -> String)? = null
        /**
         * From here on, both the supplier and its result may be null, unlike optionalB to
         * optionalG, which return non-null strings once set.
         */
        var testId: (() -> String?)? = null
        var areaId: (() -> String?)? = null
        var recordId: (() -> String?)? = null
        var matchKey: (() -> String?)? = null
        var whiteListType: (() -> String?)? = null
        var areaType: (() -> String?)? = null
    }

    object Constants {
        object Temp {
            /**
             * All of these except slsEnable are lateinit; slsEnable defaults to a lambda returning
             * false, so it can be read safely without setup.
             */
            lateinit var trackEventClose: () -> Boolean
            lateinit var trackEventReport: () -> Boolean
            lateinit var appStartTimeStamp: () -> Long
            lateinit var sessionId: () -> String
            lateinit var coldSessionId: () -> String
            lateinit var serialNum: () -> Int
            lateinit var isColdStart: () -> Boolean
            //是否开启SLS日志上报
            var slsEnable: () -> Boolean = { false }
        }

    }

    object ActivityChecker {
        lateinit var isCurrentActivity: (activity: AppCompatActivity) -> Boolean
    }

    object PageResolvers {
        /**
         * Fragment相对方法
         */
        lateinit var inExcludeFragments: (fragment: Fragment) -> Boolean

        //fragment过滤规则
        var fragmentFilter: ((fragment: Fragment) -> Boolean)? = null
        /**
         * This is the only fragment entry that returns Unit: it passes a fragment in rather than
         * reading a value from it.
         */
        lateinit var setCurrentFragment: (fragment: Fragment) -> Unit
        lateinit var getPageIdByFragment: (fragment: Fragment) -> String
        lateinit var getPageTitleByFragment: (fragment: Fragment) -> String
        lateinit var getPageContentIdByFragment: (fragment: Fragment) -> String
        lateinit var getPageUUIDByFragment: (fragment: Fragment) -> String
        /**
         * Activity相对方法
         */
        lateinit var inExcludeActivitys: (activity: AppCompatActivity) -> Boolean
        lateinit var getPageIdByActivity: (activity: AppCompatActivity) -> String
        lateinit var getPageTitleByActivity: (activity: AppCompatActivity) -> String
        lateinit var getPageContentIdByActivity: (activity: AppCompatActivity) -> String
        lateinit var getPageUUIDByActivity: (activity: AppCompatActivity) -> String

        /**
         * dialog fragment过滤规则
         */
        lateinit var notChekNestedFragment: (dialog: Any?) -> Boolean

        lateinit var getCurrentPageId: () -> String
        /**
         * Takes a nullable id, so an implementation must decide what to return when id is null.
         */
        lateinit var getCurrentPageContentId: (id: String?) -> String
        lateinit var getCurrentPageUUID: () -> String
    }
}
