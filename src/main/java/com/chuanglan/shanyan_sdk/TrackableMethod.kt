/*
 * Declares a documented marker annotation kept at runtime for functions, properties and their
 * accessors, so it can be read through reflection.
 */
package com.chuanglan.shanyan_sdk

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 标记方法与属性，运行时可见
 */
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.PROPERTY_GETTER
)
annotation class TrackableMethod
