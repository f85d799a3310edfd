/*
 * Sets a click listener on the whole guide root during initView and loads no data.
 */
package com.chuanglan.shanyan_sdk

import android.app.Activity
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment

/**
 * The guide shown before a WeChat login (the login page opens it in ContainerActivity for a
 * result): a tap on the guide answers RESULT_OK, and the login page then starts the WeChat login;
 * back leaves it cancelled.
 */
class st7 : BaseFragment<FragmentWechatAuthGuideBinding>(R.layout.fragment_wechat_auth_guide) {

    override fun initView() {
        super.initView()
        binding.root.setOnClickListener { view ->
            try {
                ClickTracker.trackClick(view)
                // A click that isFastClick flags is dropped before any result is set.
                if (ClickGuard.isFastClick(view)) return@setOnClickListener
                // activity is null once the fragment is detached, and in that case no result is
                // set.
                activity?.setResult(Activity.RESULT_OK)
                finishActivity()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

    override fun loadData() {}
}
