package com.renrira.autohttp

/**
 * 标记接口方法的请求参数表（生成的 Retrofit 方法以表单字段提交）
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class BodyMap
