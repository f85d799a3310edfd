/*
 * A category code with its description; it is Serializable.
 */
package com.norretor.collegelive.data

import java.io.Serializable

data class FindCategoryBean(
    var category: Int = 0,
    var categoryDesc: String? = null
) : Serializable
