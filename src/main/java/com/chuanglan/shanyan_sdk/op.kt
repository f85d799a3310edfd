/*
 * Holds replaceable lambdas in the companion object named a. From Kotlin the context is read as
 * op.a.a(), and a must be assigned before the first such call.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import com.norretor.collegelive.R
import com.norretor.track.TrackConfig

/**
 * Settings of the base screens, adapters and dialogs (com.norretor.base), each read fresh on
 * every use: [a] the application context for adapters made without one, [b] the id of the view
 * that closes a BaseDialog, [c] whether list exposure tracking is off (it follows
 * TrackConfig.trackEnabled unless set), [d] whether screens are shown in grey.
 */
class op {

    companion object a {
        /**
         * A lateinit property: calling it before assignment throws
         * UninitializedPropertyAccessException, and o12 calls it whenever it needs a Context.
         */
        lateinit var a: () -> Context
        var b: () -> Int = { R.id.iv_close }
        var c: () -> Boolean = { !TrackConfig.trackEnabled }
        var d: () -> Boolean = { false }
    }
}
