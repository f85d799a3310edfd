/*
 * One fragment class serves three settings screens, chosen by the integer "EXTRA_TYPE" argument:
 * privacy, system permission management and push notifications. initView reads that argument once
 * into `type` and sets the fixed titles and texts for the chosen screen. onResume reads `type`
 * again each time the screen comes back, re-checks permission or notification state, and rebinds
 * the status texts and click listeners. Every click handler first records the click, then drops
 * fast repeat clicks, and then opens either a system settings page or, from the privacy screen, a
 * new instance of this fragment for the permission screen.
 */
package com.chuanglan.shanyan_sdk

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.os.Build
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.expandfun.NavKt
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushSettingCallback

class SpecificSettingFragment : BaseFragment<SpecificSettingBinding>(R.layout.fragment_specific_setting) {

    /**
     * 页面类型
     */
    private var type = 0

    /**
     * 初始化
     */
    override fun initView() = catchException {
        // With no arguments, nothing here runs and `type` keeps its initial 0, so onResume finds
        // no branch to refresh either.
        arguments?.let {
            // getInt returns 0 when the key is absent, which equals TYPE_PRIVACY.
            type = it.getInt("EXTRA_TYPE")
            // The title joins the class name and the type, e.g. "…SpecificSettingFragment_1" for
            // the permission screen, so each variant gets its own title; it becomes null if the
            // class has no canonical name.
            pageTitle = SpecificSettingFragment::class.java.canonicalName?.let { name -> "${name}_$type" }
            when (type) {
                TYPE_PRIVACY -> {
                    binding.root.setBackgroundColor(-526344)
                    binding.titleBar.setTitle("隐私")
                    binding.tvItemTitle.text = "系统权限管理"
                    binding.tvTips.visibility = View.GONE
                    binding.tvItemDesc.visibility = View.VISIBLE
                    binding.tvItemDesc.text = "管理相机、相册、麦克风等系统权限"
                    // The click is recorded before the fast-click check, so a dropped repeat click
                    // is still tracked.
                    binding.layoutItem.setOnClickListener {
                        ClickTracker.trackClick(it)
                        if (ClickGuard.isFastClick(it)) return@setOnClickListener
                        catchException {
                            //发送点击行为
                            EventTracker.onEvent(
                                this@SpecificSettingFragment,
                                "mine_setting_private_systemAuth_click",
                                true
                            )
                            // Opens this same fragment class with TYPE_PERMISSION, so the next
                            // screen is built by the TYPE_PERMISSION branch below and refreshed by
                            // onResume.
                            with(NavKt) { this@SpecificSettingFragment.startContainerFromFragment(
                                SpecificSettingFragment::class.java.canonicalName,
                                bundleOf("EXTRA_TYPE" to TYPE_PERMISSION)
                            ) }
                        }
                    }
                }
                // Only the fixed texts are set here; the storage row reuses layoutItem, and the
                // allowed/denied status of all three rows is filled in on every onResume.
                TYPE_PERMISSION -> {
                    binding.titleBar.setTitle("系统权限管理")
                    binding.tvTips.text = "为保障产品和功能的使用，星帆会向你申请手机系统权限，以下常用权限可以在这里操作管理"
                    binding.tvItemDesc.visibility = View.GONE
                    binding.tvItemTitle.text = "存储"
                    binding.itemCamera.root.visibility = View.VISIBLE
                    binding.itemAudio.root.visibility = View.VISIBLE
                }
                else -> {
                    binding.root.setBackgroundColor(-526345)
                    binding.titleBar.setTitle("消息推送设置")
                }
            }
        }
    }

    /** Everything is set up in initView and refreshed in onResume; nothing to request. */
    override fun loadData() {}

    /**
     * 刷新权限及推送状态
     */
    override fun onResume(): Unit = catchException {
        // The base class runs first, then the status rows are rebuilt, so a change made in system
        // settings shows up when the user returns.
        super.onResume()

        // TYPE_PRIVACY has no status to refresh, so it falls through with no branch.
        when (type) {
            TYPE_PUSH -> updatePushSetting()
            TYPE_PERMISSION -> {
                // When the fragment is not attached to an activity, no status is refreshed.
                activity?.let { activity ->
                    /**
                     * 存储权限
                     */
                    val deniedStorage =
                        if (CommonUtils.arePermissionsDenied(
                                activity,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO,
                            )
                        ) {
                            // Used only as a non-null marker so the `?.run … ?: run` pair below
                            // picks the denied or allowed binding.
                            this@SpecificSettingFragment
                        } else null
                    // The run block ends in setOnClickListener, which returns Unit, so the elvis
                    // branch is reached when deniedStorage is null, that is, when storage access
                    // is granted.
                    deniedStorage?.run {
                        binding.tvItemStatus.setText("未允许访问")
                        binding.tvItemStatus.setTextColor(-2540769)
                        binding.layoutItem.setOnClickListener {
                            ClickTracker.trackClick(it)
                            if (ClickGuard.isFastClick(it)) return@setOnClickListener
                            // Denied and allowed storage clicks both end in the app details
                            // settings page.
                            onDeniedStorageClick(activity, it)
                        }
                    } ?: run {
                        binding.tvItemStatus.setText("允许访问")
                        binding.tvItemStatus.setTextColor(-7303024)
                        binding.layoutItem.setOnClickListener {
                            ClickTracker.trackClick(it)
                            if (ClickGuard.isFastClick(it)) return@setOnClickListener
                            onAllowedStorageClick(activity, it)
                        }
                    }

                    /**
                     * 拍摄权限
                     */
                    val deniedCamera = if (CommonUtils.arePermissionsDenied(activity, Manifest.permission.CAMERA)) {
                        // Same marker pattern as for storage, but the row is bound through the
                        // shared bindDeniedItem/bindAllowedItem helpers.
                        this@SpecificSettingFragment
                    } else null
                    deniedCamera?.run {
                        // bindAllowedItem is the fallback that runs when deniedCamera is null.
                        bindDeniedItem(binding.itemCamera, activity)
                    } ?: bindAllowedItem(binding.itemCamera, activity)

                    /**
                     * 麦克风权限
                     */
                    val deniedAudio =
                        if (CommonUtils.arePermissionsDenied(activity, Manifest.permission.RECORD_AUDIO)) {
                            // Microphone uses the same marker pattern and helpers as camera.
                            this@SpecificSettingFragment
                        } else null
                    deniedAudio?.run {
                        bindDeniedItem(binding.itemAudio, activity)
                    } ?: bindAllowedItem(binding.itemAudio, activity)
                }
            }
        }
    }

