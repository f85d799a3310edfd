package com.norretor.collegelive.ui.main.center.course.play

import android.view.View

/** The sign dialog's listener, under the name its scroll helpers hold it by. */
typealias SignDialogHelper = SignDialogListener

/** The last day row of the sign dialog, whose visibility the scroll helpers check. */
internal fun SignDialogListener.getLastItemView(): View? = lastItemView
