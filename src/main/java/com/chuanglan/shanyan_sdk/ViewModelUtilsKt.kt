/*
 * ViewModel helpers in which creationExtrasOf chooses an owner's default creation extras and
 * getViewModel looks up a ViewModel by its reified type.
 */
package com.chuanglan.shanyan_sdk

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 返回 [owner] 的默认 ViewModel 创建参数，不提供时返回 [CreationExtras.Empty]。
 */
internal fun creationExtrasOf(owner: ViewModelStoreOwner): CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
    // Only owners that implement HasDefaultViewModelProviderFactory supply extras, and any other
    // owner gets CreationExtras.Empty.
    owner.defaultViewModelCreationExtras
} else CreationExtras.Empty

/**
 * 从 [ViewModelProvider] 获取指定类型的 ViewModel。
 */
@MainThread
inline fun <reified VM : ViewModel> ViewModelProvider.getViewModel(): VM = this.get(VM::class.java)
