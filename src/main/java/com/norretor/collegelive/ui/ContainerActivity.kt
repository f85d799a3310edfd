/*
 * Hosts a single fragment in R.id.content, chosen by the class name in the launching intent.
 * onCreate reuses the fragment saved in the state bundle or builds a new one through
 * createFragment. It then replaces the container with that fragment and keeps a weak reference,
 * which onSaveInstanceState writes back under EXTRA_CONTENT_FRAGMENT_TAG so the same instance
 * survives recreation. Back presses, touch events and onResume are all forwarded to the hosted
 * fragment. Lifecycle callbacks report page traces to LaunchManager, and most methods log
 * exceptions through ExceptionLogger rather than letting them end the activity.
 */
package com.norretor.collegelive.ui

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.annotation.ColorInt
import com.chuanglan.shanyan_sdk.SignatureHelper
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.pi6
import androidx.activity.OnBackPressedCallback
import com.efs.sdk.launch.LaunchManager
import com.norretor.base.BaseCommonFragment
import com.norretor.collegelive.App
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import com.norretor.ndk.EncryptionUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.noober.background.BackgroundLibrary
import com.umeng.message.PushAgent
import java.lang.ref.WeakReference

class ContainerActivity : FragmentActivity() {

    /**
     * Weak so the activity does not keep the fragment alive by itself; the fragment manager owns
     * it, and onSaveInstanceState reads it back.
     */
    var fragmentRef: WeakReference<Fragment>? = null

    companion object {
        /**
         * Fully qualified class name of the Fragment subclass to show. It must have a public
         * no-argument constructor because createFragment instantiates it by reflection.
         */
        const val EXTRA_FRAGMENT = "fragment"

        /**
         * Optional Bundle set as the new fragment's arguments; it is not applied when the fragment
         * is restored from saved state.
         */
        const val EXTRA_BUNDLE = "bundle"

        /**
         * Key under which the hosted fragment is stored in, and restored from, the saved-state
         * bundle.
         */
        const val EXTRA_CONTENT_FRAGMENT_TAG = "content_fragment_tag"
    }

