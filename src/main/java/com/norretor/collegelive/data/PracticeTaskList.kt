/*
 * One step's name with its image and audio URLs.
 */
package com.norretor.collegelive.data

data class PracticeTaskList(
    var name: String? = null,
    var imgUrl: String? = null,
    var audioUrl: String? = null
)
