package com.renrira.autohttp

/**
 * 标记 ApiService 中要生成请求的接口方法（生成 AutoRequest 的请求方法和 Retrofit 接口 HttpServices 的方法）
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class ApiMethod
