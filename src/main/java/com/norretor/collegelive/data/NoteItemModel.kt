/*
 * One note: its id, chapter name, content and time, all nullable strings.
 */
package com.norretor.collegelive.data

data class NoteItemModel(
    var id: String? = null,
    var chapterName: String? = null,
    var content: String? = null,
    var time: String? = null
)
