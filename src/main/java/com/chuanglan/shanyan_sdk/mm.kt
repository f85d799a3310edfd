/*
 * Sends a phone login request for a fragment. a builds an instance and runs the caller's block on
 * it. Inside that block, setParams must come before the request call, because params is copied
 * only when the request is sent.
 */
package com.chuanglan.shanyan_sdk

import androidx.fragment.app.Fragment
import com.norretor.collegelive.data.User
import com.renrira.autohttp.AutoRequest
import java.util.concurrent.ConcurrentHashMap

/**
 * The phone-number login request (loginByMobile) of a page: its fields, then what to do with the
 * user the server answers, and on a failure.
 */
class mm private constructor(private val fragment: Fragment) {

    /**
     * ConcurrentHashMap rejects null keys and values, which is why setParams drops any entry where
     * either one is null.
     */
    private val params = ConcurrentHashMap<String, Any>()

    fun setParams(fields: Map<String?, Any?>) {
        for ((key, value) in fields) {
            if (key != null && value != null) params[key] = value
        }
    }

    fun onLoginSuccess(onSuccess: (User) -> Unit) = requestWithCallbacks(onSuccess, null)

    fun requestWithCallbacks(onSuccess: (User) -> Unit, onError: ((Throwable) -> Unit)?) {
        AutoRequest.params { putAll(params) }.loginByMobile({ user ->
            if (fragment.isAdded) onSuccess(user)
        }, onError)
    }

    companion object {
        @JvmStatic
        fun a(fragment: Fragment, block: mm.() -> Unit) = mm(fragment).block()
    }
}
