package com.chuanglan.shanyan_sdk

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

// 可重复标注在类或属性上的源码级注解
@Repeatable
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class TrackedEvent
