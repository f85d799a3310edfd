/*
 * Shows one practice task of a course chapter, lets the user pick up to six pictures as proof, and
 * submits them. loadData reads the ids from the arguments, builds the grid adapter and requests
 * the task. bindTaskData then fills in the text, echoes earlier pictures into selectedMedia and
 * wires up the buttons. Submitting runs a chain: uploadMedia handles one picture, adds its address
 * to uploadedUrls and calls itself for the next index, and after the last picture submitPractice
 * joins the addresses and reports them. progressDialog is shared by every step of that chain and
 * is dismissed when the chain ends or fails, or when the view is destroyed.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chuanglan.shanyan_sdk.ed3
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ge3
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.mf6
import com.chuanglan.shanyan_sdk.ng2
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ImageLoader
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseCommonAdapter
import com.norretor.base.BaseCommonFragment
import androidx.fragment.app.Fragment
import com.chuanglan.shanyan_sdk.ee3
import com.chuanglan.shanyan_sdk.ToastUtils
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.CmsTaskBean
import com.norretor.collegelive.data.UploadPracticeTaskBean
import com.norretor.collegelive.utils.DialogUtil
import com.norretor.collegelive.utils.PictureSelectorUtil
import com.norretor.collegelive.utils.UploadFileUtils
import com.norretor.collegelive.utils.expandfun.NavKt.openWebViewWithLoginFromFragment
import com.luck.picture.lib.entity.LocalMedia
import com.noober.background.drawable.DrawableCreator
import java.io.File

// 执行代码块并记录其中抛出的异常
private inline fun tryThis(block: () -> Unit) {
    // Only Exception is caught, so Errors still propagate. Because the function is inline,
    // return@tryThis in callers leaves just the lambda that was passed in.
    try {
        block()
    } catch (e: Exception) {
        ExceptionLogger.log(e)
    }
}

// 页面名：埋点上报的页面标识
private fun BaseCommonFragment<*>.setPageName(name: String?) {
    // loadData passes the section id here as the tracking page name.
    pageName = name
}

// 页面标签：埋点上报的页面标题
private fun BaseCommonFragment<*>.setPageTag(tag: String) {
    // bindTaskData passes the task title here, or an empty string when the title is null.
    pageTag = tag
}

// 提示文字
private fun Fragment.o(message: String) {
    ToastUtils.show(this, message)
}

// 标题栏的标题
private fun ee3.setTitle(title: String?) {
    u2(title)
}

/**
 * State lives in plain fields that callbacks update. The internal members below expose the
 * selection, the uploaded addresses, the dialog and the upload steps at module visibility, and
 * this instance is handed to DialogKeyListener and PhotoAddCallback.
 */
class UploadPracticeTaskFragment : BaseFragment<ng2>(R.layout.fragment_upload_practice_task) {

    // 传递过来的章节id
    private var sectionId: String? = null

    // 传递过来的课程id
    private var courseId: String? = null
    /**
     * Read from the CHAPTER_ID argument; it stays null when there are no arguments.
     */
    private var chapterId: String? = null

    /**
     * Created when a submit starts. Every step of the upload chain updates or dismisses it, and
     * onDestroyView clears it if it is still showing.
     */
    private var progressDialog: Dialog? = null

    /**
     * Both are lateinit and set only in initAdapter, which skips them when context is null.
     * Touching either one before that throws, and tryThis then only logs the exception.
     */
    private lateinit var adapter: PhotoAdapter
    private lateinit var itemTouchHelper: ItemTouchHelper

    // 选择的上传图片
    private var selectedMedia = mutableListOf<LocalMedia>()

    // 保存所有已上传的图片地址
    internal val uploadedUrls = mutableListOf<String>()

    @Volatile
    private var uploading = false

    // 选择了要上传的图片
    internal var isUploadStatus = false

    // 进度对话框被返回键关掉，上传被取消
    internal var isUploadCancelled = false

    // 进度对话框
    internal var dialog: Dialog?
        get() = progressDialog
        set(value) {
            // Writes through to progressDialog, so setting it here also changes which dialog the
            // upload chain updates and dismisses.
            progressDialog = value
        }

    // 选择的上传图片
    internal val data: List<LocalMedia>
        get() = selectedMedia

    // 上传第 index 张图片
    internal fun uploadImage(taskId: String, index: Int, media: LocalMedia) = uploadMedia(taskId, index, media)

    // 提交实操信息
    internal fun submitPracticeUpload(taskId: String) = submitPractice(taskId)