    /**
     * 更新推送设置
     */
    private fun updatePushSetting(): Unit = catchException {
        // Called from onResume, so the text, status and listener are reset on every return to the
        // screen.
        binding.tvItemTitle.text = "开启推送通知"
        val callback = PushSettingCallback()
        // If the context is null or notifications are off at system level, the else branch runs.
        this.context?.takeIf { NotificationManagerCompat.from(it).areNotificationsEnabled() }?.run {
            binding.tvTips.visibility = View.GONE
            binding.tvItemStatus.text = "已开启"
            // The push service is switched on or off to match the system notification switch, and
            // the callback discards the result.
            PushAgent.getInstance(this@SpecificSettingFragment.context).enable(callback)
        } ?: run {
            binding.tvTips.visibility = View.VISIBLE
            binding.tvTips.text = "你可能错过重要通知，点击开启消息通知"
            binding.tvItemStatus.text = "未开启，去\"设置\"修改"
            PushAgent.getInstance(this@SpecificSettingFragment.context).disable(callback)
        }
        // Setting a new listener replaces the one from the previous onResume, so listeners do not
        // pile up.
        binding.layoutItem.setOnClickListener {
            ClickTracker.trackClick(it)
            if (ClickGuard.isFastClick(it)) return@setOnClickListener
            onPushSwitchClick(it)
        }
    }

    /**
     * 去设置推送通道
     */
    private fun onPushSwitchClick(v: View) = catchException {
        //发送点击行为
        EventTracker.onEvent(this@SpecificSettingFragment, "mine_setting_messagepush_switch_click", true)
        // Without a context no settings page is opened.
        context?.run {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            // From Android O the package is passed under the platform extra key; older versions
            // get the package name and uid under the legacy "app_package" and "app_uid" keys.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            } else {
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
            }
            this@SpecificSettingFragment.startActivity(intent)
        }
    }

    /**
     * Both callbacks have empty bodies, so push enable/disable results and error codes are
     * ignored.
     */
    class PushSettingCallback : UPushSettingCallback {
        override fun onSuccess() {}
        override fun onFailure(errCode: String?, errDesc: String?) {}
    }

    /**
     * 未允许访问
     */
    private fun onDeniedStorageClick(activity: FragmentActivity, v: View) = catchException {
        // Both the denied and the allowed storage clicks lead to the same app details settings
        // page.
        openAppSettings(activity)
    }

    /**
     * 存储权限已允许
     */
    private fun onAllowedStorageClick(activity: FragmentActivity, v: View) = catchException {
        openAppSettings(activity)
    }

    /**
     * 持有权限
     */
    private fun onAllowedItemClick(activity: Activity, v: View) = catchException {
        // Granted camera or microphone rows also open app details, where the permission can be
        // revoked.
        openAppSettings(activity)
    }

    /**
     * 持有权限
     */
    private fun bindAllowedItem(itemBinding: SettingItemBinding, activity: Activity) = catchException {
        // Shows the granted status text and colour on the shared row layout, then wires the click
        // to app settings.
        itemBinding.setTitle("允许访问")
        itemBinding.setTitleColor(-7303024)
        itemBinding.root.setOnClickListener {
            ClickTracker.trackClick(it)
            if (ClickGuard.isFastClick(it)) return@setOnClickListener
            onAllowedItemClick(activity, it)
        }
    }

    /**
     * 未允许访问
     */
    private fun onDeniedItemClick(activity: Activity, v: View) = catchException {
        // Denied rows open app details so the user can grant the permission there.
        openAppSettings(activity)
    }

    /**
     * 未允许访问
     */
    private fun bindDeniedItem(itemBinding: SettingItemBinding, activity: Activity) = catchException {
        // Mirror of bindAllowedItem with the denied text and colour.
        itemBinding.setTitle("未允许访问")
        itemBinding.setTitleColor(-2540769)
        itemBinding.root.setOnClickListener {
            ClickTracker.trackClick(it)
            if (ClickGuard.isFastClick(it)) return@setOnClickListener
            onDeniedItemClick(activity, it)
        }
    }

    /**
     * 去设置系统权限
     */
    private fun openAppSettings(contextWrapper: Context) = catchException {
        val intent = Intent()
        // NEW_TASK lets startActivity work even when the passed context is not an Activity.
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        // Both branches use the same action and yield the same "package:<packageName>" URI; they
        // differ only in how the URI is built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", contextWrapper.packageName, null)
        } else {
            intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.parse("package:${contextWrapper.packageName}")
        }
        contextWrapper.startActivity(intent)
    }

    /**
     * These values are the "EXTRA_TYPE" argument values; TYPE_PRIVACY is also what a missing
     * argument reads as.
     */
    companion object {
        const val TYPE_PRIVACY = 0
        const val TYPE_PERMISSION = 1
        const val TYPE_PUSH = 2
    }
}
