/*
 * An exam and its outcome: ids, finish flag, comment and preview texts, a String correct rate
 * beside Int correct and wrong counts, tip lists, questions and the customer's answers; it is
 * Serializable, so Question must be too.
 */
package com.norretor.collegelive.data

import java.io.Serializable

data class Exam(
    var examId: String? = null,
    var cerId: String? = null,
    var isFinish: Int = 0,
    var reportSwitch: Boolean = false,
    var commentTitle: String? = null,
    var commentContent: String? = null,
    var coursePreviewTitle: String? = null,
    var coursePreviewContent: String? = null,
    var detailTitle: String? = null,
    var correctRate: String? = null,
    var correctNum: Int = 0,
    var wrongNum: Int = 0,
    var unlockTipText: String? = null,
    var rightTipTitleList: List<String>? = null,
    var wrongTipTitleList: List<String>? = null,
    var wrongTipInspireList: List<String>? = null,
    var questionList: List<Question>? = null,
    var customerAnswerList: List<Answer>? = null
) : Serializable
