/*
 * Gathers the course screens' entry points: server requests sent through AutoRequest, page
 * launches through startContainerWithPairs, and dialogs built from BaseDialog with a binder that
 * fills their views. Each request pairs a params object that writes the query with a handler
 * object that acts on the reply. Popups come from showClassPopup, and the dialogs it builds call
 * back into openMyClass, loadImage and bindSaveImgLongClick. Each function with a body either
 * wraps its work in a try/catch that hands any Exception to ExceptionLogger.log or delegates to
 * one that does, so such exceptions are logged rather than thrown to the caller.
 */
package com.norretor.collegelive.utils.business

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.collegelive.App
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.ClassBean
import com.norretor.collegelive.data.Section
import com.norretor.collegelive.ui.main.center.OrderConfirmFragment
import com.norretor.collegelive.ui.main.center.course.chapter.ChapterListFragment
import com.norretor.collegelive.utils.expandfun.NavKt.startContainerWithPairs
import com.chuanglan.shanyan_sdk.NoteEditBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CourseUtils {
    /**
     * Log tag shared by loadClassInfo and openChapterList, so both appear under one logcat filter.
     */
    const val chapterListTag = "ChapterListAction"

    fun loadClassInfo(activity: FragmentActivity?, courseId: String?) {
        try {
            Log.i(chapterListTag, "getClassInfo start, courseId=$courseId, activity=$activity")
            // courseId goes into the query and into both handlers, one for the reply and one for
            // the failure; the activity is handed on even when it is null.
            AutoRequest.params(ClassInfoParams(courseId)).getClassDataV3(ClassInfoHandler(courseId, activity), ClassInfoErrorHandler(courseId))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Asks the server for the step after the current section; NextStepHandler opens it.
     */
    fun getNextStep(fragment: BaseFragment<*>, subModuleType: String?, chapterId: String?, sectionId: String?, courseId: String, courseName: String, fromGoodCourse: Boolean = false) {
        try {
            // NextStepParams holds the position and ids for the query; the handler keeps the
            // course fields it needs to open whatever comes back.
            AutoRequest.params(NextStepParams(subModuleType, chapterId, sectionId)).getNextStep(NextStepHandler(fromGoodCourse, courseId, chapterId, courseName, fragment))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Asks for the step after the node preNode of type position (the section just done) and opens
     * it, as getNextStep.
     */
    fun requestNextStep(fragment: BaseFragment<*>, position: String?, preNode: String?, courseId: String?, chapterId: String?, courseName: String?, fromGoodCourse: Boolean = false) {
        // Reorders and defaults the arguments: requestNextStep(f, "video", "s1", null, "c1", null)
        // becomes getNextStep(f, "video", "c1", "s1", "", "", false), so a missing course id or
        // name reaches the handler as an empty string.
        getNextStep(fragment, position, chapterId, preNode, courseId ?: "", courseName ?: "", fromGoodCourse)
    }

    internal fun loadImage(activity: FragmentActivity, imageView: ImageView, url: String, type: String) {
        try {
            // Glide.with(activity) ties the load to the activity's lifecycle; asBitmap makes the
            // target receive a Bitmap, which it both shows and offers for saving under type.
            Glide.with(activity).asBitmap().load(url).into(ImageLoadTarget(imageView, activity, type))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The callback receives the note id once the server has saved the note.
     */
    internal fun saveNoteEdit(noteId: String, sectionId: String, content: String, callback: (String) -> Unit) {
        try {
            // NoteEditParams takes sectionId before noteId, the reverse of this function's order;
            // the handler also keeps noteId.
            AutoRequest.params(NoteEditParams(sectionId, noteId, content)).saveNote(NoteSavedHandler(callback, noteId))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    internal fun bindSaveImgLongClick(activity: FragmentActivity, imageView: ImageView, bitmap: Bitmap, type: String) {
        try {
            // A new long-click listener replaces any earlier one, so the last bitmap bound is the
            // one saved; the listener body runs on each long press, outside this try block.
            imageView.setOnLongClickListener {
                // Each long press builds a new bottom sheet that spans the screen width and
                // receives the activity, type and bitmap.
                BaseDialog(activity, R.layout.dialog_save_img, SaveImgDialogCallback(activity, type, bitmap)).setGravity(Gravity.BOTTOM).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setAnimStyle(R.style.dialogBottomEnterQuick).show()
                // Returning true consumes the long press, so the view's ordinary click does not
                // also fire.
                true
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    internal fun showClassPopup(activity: FragmentActivity?, pageTitle: String?, type: Int, uiType: Int, classInfo: ClassBean) {
        try {
            if (activity == null || activity.isFinishing) {
                return
            }
            // A new map per call: the grab and allocation dialogs each write their own class_pop
            // value into it before tracking, so no value carries over between popups; type 2 never
            // uses it.
            val trackParams = LinkedHashMap<String, String>()
            // type picks the popup: 0 the grab dialog, 1 the allocation dialog with classInfo, 2
            // the class info; any other value shows nothing.
            when (type) {
                0 -> {
                    BaseDialog(activity, R.layout.dialog_grab_class, GrabClassDialog(trackParams, activity)).setWidth(DisplayUtils.dpToPx(260f)).show()
                }
                1 -> {
                    BaseDialog(activity, R.layout.dialog_alloc_class, AllocClassDialog(trackParams, activity, classInfo)).setWidth(DisplayUtils.dpToPx(300f)).show()
                }
                2 -> {
                    // With uiType 1 no dialog appears; the account is copied only once
                    // CommonUtils.getAppConfig calls back.
                    if (uiType == 1) {
                        CommonUtils.getAppConfig {
                            CommonUtils.copyToClipboard(classInfo.wechatAccount)
                        }
                    } else {
                        // A null pageTitle is passed as an empty string.
                        BaseDialog(activity, R.layout.dialog_my_class, ClassInfoDialog(classInfo, activity)).setWidth(DisplayUtils.dpToPx(260f)).setPageTitle(pageTitle ?: "").show()
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun showNoteEditDialog(activity: Activity, noteId: String, sectionId: String, content: String, callback: (String) -> Unit) {
        try {
            BaseDialog(activity, R.layout.dialog_note_edit, NoteEditDialogBinder(content, noteId, sectionId, callback)).setGravity(Gravity.BOTTOM).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setAnimStyle(R.style.dialogBottomEnterQuick).show()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** What a note list hears back from the note edit dialog. */
    interface NoteCallback {
        fun onCancel()

        /** The note was saved with this text; time is when it was saved, as the list shows it. */
        fun onSave(content: String, time: String)
    }

    /**
     * The edit dialog of showNoteEditDialog, reporting the saved text and its time to callback.
     */
    fun showNoteEditDialog(activity: Activity, noteId: String, sectionId: String, content: String, callback: NoteCallback) {
        try {
            // The binder is built inside the BaseDialog lambda and its onCreated is called
            // directly, so it fills the same binding the lambda receives and its save callback can
            // read binding.etContent.
            BaseDialog<NoteEditBinding>(activity, R.layout.dialog_note_edit) { binding, dialog ->
                // The edit text still holds what was saved when the server answers.
                NoteEditDialogBinder(content, noteId, sectionId) {
                    // The id the binder passes is ignored; the time uses the pattern yyyy-MM-dd
                    // HH:mm in the default locale, with a 24-hour hour, so a save at 2:05 pm reads
                    // 14:05.
                    callback.onSave(binding.etContent.text.toString(), SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date()))
                }.onCreated(binding, dialog)
            }.setGravity(Gravity.BOTTOM).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setAnimStyle(R.style.dialogBottomEnterQuick).show()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun showChooseDateTips(activity: Activity?, status: Int, targetId: String?, packageName: String?) {
        try {
            // A null targetId or packageName becomes an empty string before reaching
            // TipDialogBinder.
            BaseDialog(activity, R.layout.dialog_choose_date_tips, TipDialogBinder(status, targetId ?: "", packageName ?: "")).setWidth(DisplayUtils.dpToPx(260f)).show()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** The tips dialog with an icon, a title, a message and one "知道了" button. */
    fun showTipDialog(activity: Activity?, iconRes: Int, title: String, content: String) {
        // iconRes, title and content reach TipDialogBinder as its status, targetId and packageName
        // arguments.
        showChooseDateTips(activity, iconRes, title, content)
    }

    fun showPayKefuDialog(activity: FragmentActivity?, kefuInfo: String?) {
        try {
            // A null activity makes !! throw; the catch logs it and no dialog is shown. A null
            // kefuInfo becomes an empty string.
            BaseDialog(activity, R.layout.dialog_kefu, PayKefuDialogCallback(activity!!, kefuInfo ?: "")).setGravity(Gravity.CENTER).setWidth(DisplayUtils.dpToPx(260f)).show()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * ExamOpener opens the analysis, exam or homework page that the exam's state calls for.
     */
    fun toExam(context: Context, courseIsEnd: Boolean, examFromChapter: Boolean, chapterId: String?, sectionId: String?, titleName: String?, courseId: String?, homeWorkEnabled: Boolean) {
        try {
            // ExamParamsWriter takes sectionId, courseId and chapterId in that order; every
            // argument, context included, goes to ExamOpener for use when the reply arrives.
            AutoRequest.params(ExamParamsWriter(sectionId, courseId, chapterId)).getExamV3(ExamOpener(courseIsEnd, examFromChapter, chapterId, sectionId, titleName, courseId, context, homeWorkEnabled))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 进入下单页
     */
    fun openOrderConfirm(activity: Activity?, courseId: String?) {
        try {
            // With a null activity nothing opens; the page is named by its canonical class name
            // and gets COURSE_ID as an extra pair.
            activity?.startContainerWithPairs(OrderConfirmFragment::class.java.canonicalName, "COURSE_ID" to courseId)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 进入课程目录（章节列表）；试听与媒体类型由目录页按课程自行请求。
     */
    fun openChapterList(activity: Activity?, courseId: String?, courseName: String?, fromGoodCourse: Boolean, isAudition: Boolean, mediaType: Int) {
        try {
            Log.i(chapterListTag, "openChapterList courseId=$courseId, isAudition=$isAudition, mediaType=$mediaType")
            // isAudition and mediaType are only logged here; the page receives just the course id,
            // the name and the fromGoodCourse flag.
            activity?.startContainerWithPairs(
                ChapterListFragment::class.java.canonicalName,
                "COURSE_ID" to courseId,
                "TITLE_NAME" to courseName,
                "FROM_GOOD_COURSE" to fromGoodCourse
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 打开课程的学习页（章节列表），带上订单号与 action。
     */
    fun openCourse(context: Context?, courseId: String?, orderId: String?, fromGoodCourse: Boolean, fromCooperate: Boolean, action: String?) {
        // When context is not an Activity, as? yields null and nothing opens, with no log entry.
        try {
            (context as? Activity)?.startContainerWithPairs(
                ChapterListFragment::class.java.canonicalName,
                "COURSE_ID" to courseId,
                "ORDER_ID" to orderId,
                "FROM_GOOD_COURSE" to fromGoodCourse,
                "COURSE_FROM_COOPERATE" to fromCooperate,
                "action" to action
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    internal fun openMyClass(activity: FragmentActivity, source: String) {
        try {
            // Tracks with class_pop 4 before opening; the source label given by the calling popup
            // goes on to App.instance.openKefu.
            EventTracker.onEvent(activity, "studycenter_myclass_page", mapOf("class_pop" to "4"), true)
            App.instance.openKefu(activity, source)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun toPlayVideo(fragment: BaseFragment<*>, courseVideoType: String?, sectionId: String?, courseId: String?, chapterId: String?, courseName: String?, homeworkUrl: String?, courseIsEnd: Boolean, fromGoodCourse: Boolean = false) {
        try {
            // SectionOpener keeps every remaining argument, homeworkUrl and the courseIsEnd flag
            // included, for when the section data arrives.
            AutoRequest.params(SectionParamsWriter(sectionId, courseId)).getSectionDataV2(SectionOpener(fragment, courseIsEnd, fromGoodCourse, chapterId, courseId, courseName, courseVideoType, homeworkUrl))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * firstCall receives the section; it is never invoked if the request throws while being built.
     */
    fun fetchSectionForVideo(sectionId: String?, courseId: String?, firstCall: (Section) -> Unit) {
        try {
            // Same request as toPlayVideo, but the reply goes to SectionDispatcher instead of
            // opening a page.
            AutoRequest.params(SectionParamsWriter(sectionId, courseId)).getSectionDataV2(SectionDispatcher(firstCall))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

}
