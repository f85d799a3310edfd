/*
 * Three nullable text fields: title, msg and note, all null until set.
 */
package com.norretor.collegelive.data

data class FreeVipResult(
    var title: String? = null,
    var msg: String? = null,
    var note: String? = null
)
