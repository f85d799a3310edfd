/*
 * A product picture, link, link type and third-party name; the class is Serializable.
 */
package com.norretor.collegelive.data

import java.io.Serializable

data class Product(
    var picture: String? = null,
    var url: String? = null,
    var linkType: Int? = null,
    var thirdPartyName: String? = null
) : Serializable
