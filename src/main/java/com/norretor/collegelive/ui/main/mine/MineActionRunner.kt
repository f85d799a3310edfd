package com.norretor.collegelive.ui.main.mine

import com.chuanglan.shanyan_sdk.k40

internal class MineActionRunner(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        try {
            // Failures from runMineAction are passed to k40.a instead of escaping.
            fragment.runMineAction()
        } catch (e: Exception) {
            k40.a(e)
        }
    }
}
