/*
 * Share values: text, link and image fields, optional channel and content type ints, and a success
 * callback type that defaults to zero.
 */
package com.norretor.collegelive.data

data class JSShare(
    var title: String? = null,
    var desc: String? = null,
    var link: String? = null,
    var imgUrl: String? = null,
    var imgId: String? = null,
    var musicDataUrl: String? = null,
    var shareChannelType: Int? = null,
    var shareContentType: Int? = null,
    var shareSuccessCallBackType: Int = 0
)