    /**
     * initAdapter runs before requestData because bindTaskData, reached from the request's
     * callback, calls adapter.setData.
     */
    override fun loadData() {
        tryThis {
            arguments?.let { arg ->

                // 章节id
                sectionId = arg.getString("SECTION_ID")

                // 课程id
                courseId = arg.getString("COURSE_ID")

                chapterId = arg.getString("CHAPTER_ID")

                setPageName(sectionId)
            }

            initAdapter()

            requestData()

            binding.I.paint.run {
                // Assigning flags replaces every paint flag, so anti-aliasing is switched back on
                // in the next line.
                flags = Paint.UNDERLINE_TEXT_FLAG
                isAntiAlias = true
            }
        }
    }

    /**
     * 更新按钮状态
     * @param selection 图片是否选择
     */
    private fun updateButtonState(selection: Boolean) {
        tryThis {
            // 根据图片是否选择来进行按钮的样式修改
            if (!selection) {
                // With nothing selected, binding.M gets the gradient and white text while
                // binding.K is disabled on a flat background. The else branch swaps the two styles
                // and enables binding.K. Both branches use a 25dp corner radius converted to
                // pixels.
                binding.M.background = DrawableCreator.Builder().setGradientColor(0xFFFC0405.toInt(), 0xFFFF7D63.toInt())
                    .setGradientAngle(180)
                    .setCornersRadius(DisplayUtils.dpToPx(25f).toFloat())
                    .build()

                binding.M.setTextColor(Color.WHITE)

                binding.K.background = DrawableCreator.Builder().setSolidColor(0xFFF6F6F6.toInt())
                    .setCornersRadius(DisplayUtils.dpToPx(25f).toFloat())
                    .build()

                binding.K.isEnabled = false
                binding.K.setTextColor(0xFF999999.toInt())
            } else {
                binding.M.background = DrawableCreator.Builder().setSolidColor(0xFFFFF1F0.toInt())
                    .setCornersRadius(DisplayUtils.dpToPx(25f).toFloat())
                    .build()

                binding.M.setTextColor(0xFFD93B1F.toInt())

                binding.K.background = DrawableCreator.Builder().setGradientColor(0xFFFC0405.toInt(), 0xFFFF7D63.toInt())
                    .setGradientAngle(180)
                    .setCornersRadius(DisplayUtils.dpToPx(25f).toFloat())
                    .build()

                binding.K.isEnabled = true
                binding.K.setTextColor(Color.WHITE)
            }
        }
    }

    override fun onDestroyView() {
        tryThis {
            super.onDestroyView()

            // 页面销毁时关闭仍在显示的对话框
            progressDialog?.run {
                // This run yields the dialog only while it is showing, so the second run dismisses
                // and clears it. A dialog that is not showing keeps its reference.
                if (isShowing)
                    this
                else
                    null
            }?.run {
                dismiss()

                progressDialog = null
            }
        }
    }

    /**
     * 初始化照片区域adapter
     */
    private fun initAdapter() {
        tryThis {
            context?.let {
                // Three columns, so at most six tiles fill two rows.
                binding.G.layoutManager = GridLayoutManager(it, 3)

                adapter = PhotoAdapter(it, R.layout.item_practice_photo)
                // The touch helper is attached to the same RecyclerView so that onBindViewHolder
                // can start dragging a long-pressed tile through startDrag.
                itemTouchHelper = ItemTouchHelper(mf6(adapter))
                itemTouchHelper.attachToRecyclerView(binding.G)

                binding.G.adapter = adapter
            }
        }
    }

    /**
     * 递归遍历每个图片进行上传
     */
    private fun uploadMedia(taskId: String, index: Int, media: LocalMedia) {
        tryThis {
            progressDialog?.findViewById<TextView>(R.id.tv_progress_message)?.run {
                // index is zero-based, so the message shows index + 1. For the second of three
                // pictures it reads 2/3.
                text = String.format("正在提交实操任务%d/%d", index + 1, selectedMedia.size)
            }

            // Paths that start with http, such as the addresses bindTaskData echoes, are reused
            // without uploading, and the chain moves on at once.
            if (media.path.startsWith("http")) {
                // 如果图片地址是http开头，就代表不需要上传了，直接返回的就是外网图片地址
                uploadedUrls.add(media.path)

                // 上传下一个
                if (index < selectedMedia.size - 1)
                    // Recursion continues until index reaches selectedMedia.size - 1. With three
                    // pictures it visits 0, 1 and 2 and then submits.
                    uploadMedia(taskId, index + 1, selectedMedia[index + 1])
                else
                    submitPractice(taskId)

                // Returning here stops the upload path below from also running for this picture.
                return
            }

            uploading = false

            val file = File(PictureSelectorUtil.getMediaPath(media))

            // A token is requested for the file name. On success the upload helper sends the file
            // with it and passes back the resulting address, which starts the next step.
            AutoRequest.params {
                put("fileName", file.name)
            }.getCmsUploadToken({ authUploadTokenData: CmsTaskBean ->
                tryThis {
                    UploadFileUtils.uploadImageViaTencent(
                        context,
                        authUploadTokenData,
                        file,
                        progressDialog
                    ) { url ->
                        uploadedUrls.add(url)

                        // 上传下一个
                        if (index < selectedMedia.size - 1)
                            uploadMedia(taskId, index + 1, selectedMedia[index + 1])
                        else
                            submitPractice(taskId)
                    }
                }
            }, {
                // A failed token request ends the chain: the toast shows and the dialog closes.
                // uploadedUrls keeps only the addresses gathered so far, until the next submit
                // clears it.
                tryThis {
                    o("提交失败，请重试")

                    progressDialog?.dismiss()
                }
            }, false)
        }
    }

