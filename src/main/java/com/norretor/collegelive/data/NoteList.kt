/*
 * Notes for one section, held both as a flat noteItemModelList and as ChapterModel groups that
 * each carry their own note list.
 */
package com.norretor.collegelive.data

data class NoteList(
    var sectionName: String? = null,
    var noteItemModelList: List<NoteItemModel>? = null,
    var chapterModelList: List<ChapterModel>? = null
) {
    data class ChapterModel(
        var chapterName: String? = null,
        var noteItemModelList: List<NoteItemModel>? = null
    )
}
