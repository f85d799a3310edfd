/*
 * One course section: name, media type, resource link, record, duration, unlock flag and process
 * value.
 */
package com.norretor.collegelive.data

data class CourseSectionDtoList(
    var id: String? = null,
    var courseId: String? = null,
    var sectionName: String? = null,
    var mediaType: Int = 0,
    var resourceUrl: String? = null,
    var sectionRecord: Long = 0L,
    var sectionDuration: Int = 0,
    var isUnlock: Int = 0,
    var process: Int = 0
)
