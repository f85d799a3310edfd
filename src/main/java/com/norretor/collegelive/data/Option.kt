/*
 * An option key and its name. It is Serializable because Question, which is Serializable, holds a
 * list of them.
 */
package com.norretor.collegelive.data

import java.io.Serializable

data class Option(
    var option: String? = null,
    var name: String? = null
) : Serializable
