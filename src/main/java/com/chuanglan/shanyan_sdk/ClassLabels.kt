package com.chuanglan.shanyan_sdk

import kotlin.SinceKotlin
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

// Class-level annotation carrying a list of strings, kept in the binary.
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.8")
annotation class ClassLabels(vararg val value: String)
