/*
 * The isPopupNps flag, npsName and npsType, and an NpsQuestion that wraps a PlanQuestion list.
 */
package com.norretor.collegelive.data

data class NpsPopupInfo(
    var isPopupNps: Boolean = false,
    var npsName: String? = null,
    var npsType: String? = null,
    var npsQuestion: NpsQuestion? = null
) {
    data class NpsQuestion(
        var planQuestionList: List<PlanQuestion>? = null
    )
}
