package com.chuanglan.shanyan_sdk

/**
 * 一项权限的申请结果；shouldShowRequestPermissionRationale 为 false 且未授予时，用户已选择不再询问
 */
data class Permission(
    val name: String,
    val granted: Boolean,
    val shouldShowRequestPermissionRationale: Boolean
)
