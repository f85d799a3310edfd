/*
 * Inflates a data-binding layout, styles the system bars, sends back presses to an overridable
 * hook and keeps page timing for activities. onCreate does all setup and then calls initViews, so
 * subclasses can use binding there. startTime is reset in onResume, and onPause passes the time
 * elapsed since then to zm5.a.d. LaunchManager.onTracePage is called on create, start, resume,
 * restart and stop.
 */
package com.norretor.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.activity.OnBackPressedCallback
import com.chuanglan.shanyan_sdk.zm5
import androidx.databinding.DataBindingUtil
import com.efs.sdk.launch.LaunchManager
import com.gyf.immersionbar.ImmersionBar
import com.noober.background.BackgroundLibrary
import com.norretor.collegelive.R
import java.util.UUID

abstract class BaseCommonActivity<V : ViewDataBinding>(private val layoutId: Int) : AppCompatActivity() {
    /**
     * Only assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: V
    
    var pageName: String? = null
    var pageId: String? = null
    var className = javaClass.canonicalName
    
    /**
     * Random per instance, so a re-created activity gets a new value.
     */
    var sessionId: String = UUID.randomUUID().toString()
    open var startTime: Long = System.currentTimeMillis()
    var pageTag = ""

    /**
     * 防止系统字体大小改变后影响应用
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        // A fresh default Configuration carries the default font scale, so text size ignores the
        // system font setting; this runs on every getResources call.
        val config = Configuration()
        config.setToDefaults()
        res.updateConfiguration(config, res.displayMetrics)
        return res
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LaunchManager.onTracePage(this, "page_onCreate", true)
        // Runs before super.onCreate and setContentView so it is in place when the layout is
        // inflated.
        BackgroundLibrary.inject(this)
        super.onCreate(savedInstanceState)
        
        //用返回回调替代onBackPressed()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress() // 处理返回事件
            }
        })
        
        binding = DataBindingUtil.setContentView(this, layoutId)
        ImmersionBar.with(this, false)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .init()
        
        // Runs after binding is assigned, so subclasses may use it.
        initViews()
    }


    override fun onPause() {
        super.onPause()
        // Elapsed milliseconds since the last onResume; resumed at 1000 and paused at 4000 gives
        // 3000.
        zm5.a.d(this, System.currentTimeMillis() - startTime)
    }

    override fun onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true)
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        zm5.a.e(this)
        LaunchManager.onTracePage(this, "page_onResume", false)
    }

    override fun onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true)
        super.onStart()
    }

    override fun onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true)
        super.onStop()
    }

    /**
     * 页面逻辑操作
     */
    abstract fun initViews()

    /**
     * 处理返回键事件
     */
    open fun handleBackPress() {
        // Default back behaviour; subclasses override to intercept.
        finish()
    }
}
