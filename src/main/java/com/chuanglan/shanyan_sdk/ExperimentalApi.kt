/*
 * Marks APIs that callers must explicitly opt in to before using.
 */
package com.chuanglan.shanyan_sdk

@MustBeDocumented
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
internal annotation class ExperimentalApi
