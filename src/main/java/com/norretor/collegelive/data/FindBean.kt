/*
 * Groups one daily-change bean and two item lists into a Serializable holder; every field is
 * nullable and defaults to null.
 */
package com.norretor.collegelive.data

import java.io.Serializable

/**
 * Serializing an instance fails at runtime unless each non-null field value is itself
 * serializable.
 */
data class FindBean (
    /**
     * 今日更新
     */
    var dayMoreData: FindDailyChangeBean?=null,
    /**
     * 找好课
     */
    var todayUpData:  List<FindItemBean>?=null,
    /**
     * 课程分类
     */
    var skuCategoryTab:  List<FindCategoryBean>?=null,
            ):Serializable
