package com.chuanglan.shanyan_sdk

import kotlin.collections.unsigned.UArraysKt___UArraysKt

// Entry class for the unsigned array helper functions.
class UArrayUtils : UArraysKt___UArraysKt()
