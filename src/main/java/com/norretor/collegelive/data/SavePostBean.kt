/*
 * A post's title and content, never null and empty by default, plus an optional CircleLabel.
 */
package com.norretor.collegelive.data

data class SavePostBean(
    var title: String = "",
    var content: String = "",
    var label: CircleLabel? = null
)
