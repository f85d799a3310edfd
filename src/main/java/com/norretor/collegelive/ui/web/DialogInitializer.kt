package com.norretor.collegelive.ui.web

import android.app.Dialog
import com.chuanglan.shanyan_sdk.DialogBinding
import com.norretor.base.BaseDialog

/**
 * [BaseDialog.OnCreateViewListener] that leaves the created dialog as it is.
 */
class DialogInitializer : BaseDialog.OnCreateViewListener<DialogBinding> {
    /**
     * Intentionally empty: the dialog keeps whatever the base dialog set up.
     */
    override fun onCreateView(dialogBinding: DialogBinding, dialog: Dialog) {}
}
