/*
 * Sends each PlayerStatusBean out as its own broadcast through the object that op.a.a() returns.
 */
package com.chuanglan.shanyan_sdk

import android.content.Intent
import com.norretor.collegelive.data.PlayerStatusBean

/**
 * Tells the open screens (home, course calendar, web pages) what the player did: each status goes
 * out as one STATUS_CHANGE_ACTION broadcast with the bean under EXTRA_DATA, in the order given.
 */
object PlayerStatusReporter {

    fun report(vararg statuses: PlayerStatusBean) {
        statuses.forEach {
            // Each bean gets its own Intent, so receivers see one status per broadcast, and an
            // empty call sends nothing; putExtra compiling here means PlayerStatusBean is
            // Parcelable or Serializable.
            op.a.a().sendBroadcast(Intent("com.norretor.collegelive.STATUS_CHANGE_ACTION").putExtra("EXTRA_DATA", it))
        }
    }
}
