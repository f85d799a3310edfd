/*
 * Declares a documented annotation for type uses, carrying one integer count.
 */
package com.chuanglan.shanyan_sdk

import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.TYPE)
@MustBeDocumented
annotation class TypeCounted(val count: Int)
