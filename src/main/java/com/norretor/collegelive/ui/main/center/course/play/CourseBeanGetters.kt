/*
 * Gives the course beans getX() functions over their properties. Each returns the property as it
 * is, except ExamSign.getCampDateId. Nullable properties stay nullable, and the Int ones return
 * the stored number unchanged.
 */
package com.norretor.collegelive.ui.main.center.course.play

import com.norretor.collegelive.data.ChapterNextStep
import com.norretor.collegelive.data.ExamReward
import com.norretor.collegelive.data.ExamSign
import com.norretor.collegelive.data.ExamSignPop
import com.norretor.collegelive.data.ExamSignSuccess
import com.norretor.collegelive.data.Section

// The play pages read the course beans through getter calls; these name the beans' properties.

internal fun Section.getSectionId(): String? = sectionId
internal fun Section.getName(): String? = name
internal fun Section.getResourceUrl(): String? = resourceUrl
internal fun Section.getBackupResourceUrl(): String? = backupResourceUrl
internal fun Section.getWidth(): Int = width
internal fun Section.getHeight(): Int = height

/**
 * The only getter that changes its value: a missing camp date id becomes an empty string, so
 * callers always get a non-null String. ExamSignPop.getCampDateId, by contrast, hands the null on.
 */
internal fun ExamSign.getCampDateId(): String = campDateId.orEmpty()

internal fun ExamSignPop.getCampDateId(): String? = campDateId
internal fun ExamSignPop.getDayNumber(): Int = dayNumber
internal fun ExamSignPop.getSignReward(): Int = signReward
internal fun ExamSignPop.getFirstSign(): Int = firstSign

internal fun ExamSignSuccess.getRewardList(): List<ExamReward>? = rewardList

internal fun ExamReward.getType(): Int = type

/**
 * Returns the Int property itself, not a Boolean, so callers compare the number themselves.
 */
internal fun ChapterNextStep.isEnd(): Int = isEnd
internal fun ChapterNextStep.getNextId(): String? = nextId
internal fun ChapterNextStep.getNextName(): String? = nextName
internal fun ChapterNextStep.getNextType(): Int = nextType
internal fun ChapterNextStep.getNextSubModuleType(): Int = nextSubModuleType
internal fun ChapterNextStep.getHomeworkLinkUrl(): String? = homeworkLinkUrl
internal fun ChapterNextStep.getResourceUrl(): String? = resourceUrl
