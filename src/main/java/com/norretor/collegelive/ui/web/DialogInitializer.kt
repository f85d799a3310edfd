package com.norretor.collegelive.ui.web

import android.app.Dialog
import androidx.databinding.ViewDataBinding
import com.norretor.base.BaseDialog

/**
 * [BaseDialog.OnCreateViewListener] that leaves the created dialog as it is.
 */
class DialogInitializer : BaseDialog.OnCreateViewListener<ViewDataBinding> {
    /**
     * Intentionally empty: the dialog keeps whatever the base dialog set up.
     */
    override fun onCreated(dialogBinding: ViewDataBinding, dialog: Dialog) {}
}
