package com.chuanglan.shanyan_sdk

/** The answer to one runtime permission request: granted or not, and whether to show a rationale. */
data class Permission(
    val name: String,
    val granted: Boolean,
    val shouldShowRequestPermissionRationale: Boolean
)
