/*
 * Because this is a fun interface, a lambda can supply bindViewHolder. onCreated wraps the
 * binding's root in a fresh ViewHolder for each created dialog and ignores the Dialog itself.
 */
package com.norretor.base

import android.app.Dialog
import androidx.databinding.ViewDataBinding

/**
 * A BaseDialog content filler that sets the views of the dialog's layout by id instead of through
 * its binding's fields.
 */
fun interface BindViewHolder : BaseDialog.OnCreateViewListener<ViewDataBinding> {

    fun bindViewHolder(helper: ViewHolder)

    override fun onCreated(dialogBinding: ViewDataBinding, dialog: Dialog) {
        bindViewHolder(ViewHolder(dialogBinding.root))
    }
}
