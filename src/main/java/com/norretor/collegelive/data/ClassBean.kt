/*
 * A class assignment: id, name, dates, teacher-adding style, whether a class was allotted or
 * really allotted, and contact account details.
 */
package com.norretor.collegelive.data

data class ClassBean(
    var classId: String? = null,
    var className: String? = null,
    var classDate: String? = null,
    var learnStartTime: String? = null,
    var addTeacherStyle: Int = 0,
    var allotedClass: Boolean = false,
    var realAllotedClass: Boolean = false,
    var corpId: String? = null,
    var wechatAccount: String? = null,
    var wechatPic: String? = null,
    var wechatServiceUrl: String? = null
)
