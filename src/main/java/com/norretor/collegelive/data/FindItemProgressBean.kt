/*
 * Only the progress status and its text, matching those fields in FindItemBean.
 */
package com.norretor.collegelive.data

data class FindItemProgressBean(
    var progressStatus: Int = 0,
    var progressStatusText: String? = null
)
