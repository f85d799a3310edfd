/*
 * Opens the BiggieLivePlayBackFragment page from the home fragment through NavKt's startPage,
 * naming the page by its canonical class name.
 */
package com.norretor.collegelive.ui.main.home.module

import com.chuanglan.shanyan_sdk.BiggieLivePlayBackFragment
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.ui.main.home.HomeFragment
import com.norretor.collegelive.utils.expandfun.NavKt

/**
 * 通过 NavKt 打开 cr 对应页面的动作，任何异常用 k40 吞掉避免崩溃。
 */
internal class OpenLiveCampPageAction(
    private val fragment: HomeFragment
) : Function0<Unit> {
    fun b() {
        try {
            // canonicalName gives the fully qualified class name string. Navigation errors are
            // caught and logged, never propagated to the caller of invoke.
            with(NavKt) { fragment.startPage(BiggieLivePlayBackFragment::class.java.canonicalName) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun invoke(): Unit {
        b()
        return Unit
    }
}
