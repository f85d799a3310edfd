/*
 * Six nullable host strings, hostTrack through hostH5Tool, all null until set.
 */
package com.norretor.collegelive.data

data class Host(
    var hostTrack: String? = null,
    var hostLive: String? = null,
    var hostFile: String? = null,
    var hostApi: String? = null,
    var hostH5: String? = null,
    var hostH5Tool: String? = null
)
