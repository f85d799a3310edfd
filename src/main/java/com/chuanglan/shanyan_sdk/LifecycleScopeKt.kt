/*
 * Gives each Lifecycle one lazily created coroutine scope, stored in its internalScopeRef. The
 * suppressions allow access to that internal reference and to LifecycleCoroutineScopeImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EQUALS_MISSING")

package com.chuanglan.shanyan_sdk

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * 为 [Lifecycle] 提供生命周期绑定的协程作用域。
 *
 * 作用域上下文为 [SupervisorJob] 加 Dispatchers.Main.immediate：作用域内任一协程失败不会取消同级协程，
 * 默认在主线程立即执行。创建后的作用域缓存在 Lifecycle 中，后续调用返回同一实例。
 */
val Lifecycle.lifecycleScope: LifecycleCoroutineScope
    get() {
        // Loops until a scope is either read from the reference or installed by this call.
        while (true) {
            val existing = internalScopeRef.get() as LifecycleCoroutineScopeImpl?
            if (existing != null) {
                return existing
            }
            val newScope = LifecycleCoroutineScopeImpl(
                this,
                SupervisorJob() + Dispatchers.Main.immediate
            )
            // Only the caller whose compare-and-set succeeds registers its scope. A losing caller
            // drops its scope and loops to return the winner's scope.
            if (internalScopeRef.compareAndSet(null, newScope)) {
                newScope.register()
                return newScope
            }
        }
    }
