/*
 * Declares a function annotation that is kept in compiled classes but hidden from runtime
 * reflection.
 */
package com.chuanglan.shanyan_sdk

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class MethodMarker