    /**
     * Gives the hosted fragment the first chance at a back press, and finishes the activity only
     * when the fragment does not consume it. Since the registered callback is always enabled, this
     * is the only path by which back closes the activity.
     */
    private fun finishIfNoBackHandled() {
        try {
            if (isBackHandled()) return
            finish()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Throws IllegalStateException when the intent is null or the class cannot be found or
     * instantiated. onCreate catches and logs it, leaving the container empty because replace is
     * never reached.
     */
    private fun createFragment(data: Intent?): Fragment {
        if (data == null)
            throw IllegalStateException("you must provide a page info to display")
        try {
            val fragmentCls = data.getStringExtra(EXTRA_FRAGMENT)
            if (fragmentCls == null || "" == fragmentCls) {
                finish()
            }
            // A class that exists but is not a Fragment fails this cast with ClassCastException,
            // which the catch clauses below do not turn into IllegalStateException.
            val fragment: Fragment = Class.forName(fragmentCls!!).newInstance() as Fragment
            val args = data.getBundleExtra(EXTRA_BUNDLE)
            if (args != null) {
                fragment.arguments = args
            }
            return fragment
        } catch (e: ClassNotFoundException) {
            throw IllegalStateException("fragment initialization failed!")
        } catch (e: InstantiationException) {
            throw IllegalStateException("fragment initialization failed!")
        } catch (e: IllegalAccessException) {
            throw IllegalStateException("fragment initialization failed!")
        }
    }

    /**
     * Only a BaseFragment in R.id.content can consume the press, through consumesBackPress; any
     * other fragment, or none, yields false.
     */
    private fun isBackHandled(): Boolean {
        val fragmentManager = supportFragmentManager
        val containerFragment = fragmentManager.findFragmentById(R.id.content)
        if (containerFragment is BaseFragment<*>) {
            return containerFragment.consumesBackPress()
        }
        return false
    }


    fun setContentBackgroundColor(@ColorInt color: Int) {
        try {
            findViewById<View>(R.id.content).setBackgroundColor(color)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Every touch is offered to the hosted fragment's handleTouchEvent before normal dispatch. Its
     * result is not used, so the fragment can observe touches but not block them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.content) as BaseCommonFragment<*>
        fragment.handleTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Each call replaces the configuration with defaults, so, for example, fontScale is forced
     * back to 1 and text does not grow with the system font size setting.
     */
    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    override fun onActivityReenter(resultCode: Int, data: Intent) {
        try {
            super.onActivityReenter(resultCode, data)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * BackgroundLibrary.inject runs before super.onCreate and setContentView, so it is in place
     * before activity_container is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            LaunchManager.onTracePage(this, "page_onCreate", true)
            BackgroundLibrary.inject(this)
            // With ADJUST_PAN the window shifts to keep the focused field visible when the
            // keyboard opens, instead of resizing the layout.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_container)
            onBackPressedDispatcher.addCallback(this,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            try {
                                finishIfNoBackHandled()
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                    })
            // The hash of the app's signing signature is checked through EncryptionUtils. A
            // mismatch only sends a SignatureError event with the time and learnNumber (empty if
            // null) to pi6.f, and startup continues.
            val signatureHashed = SignatureHelper.signatureSha256(this)
            if (!EncryptionUtils.instance.shaCheck("QINIU_SHA256", signatureHashed)) {
                val eventInfo: MutableMap<String, Any> = HashMap()
                eventInfo["event"] = "SignatureError"
                eventInfo["time"] = System.currentTimeMillis()
                eventInfo["learnNumber"] = App.instance.user.learnNumber ?: ""
                pi6.f(eventInfo)
            }
            val supportFragmentManager = supportFragmentManager
            // After recreation the bundle holds the fragment saved by onSaveInstanceState, so that
            // instance is reused with its state. When there is no bundle, or nothing under the
            // key, a new fragment is built from the intent.
            val fragment =
                    (if (savedInstanceState != null) supportFragmentManager.getFragment(
                            savedInstanceState,
                            EXTRA_CONTENT_FRAGMENT_TAG
                    ) else null) ?: createFragment(intent)
            supportFragmentManager.beginTransaction().replace(R.id.content, fragment).commit()
            // Reassigned on every onCreate, so it always points at the fragment just committed.
            fragmentRef = WeakReference(fragment)
            /**
             * 统计应用启动数据
             */
            PushAgent.getInstance(this).onAppStart();
            immersionBar {
                fitsSystemWindows(false)
                statusBarDarkFont(true, 0.2f)
                navigationBarDarkIcon(true)
                navigationBarColor(R.color.white)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


    /**
     * Later reads of intent see the new extras, but the fragment already shown is not replaced.
     */
    override fun onNewIntent(intent: Intent?) {
        try {
            super.onNewIntent(intent)
            setIntent(intent)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            MediaPlayerUtil.removeFromWindow()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onRestart() {
        try {
            LaunchManager.onTracePage(this, "page_onReStart", true)
            super.onRestart()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * After each resume, including the first one after onCreate, the first fragment in the manager
     * gets onViewReady. If that call throws, the page_onResume trace after it is skipped.
     */
    override fun onResume() {
        try {
            super.onResume()
            (supportFragmentManager.fragments[0] as BaseFragment<*>).onViewReady()
            LaunchManager.onTracePage(this, "page_onResume", false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The fragment is put into outState after super. If the weak reference is empty, the !! throws
     * and the exception is logged; no fragment is saved, so the next onCreate builds a new one
     * from the intent.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
            supportFragmentManager.putFragment(outState, EXTRA_CONTENT_FRAGMENT_TAG, fragmentRef?.get()!!)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The trace points in onStart, onStop and onRestart are recorded before calling super, whereas
     * onResume records its trace after super.
     */
    override fun onStart() {
        try {
            LaunchManager.onTracePage(this, "page_onStart", true)
            super.onStart()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onStop() {
        try {
            LaunchManager.onTracePage(this, "page_onStop", true)
            super.onStop()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
