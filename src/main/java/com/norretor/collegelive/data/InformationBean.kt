/*
 * One message entry: text fields, a publish date, and a button with its skipLink. Content and
 * subContent each carry an int skip kind and a string parameter, and both skip kinds default to
 * zero.
 */
package com.norretor.collegelive.data

data class InformationBean(
    var id: String? = null,
    var type: Int = 0,
    var name: String? = null,
    var subName: String? = null,
    var avatar: String? = null,
    var title: String? = null,
    var content: String? = null,
    var subContent: String? = null,
    var publishDate: String? = null,
    var buttonName: String? = null,
    var skipLink: String? = null,
    var contentSkip: Int = 0,
    var contentParam: String? = null,
    var subContentSkip: Int = 0,
    var subContentParam: String? = null
)
