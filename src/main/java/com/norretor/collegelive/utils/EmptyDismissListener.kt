/*
 * Implements BaseDialog.DismissListener with a dismiss callback that does nothing.
 */
package com.norretor.collegelive.utils

import com.norretor.base.BaseDialog

/**
 * 空操作的 DismissListener
 */
class EmptyDismissListener : BaseDialog.DismissListener {

    override fun onDismiss() {
        // 空实现
    }
}
