package com.norretor.collegelive.ui.main.center.course

// The camp-date picker's helpers under the names ChooseCampDateDialog and its actions use for them.

/** Shows or hides the agreement section from the sign-status answer. */
typealias AgreementToggleListener = AgreementBinder

/** The agreement-sign answer needs no follow-up. */
typealias CourseSelectionCallback = OnSelectedObserver

/** Checks the chosen date's status and submits it when it is free. */
typealias CampStatusCallback = CampStatusChecker

/** Fills the success tips and closes it with the picker. */
typealias TipsDismissBinder = TipsDialogBinder

/** Reports the chosen dates when the success tips close. */
typealias TipsDismissListener = CampDateDismissListener
