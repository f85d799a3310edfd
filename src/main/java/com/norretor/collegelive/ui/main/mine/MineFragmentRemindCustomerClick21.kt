/*
 * Mutable property reference bound to a MineGridItem that reads and writes its visibleTip flag
 * through the bound receiver. Writes cast the value to Boolean, and a failed cast or set is logged
 * instead of thrown.
 */
package com.norretor.collegelive.ui.main.mine

import com.chuanglan.shanyan_sdk.ExceptionLogger
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * 绑定到 MineGridItem.visibleTip 的属性引用，设置失败时记录异常
 */
private class MineFragmentRemindCustomerClick21(receiver: Any?) : MutablePropertyReference0Impl(
    receiver, MineFragment.MineGridItem::class.java, "visibleTip", "getVisibleTip()Z", 0
) {
    override fun get(): Any? = (boundReceiver as MineFragment.MineGridItem).visibleTip

    override fun set(value: Any?) {
        try {
            (boundReceiver as MineFragment.MineGridItem).visibleTip = value as Boolean
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
