/*
 * setText looks its view up again on every call and returns the holder so calls chain; the id must
 * name a TextView under itemView, or the call throws.
 */
package com.norretor.base

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes

/**
 * Fills the views of a dialog's layout by id.
 */
class ViewHolder(val itemView: View) {

    fun setText(@IdRes viewId: Int, text: CharSequence?): ViewHolder {
        itemView.findViewById<TextView>(viewId).text = text
        return this
    }
}
