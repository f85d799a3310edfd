/*
 * A show flag and type with an icon and a visit link.
 */
package com.norretor.collegelive.data

data class ChooseFoundBean(
    var show: Int = 0,
    var type: Int = 0,
    var iconUrl: String? = null,
    var visitUrl: String? = null
)
