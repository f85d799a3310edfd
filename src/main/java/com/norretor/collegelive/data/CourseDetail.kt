package com.norretor.collegelive.data

import java.io.Serializable

data class CourseDetail(
    var id: String? = null,
    var name: String? = null,
    var characters: String? = null,
    var detailPic: String? = null,
    var peopleGroup: String? = null,
    var isPay: Boolean = false,
    var isAudition: Boolean = false,
    var mediaType: Int = 0,
    var sectionId: String? = null,
    var chapterList: MutableList<Chapter>? = null
) : Serializable
