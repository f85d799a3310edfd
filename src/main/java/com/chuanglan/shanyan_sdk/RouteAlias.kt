package com.chuanglan.shanyan_sdk

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 类级注解，运行时保留，携带一个字符串值。
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class RouteAlias(val value: String)
