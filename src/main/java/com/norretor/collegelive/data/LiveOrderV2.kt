/*
 * A camp date id, an int type and a jumpUrl.
 */
package com.norretor.collegelive.data

data class LiveOrderV2(
    var campDateId: String? = null,
    var type: Int = 0,
    var jumpUrl: String? = null
)
