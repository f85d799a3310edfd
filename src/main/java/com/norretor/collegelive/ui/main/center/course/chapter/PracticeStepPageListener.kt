/*
 * Reacts to each ViewPager2 page change by storing the position in the shared IntRef, setting the
 * text and style of the next button, showing that step through the fragment and reporting an
 * exposure id. The last page gets a label chosen from practicalButton, isComplete and
 * isHaveReport; every other page reads "下一步".
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import androidx.viewpager2.widget.ViewPager2
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.PracticeTaskBean
import kotlin.jvm.internal.Ref

/**
 * ViewPager2 页面切换监听，更新当前步骤和按钮的文字、样式
 */
class PracticeStepPageListener(
    private val currentIndex: Ref.IntRef,
    private val bean: PracticeTaskBean,
    private val fragment: PracticeTaskFragment,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        try {
            super.onPageSelected(position)
            currentIndex.element = position
            // 如果到了最后一步，按钮的字样、样式要做修改
            if (position == (bean.practicalTasksStepModelList?.size ?: 0) - 1) {
                /**
                 * 最后一步
                 */
                fragment.binding.tvNext.text = when {
                    bean.practicalButton == 1 -> "去实操"
                    bean.practicalButton == 2 -> "重新实操"
                    !bean.isComplete -> "我学会了"
                    bean.isHaveReport -> "已学会，去打卡"
                    else -> "已学会"
                }
                // The style flag is false only in the plain "已学会" case: the chapter is complete,
                // has no report, and practicalButton is neither 1 nor 2.
                PracticeTaskFragment.setButtonStyle(fragment,
                    !bean.isComplete || bean.isHaveReport || bean.practicalButton == 1 || bean.practicalButton == 2
                )
            } else {
                /**
                 * 正常显示下一步
                 */
                fragment.binding.tvNext.text = "下一步"
                PracticeTaskFragment.setButtonStyle(fragment, true)
            }
            // Reads the currentIndex just stored from position and passes whether this is the
            // final step.
            bean.practicalTasksStepModelList?.let { modelList ->
                PracticeTaskFragment.showStep(
                    fragment,
                    modelList[currentIndex.element],
                    currentIndex.element == modelList.size - 1,
                    bean
                )
            }
            // Pages map in order to consecutive ids, so position 2 gives "169"; positions past the
            // seventh page fall back to the first page's id.
            val chapterId = when (position + 1) {
                1 -> "167"
                2 -> "168"
                3 -> "169"
                4 -> "170"
                5 -> "171"
                6 -> "172"
                7 -> "173"
                else -> "167"
            }
            PracticeTaskFragment.exposeChapter(fragment, chapterId)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
