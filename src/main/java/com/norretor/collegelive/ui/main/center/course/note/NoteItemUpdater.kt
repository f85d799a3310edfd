/*
 * Updates one row of a list when called with a String: it takes the adapter item at the bound
 * position, replaces its content, and redraws only that row.
 */
package com.norretor.collegelive.ui.main.center.course.note

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.NoteItemModel

private class NoteItemUpdater(
    private val fragment: NoteListFragment,
    private val position: Int,
) : (String) -> Unit {
    override fun invoke(content: String) {
        updateContent(content)
    }

    private fun updateContent(content: String) {
        try {
            // A position outside the data, or an item that is not a NoteItemModel, throws here and
            // is only logged, so the list stays as it was.
            val item = this.fragment.binding.data[this.position] as NoteItemModel
            item.content = content
            this.fragment.binding.notifyItemChanged(this.position)
        } catch (throwable: Exception) {
            ExceptionLogger.log(throwable)
        }
    }
}