    /**
     * 提交实操信息-最后一步
     */
    private fun submitPractice(taskId: String) {
        tryThis {
            // Builds a comma-separated list. For addresses a and b the loop yields "a,b," and the
            // trailing comma is then removed, giving "a,b".
            val url = StringBuilder()

            uploadedUrls.forEach {
                url.append(it)
                url.append(",")
            }

            // The guard avoids deleting at index -1 when no address was collected; in that case
            // certificateUrl is sent empty.
            if (uploadedUrls.isNotEmpty()) {
                url.deleteCharAt(url.length - 1)
            }

            AutoRequest.params {
                put("taskId", taskId)
                put("certificateUrl", url.toString())
            }.reportChapterCustomerTask({ _: String ->
                tryThis {
                    progressDialog?.dismiss()

                    o("提交成功")

                    // RESULT_OK tells the opening activity that the task was submitted before this
                    // activity closes.
                    activity?.setResult(Activity.RESULT_OK)
                    finishActivity()
                }
            }, {
                tryThis {
                    progressDialog?.dismiss()

                    o("提交失败，请重试")
                }
            }, false, false)
        }
    }

    /**
     * 网络请求数据
     */
    private fun requestData() {
        tryThis {
            AutoRequest.params {
                // A null section id is sent as an empty string, both as the taskId parameter and
                // as the call's argument. No failure callback is passed.
                put("taskId", sectionId ?: "")
            }.getChapterCustomerTask(sectionId ?: "", { data: UploadPracticeTaskBean ->
                bindTaskData(data)
            })
        }
    }

    /**
     * 填充任务数据
     */
    private fun bindTaskData(data: UploadPracticeTaskBean) {
        tryThis {
            // Everything below, including the button listeners, is set up only when
            // chapterTaskInfo is present. Inside run, title, name, steps and taskId resolve to
            // chapterTaskInfo's fields.
            data.chapterTaskInfo?.run {
                binding.H.setTitle(title)
                setPageTag(title ?: "")

                binding.L.text = name
                binding.J.text = steps

                // 回显图片
                data.chapterCustomerTaskInfoList?.forEach {
                    // Each earlier certificate address becomes a LocalMedia whose path is that
                    // address. If the address starts with http, uploadMedia later reuses it
                    // without uploading.
                    val selectMedia = LocalMedia()
                    selectMedia.path = it.certificateUrl
                    selectedMedia.add(selectMedia)
                }

                adapter.setData(selectedMedia)

                binding.M.setOnClickListener {
                    tryThis {
                        ClickTracker.trackClick(it)
                        // return@tryThis leaves only this click lambda, so a fast repeat click
                        // does nothing.
                        if (ClickGuard.isFastClick(it)) return@tryThis

                        EventTracker.onEvent(this@UploadPracticeTaskFragment, "singlecourse_task_todo_click", true)

                        openWebViewWithLoginFromFragment(data.chapterTaskInfo?.urlPractice)
                    }
                }

                binding.I.setOnClickListener {
                    tryThis {
                        ClickTracker.trackClick(it)
                        if (ClickGuard.isFastClick(it)) return@tryThis

                        EventTracker.onEvent(this@UploadPracticeTaskFragment, "singlecourse_task_snapshot_click", true)
                        openWebViewWithLoginFromFragment(data.chapterTaskInfo?.urlScreenshot)
                    }
                }

                binding.K.setOnClickListener {
                    tryThis {
                        ClickTracker.trackClick(it)
                        if (ClickGuard.isFastClick(it)) return@tryThis

                        // This check keeps selectedMedia[0] below from being read on an empty
                        // list.
                        if (selectedMedia.size <= 0) {
                            o("图片选择出错，请删除重新选择")

                            return@tryThis
                        }

                        EventTracker.onEvent(this@UploadPracticeTaskFragment, "singlecourse_task_commit_click", true)

                        // 创建进度对话框
                        progressDialog = DialogUtil.showProgressDialog(activity, String.format("正在提交实操任务0/%d", selectedMedia.size))
                        // 设置按键监听
                        progressDialog?.run {
                            findViewById<TextView>(R.id.tv_progress_message)?.run {
                                text = String.format("正在提交实操任务0/%d", selectedMedia.size)
                            }

                            // The key listener receives this fragment, so it can reach the
                            // internal dialog and cancellation fields.
                            setOnKeyListener(DialogKeyListener(this@UploadPracticeTaskFragment))
                        }

                        // Cleared so that addresses from an earlier, possibly failed, attempt are
                        // not submitted again.
                        uploadedUrls.clear()

                        // Starts the chain at the first picture. The chain ends in submitPractice
                        // or in a failure callback.
                        uploadMedia(taskId, 0, selectedMedia[0])
                    }
                }
            }
        }
    }

