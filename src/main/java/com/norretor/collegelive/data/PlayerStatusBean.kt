/*
 * A player id, an int type, an action string and a Long progress; the class is Serializable.
 */
package com.norretor.collegelive.data

import java.io.Serializable

data class PlayerStatusBean(
    var id: String? = null,
    var type: Int = 0,
    var action: String = "",
    var progress: Long = 0L
) : Serializable
