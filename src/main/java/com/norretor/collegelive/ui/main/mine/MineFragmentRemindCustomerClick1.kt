/*
 * Parameter hook for click events that need no extra parameters, so the passed map is left
 * unchanged.
 */
package com.norretor.collegelive.ui.main.mine

import java.util.concurrent.ConcurrentHashMap

private object MineFragmentRemindCustomerClick1 : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        // 不追加额外参数
    }
}
