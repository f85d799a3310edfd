/*
 * Supplies a StringCallback that ignores every result, including null ones.
 */
package com.norretor.collegelive.ui.web

import com.chuanglan.shanyan_sdk.StringCallback

/**
 * No-op [StringCallback].
 */
class EmptyStringCallback : StringCallback {
    override fun onResult(result: String?) {}
}