    /**
     * 照片Adapter
     */
    inner class PhotoAdapter(
        context: Context,
        layoutId: Int
    ) : BaseCommonAdapter<LocalMedia, ed3>(context, layoutId), ge3 {

        // 最大显示几个图片
        private val maxCount = 6

        // 按钮
        private val addViewType = 1

        // 图片
        private val photoViewType = 2

        /**
         * Moves the item within the backing list, then notifyItemMoved animates the move without
         * rebinding. If the list is not mutable, the cast throws and the exception is only logged.
         */
        override fun d(fromPosition: Int, toPosition: Int) {
            tryThis {
                val item = (getData() as MutableList<LocalMedia>).removeAt(fromPosition)
                (getData() as MutableList<LocalMedia>).add(toPosition, item)
                notifyItemMoved(fromPosition, toPosition)
            }
        }

        override fun b(position: Int) {
        }

        override fun getItemCount(): Int {
            // One extra tile is added for the add button, capped at maxCount. Three pictures give
            // four tiles; six pictures give six tiles, so the add tile disappears.
            val count = dataSize + 1
            return if (count > maxCount) {
                maxCount
            } else {
                count
            }
        }

        override fun getItemViewType(position: Int): Int {
            // The slot right after the last picture is the add tile. getItemCount keeps positions
            // below maxCount, so the photo branch for position six is not reached.
            return if (position == dataSize) {
                if (position == maxCount) {
                    photoViewType
                } else {
                    addViewType
                }
            } else {
                photoViewType
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            tryThis {
                // The holder's binding is cast to ed3; any other holder type throws, and the
                // exception is logged.
                val ed = (holder as BaseCommonAdapter.BindingViewHolder).binding as ed3
                if (getItemViewType(position) == addViewType) {
                    ed.G.setImageResource(R.drawable.icon_practice_add)

                    ed.I.visibility = View.GONE
                    ed.H.visibility = View.GONE

                    ed.root.setOnClickListener {
                        tryThis {
                            ClickTracker.trackClick(it)
                            if (ClickGuard.isFastClick(it)) return@tryThis

                            // Only the remaining room is offered: with two pictures chosen, the
                            // picker allows four more.
                            PictureSelectorUtil.selectPic(
                                context,
                                maxCount - dataSize
                            ) { result ->
                                PhotoAddCallback(this@PhotoAdapter, this@UploadPracticeTaskFragment)(result)

                                // 更新提交和实操按钮背景
                                updateButtonState(dataSize > 0)
                            }
                        }
                    }
                } else {
                    // Photo tiles load the picture at the same position in the data list, so
                    // position must stay below dataSize.
                    ImageLoader.loadImage(ed.G, context, PictureSelectorUtil.getMediaPath(getData()[position]))

                    ed.I.visibility = View.VISIBLE
                    ed.H.visibility = View.VISIBLE

                    ed.root.setOnLongClickListener {
                        // Returning false leaves the long click unconsumed.
                        itemTouchHelper.startDrag(holder)
                        false
                    }

                    // 移除
                    ed.H.setOnClickListener {
                        tryThis {
                            ClickTracker.trackClick(it)
                            if (ClickGuard.isFastClick(it)) return@tryThis

                            // layoutPosition is read at click time because earlier removals shift
                            // tiles without rebinding them, so the position from bind time could
                            // be stale.
                            if (holder.layoutPosition in 0..dataSize) {
                                (getData() as MutableList<LocalMedia>).removeAt(holder.layoutPosition)
                                notifyItemRemoved(holder.layoutPosition)

                                // 更新提交和实操按钮背景
                                updateButtonState(dataSize > 0)
                            }
                        }
                    }

                    // 预览图片
                    ed.root.setOnClickListener {
                        tryThis {
                            ClickTracker.trackClick(it)
                            if (ClickGuard.isFastClick(it)) return@tryThis

                            // The preview opens at the tapped tile's current position over the
                            // whole data list. The list must be an ArrayList for the cast to
                            // succeed.
                            PictureSelectorUtil.previewImages(context, holder.layoutPosition, getData() as ArrayList<LocalMedia>)
                        }
                    }
                }
            }
        }
    }
}
