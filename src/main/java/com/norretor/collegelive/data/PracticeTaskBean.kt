/*
 * One practice task: ids, completions text, completion and report flags, a button int, step texts
 * and PracticeTaskList steps.
 */
package com.norretor.collegelive.data

data class PracticeTaskBean(
    var id: String? = null,
    var oldTaskId: String? = null,
    var completions: String? = null,
    var isComplete: Boolean = false,
    var isHaveReport: Boolean = false,
    var practicalButton: Int = 0,
    var steps: List<String>? = null,
    var practicalTasksStepModelList: List<PracticeTaskList>? = null
)
