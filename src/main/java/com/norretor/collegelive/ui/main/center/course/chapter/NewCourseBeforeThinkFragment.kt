/*
 * Runs a pre-lesson thinking flow for one section. loadData reads ids from the arguments, then
 * requestData fetches the detail, shows its start icon and text, and wires O to begin the
 * questions. answerQuestions shows one question at a time, parsing its options from JSON into
 * inflated rows. Each tap commits the chosen option and then either shows the next question after
 * 1.5 s or, after the last question, makes O call reportReady. reportReady marks the step complete
 * and asks CourseUtils for the next step, while exposeTypes keeps the latest expose code so
 * onResume can resend it.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.chuanglan.shanyan_sdk.cc3
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.kd2
import com.chuanglan.shanyan_sdk.ClickTracker
import com.google.gson.reflect.TypeToken
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ImageLoader
import androidx.databinding.DataBindingUtil
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.CourseBeforeThinkAnswer
import com.norretor.collegelive.data.CourseBeforeThinkQuestion
import com.norretor.collegelive.utils.business.CourseUtils
import com.google.gson.Gson

/**
 * Arguments must be set before loadData runs. A missing key leaves its id null, and a null id is
 * sent as an empty string in every request and tracked event.
 */
class NewCourseBeforeThinkFragment: BaseFragment<kd2>(R.layout.fragment_course_before_think) {

    private var sectionId: String? = null
    private var courseId: String? = null
    private var chapterId: String? = null
    private var courseIsEnd: Boolean = false
    /**
     * Only one code is held at a time, because every writer clears the list before adding. It
     * switches from 174 on the intro to 175 once a question shows.
     */
    internal var exposeTypes = mutableListOf<String>()

    // Runs the block and logs any exception instead of letting it propagate
    private inline fun catchWrapper(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The ids are read before requestData because its params block reads them. Without arguments,
     * all ids stay null and courseIsEnd stays false.
     */
    override fun loadData() {
        catchWrapper {
            arguments?.let {
                sectionId = it.getString("SECTION_ID")
                courseId = it.getString("COURSE_ID")
                chapterId = it.getString("CHAPTER_ID")
                courseIsEnd = it.getBoolean("COURSE_IS_END")
            }
            requestData()
        }
    }

    /**
     * The empty-string defaults let callers pass only a click type. For example, trackClick("285")
     * sends custom_event_id and state as empty strings.
     */
    private fun trackClick(clickType: String, customEventId: String = "", state: String = "") {
        catchWrapper {
            EventTracker.track("CustomClick", "qiniu_app_custom_click", mapOf("click_type" to clickType, "chapter_id" to (chapterId ?: ""),
                "custom_event_id" to customEventId,
                "state" to state))
        }
    }

    /**
     * Same event shape as trackClick, but sent as the expose event and without a state field.
     */
    private fun trackExpose(exposeType: String, customEventId: String = "") {
        catchWrapper {
            EventTracker.track("CustomExpose", "qiniu_app_custom_expose", mapOf("expose_type" to exposeType, "chapter_id" to (chapterId ?: ""),
                "custom_event_id" to customEventId))
        }
    }

    // What CommitResultCallback, the answer-result version of this page, calls on it.
    internal val isCourseEnd: Boolean
        get() = courseIsEnd

    /**
     * These internal members forward to the private tracking, reporting and question methods so
     * another class can drive this page. trackAnswerEvent always sends an empty state.
     */
    internal fun trackClickFor(clickType: String, customEventId: String, state: String) = trackClick(clickType, customEventId, state)

    internal fun trackExposeFor(exposeType: String, customEventId: String) = trackExpose(exposeType, customEventId)

    internal fun trackAnswerEvent(clickType: String, customEventId: String) = trackClick(clickType, customEventId)

    internal fun triggerReportReady() = reportReady()

    internal fun showQuestionFor(list: List<CourseBeforeThinkQuestion>?, index: Int) = answerQuestions(list, index)

    override fun onResume() {
        catchWrapper {
            // super.onResume is inside catchWrapper, so an exception from it is logged too. The
            // replay resends the stored code with an empty custom event id, even when 175 was
            // first sent with a question id.
            super.onResume()
            exposeTypes.forEach {
                trackExpose(it)
            }
        }
    }

    /**
     * Sends the section and chapter ids to completeChapterThink. Only in its success callback is
     * CourseUtils.requestNextStep called, with the literal "1", the ids, and COURSE_NAME and
     * FROM_GOOD_COURSE read again from the arguments; FROM_GOOD_COURSE falls back to false when
     * arguments are absent.
     */
    private fun reportReady() {
        catchWrapper {
            AutoRequest.params {
                catchWrapper {
                    this["id"] = sectionId ?: ""
                    this["chapterId"] = chapterId ?: ""
                }
            }.completeChapterThink({
                catchWrapper {
                    CourseUtils.requestNextStep(
                        this,
                        "1",
                        sectionId ?: "",
                        courseId,
                        chapterId,
                        arguments?.getString("COURSE_NAME"),
                        arguments?.getBoolean("FROM_GOOD_COURSE") ?: false
                    )
                }
            })
        }
    }

    /**
     * The O listener is set inside the success callback, so O does nothing until the detail has
     * loaded. The listener captures that response's questionViewList and always starts from index
     * 0.
     */
    private fun requestData() {
        catchWrapper {
            AutoRequest.params {
                catchWrapper {
                    this["chapterId"] = chapterId ?: ""
                    this["id"] = sectionId ?: ""
                }
            }.getChapterThinkDetail({
                catchWrapper {
                    ImageLoader.loadImage(binding.H, context, it.startIconUrl, R.drawable.icon_course_before_think_tips)
                    binding.Q.text = it.startInspireText
                    trackExpose("174")
                    exposeTypes.clear()
                    exposeTypes.add("174")
                    binding.O.setOnClickListener { view ->
                        catchWrapper {
                            ClickTracker.trackClick(view)
                            // A fast repeat tap is still recorded by ClickTracker but returns
                            // before any question is shown.
                            if (ClickGuard.isFastClick(view)) {
                                return@setOnClickListener
                            }
                            answerQuestions(it.questionViewList, 0)
                            trackClick("285")
                        }
                    }
                }
            })
        }
    }

    private fun answerQuestions(list: List<CourseBeforeThinkQuestion>?, index: Int) {
        // A null or empty list, or an index past the end, leaves the page unchanged. For example,
        // with 3 questions, index 3 fails the check index <= 2.
        if (!list.isNullOrEmpty() && index <= list.size - 1) {
            binding.K.visibility = View.GONE
            binding.M.visibility = View.GONE
            binding.L.visibility = View.VISIBLE

            val itemData = list[index]
            // itemList is a JSON string. If parsing throws, the question is still shown, but with
            // no answer rows.
            val answerList: List<CourseBeforeThinkAnswer> = try {
                Gson().fromJson<List<CourseBeforeThinkAnswer>>(itemData.itemList, object : TypeToken<List<CourseBeforeThinkAnswer>>() { }.type)
            } catch (e: Exception) {
                emptyList()
            }
            trackExpose("175", itemData.id ?: "")
            exposeTypes.clear()
            exposeTypes.add("175")
            binding.R.text = itemData.title
            binding.P.text = itemData.guideTxt

            // Rows from the previous question are removed first, so each call shows only the
            // current question's options.
            binding.I.removeAllViews()
            answerList.forEach {
                val answerBinding = DataBindingUtil.inflate<cc3>(
                    LayoutInflater.from(context),
                    R.layout.item_home_work_answer,
                    binding.I,
                    true
                )
                answerBinding.J.text = it.name
                answerBinding.I.text = it.option
                // The cast requires H's layout params to be LinearLayout params. The margins are
                // zeroed, and the padding is converted from dp by DisplayUtils.dpToPx.
                val layoutParams = (answerBinding.H.layoutParams as LinearLayout.LayoutParams)
                layoutParams.marginStart = 0
                layoutParams.marginEnd = 0
                answerBinding.H.layoutParams = layoutParams
                answerBinding.H.setBackgroundResource(R.drawable.bg_homework_normal)
                answerBinding.H.setPadding(
                    DisplayUtils.dpToPx(20f),
                    DisplayUtils.dpToPx(13f),
                    DisplayUtils.dpToPx(20f),
                    DisplayUtils.dpToPx(13f)
                )
                answerBinding.H.setOnClickListener { view ->
                    catchWrapper {
                        ClickTracker.trackClick(view)
                        if (ClickGuard.isFastClick(view)) {
                            return@setOnClickListener
                        }
                        // The option is committed together with the question and section ids. The
                        // row is marked selected only inside the success callback, not at tap
                        // time.
                        AutoRequest.params {
                            catchWrapper {
                                this["answerOption"] = it.option ?: ""
                                this["questionId"] = itemData.id ?: ""
                                this["id"] = sectionId ?: ""
                            }
                        }.commitChapterThink({
                            catchWrapper {
                                answerBinding.H.isSelected = true
                                view.setBackgroundResource(R.drawable.bg_homework_selected)
                                answerList.forEach { item ->
                                    item.correctFlag = false
                                }
                                // With 3 questions, answering index 1 posts index 2 after 1500 ms.
                                // Answering index 2 shows M, hides L and replaces O's listener, so
                                // the next tap on O reports completion instead of restarting the
                                // questions.
                                if (list.size > (index + 1)) {
                                    binding.P.postDelayed({
                                        answerQuestions(list, index + 1)
                                    }, 1500)
                                } else {
                                    binding.M.visibility = View.VISIBLE
                                    binding.L.visibility = View.GONE
                                    binding.O.setOnClickListener {
                                        catchWrapper {
                                            reportReady()
                                        }
                                    }
                                }
                                // Sent after the next question is scheduled or the finish state is
                                // shown, tagged with the answered question's id.
                                trackClick("176", itemData.id ?: "")
                            }
                        })
                    }
                }
            }
        }
    }

}
