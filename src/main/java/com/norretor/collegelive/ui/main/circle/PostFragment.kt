/*
 * A post editor fragment whose two text inputs, binding.H and binding.G, a label picker and inline
 * images make up a draft that is saved to and restored from MMKV as JSON under the key
 * SAVE_POST_CONTENT. Images sit in the binding.G text as `<img src="path"/>` tags covered by
 * ImageSpans, and imageTags maps each tag string to its local path. On submit the tags still in
 * the text are collected into imagePaths and uploaded one at a time through uploadImages, which
 * fills uploadedUrls. buildAndPublish then swaps each tag for a markdown image link and calls
 * publishArticle. A result of 2 asks the user to confirm and goes on to forcePublishArticle.
 * progressDialog, selectedLabel and the three image collections are shared across these steps, and
 * each submit resets imagePaths and uploadedUrls.
 */
package com.norretor.collegelive.ui.main.circle

import android.app.Dialog
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.d83
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.e83
import com.chuanglan.shanyan_sdk.f83
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.google.gson.reflect.TypeToken
import com.chuanglan.shanyan_sdk.pf2
import com.chuanglan.shanyan_sdk.pj3
import com.chuanglan.shanyan_sdk.q81
import com.chuanglan.shanyan_sdk.qj3
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.s81
import com.norretor.base.BaseCommonAdapter
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.xs
import androidx.databinding.DataBindingUtil
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.AppConfig
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.CircleLabel
import com.norretor.collegelive.data.SavePostBean
import com.norretor.collegelive.utils.DialogUtil
import com.norretor.collegelive.utils.PictureSelectorUtil
import com.norretor.collegelive.utils.UploadFileUtils
import com.norretor.collegelive.utils.expandfun.NavKt
import com.google.android.flexbox.FlexboxLayoutManager
import com.noober.background.drawable.DrawableCreator
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.UUID
import java.util.regex.Pattern

class PostFragment : BaseFragment<pf2>(R.layout.fragment_post) {
    /**
     * Created on submit and dismissed by the back key, a token failure or any publish response;
     * those later calls use ?. so they do nothing once the back key has nulled it.
     */
    private var progressDialog: Dialog? = null
    /**
     * Written true when the progress dialog is dismissed with the back key, and reset to false at
     * the start of each uploadImages call.
     */
    @Volatile
    private var uploading = false
    /**
     * Maps a full `<img src="…"/>` tag string to its local file path and is filled by insertImage
     * and restoreDraft. Entries are never removed, so filterTopicTags and buildAndPublish check
     * that the tag is still in the text before using one. mutableMapOf keeps insertion order,
     * which becomes the upload order.
     */
    private val imageTags = mutableMapOf<String, String>()
    /**
     * Rebuilt on every submit from the imageTags entries whose tag is still present, and walked by
     * index in uploadImages.
     */
    private val imagePaths = mutableListOf<String>()
    /**
     * A code of 0 counts as "no label chosen" in consumesBackPress, the submit checks and
     * createLabelAdapter.
     */
    private var selectedLabel: CircleLabel = CircleLabel()
    /**
     * Local path to uploaded URL, cleared before each submit so a retry starts from nothing.
     */
    private val uploadedUrls = mutableMapOf<String, String>()

    /**
     * Returns false, leaving back handling to the caller, only when both binding.H and binding.G
     * are empty and no label is chosen. Otherwise it shows a keep/discard dialog and returns true.
     * Both choices finish the activity: keep writes the draft JSON, discard writes an empty
     * string.
     */
    override fun consumesBackPress(): Boolean {
        if (binding.H.text.toString().isEmpty() && binding.G.text.toString()
                .isEmpty() && selectedLabel.code == 0) return false

        DialogUtil.showNormalDialog(activity, "将此次编辑保留？", "保留", "不保留", "1", {
            try {
                val savePostBean = SavePostBean()
                savePostBean.title = binding.H.text.toString()
                savePostBean.content = binding.G.text.toString()
                savePostBean.label = selectedLabel
                // restoreDraft reads this same key, and a successful publish or force publish
                // clears it.
                MMKV.defaultMMKV().encode("SAVE_POST_CONTENT", mGson.toJson(savePostBean))
                finishActivity()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }, {
            try {
                // An empty string rather than a removed key; restoreDraft treats null and empty
                // alike as "no draft".
                MMKV.defaultMMKV().encode("SAVE_POST_CONTENT", "")
                finishActivity()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        })

        return true
    }

    // The editor starts from the saved draft in initView; nothing is fetched up front.
    override fun loadData() {}

    override fun initView() {
        try {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

            // The initial size, text color and background match what updateSubmitState(true) sets,
            // but isEnabled is left unchanged until the first text change calls updateSubmitState.
            with(binding.O.L.layoutParams) {
                width = DisplayUtils.dpToPx(55f)
                height = DisplayUtils.dpToPx(25f)
                binding.O.L.layoutParams = this
            }

            binding.O.L.textSize = 14f

            binding.O.L.setTextColor(-6710887)

            binding.O.L.background = DrawableCreator.Builder()
                .setSolidColor(-986896)
                .setCornersRadius(DisplayUtils.dpToPx(17f).toFloat())
                .build()

            // The convention dialog is set up before the watchers and restoreDraft; both it and
            // restoreDraft post a delayed focus on binding.H.
            showConventionDialog()
            bindContentTouchListeners()


            binding.H.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    try {
                        // Shows the raw character count, and the counter is hidden while the text
                        // is empty.
                        binding.R.text = String.format("%d", s.toString().length)
                        binding.R.visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE
                        // Passes true, which disables the button, when either input is empty after
                        // trimming, so whitespace-only text still leaves the button disabled.
                        updateSubmitState(s.toString().trim().isEmpty() || binding.G.text.toString().trim().isEmpty())
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            })

            binding.G.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    try {
                        // Counts through countContentLength so each image tag counts as one
                        // character; the counter color changes once the count is over 3500.
                        binding.P.text = String.format("%d/3500", countContentLength(s.toString()))
                        binding.P.setTextColor(if (countContentLength(s.toString()) > 3500) -2540769 else -5658199)
                        updateSubmitState(s.toString().trim().isEmpty() || binding.H.text.toString().trim().isEmpty())
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            })

            // Runs after both watchers are attached, so the setText calls inside it update the
            // counters and the button state.
            restoreDraft()

            binding.O.L.setOnClickListener {
                try {
                    ClickTracker.trackClick(it)
                    if (ClickGuard.isFastClick(it)) return@setOnClickListener

                    // The checks run in order and the first one that fails shows its toast and
                    // stops the submit. These use untrimmed isEmpty, unlike the watchers.
                    if (binding.H.text.toString().isEmpty()) {
                        ToastUtils.show(this, "标题不能为空")
                        return@setOnClickListener
                    }

                    if (binding.G.text.toString().isEmpty()) {
                        ToastUtils.show(this, "正文不能为空")
                        return@setOnClickListener
                    }

                    if (countContentLength(binding.G.text.toString()) > 3500) {
                        ToastUtils.show(this, "内容已经超过3500字哦")
                        return@setOnClickListener
                    }

                    if (selectedLabel.code == 0) {
                        ToastUtils.show(this, "请选择内容话题")
                        return@setOnClickListener
                    }


                    // Only images whose tag still appears in the current text are uploaded, so
                    // removed images are skipped.
                    imagePaths.clear()
                    filterTopicTags(binding.G.text.toString())

                    progressDialog = DialogUtil.showProgressDialog(activity, "文章正在发布...")
                    // The back key closes the dialog and nulls the field, but the upload and
                    // publish chain already started keeps running.
                    progressDialog?.setOnKeyListener { _, keyCode, _ ->
                        if (keyCode == KeyEvent.KEYCODE_BACK && progressDialog != null && progressDialog!!.isShowing) {
                            progressDialog!!.dismiss()
                            progressDialog = null
                            uploading = true
                            return@setOnKeyListener true
                        }
                        false
                    }

                    uploadedUrls.clear()
                    // Starts the sequential upload at index 0. With no images, uploadImages goes
                    // straight to buildAndPublish.
                    uploadImages(0)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            binding.I.setOnClickListener {
                try {
                    ClickTracker.trackClick(it)
                    if (ClickGuard.isFastClick(it)) return@setOnClickListener

                    pj3.a.g(binding.G)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            // When binding.G gains focus the whole toolbar shows. When it loses focus to
            // binding.H, setToolbarVisible() with its default false hides all four views.
            // Otherwise hideToolbarItems keeps space for two of them.
            binding.G.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                try {
                    if (hasFocus) {
                        setToolbarVisible(true)
                    } else {
                        if (binding.H.isFocused) {
                            setToolbarVisible()
                        } else {
                            hideToolbarItems()
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            binding.J.setOnClickListener {
                try {
                    ClickTracker.trackClick(it)
                    if (ClickGuard.isFastClick(it)) return@setOnClickListener
                    // Splitting on "<img src=" gives one more piece than there are tags, so 9 tags
                    // give 10 pieces and block a tenth image. Any literal "<img src=" typed into
                    // the text also counts.
                    if (
                        binding.G.text.toString().split("<img src=")
                            .size >= 10
                    ) {
                        ToastUtils.show(this, "最多上传9张图片")
                        return@setOnClickListener
                    }

                    addImage()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            binding.L.setOnClickListener {
                try {
                    ClickTracker.trackClick(it)
                    if (ClickGuard.isFastClick(it)) return@setOnClickListener
                    showLabelDialog()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            qj3.g.a(requireActivity()).a(object : qj3.b {
                override fun b(keyboardHeight: Int) {
                    try {
                        // The b callback re-applies the toolbar state from binding.G's focus, and
                        // a falls back to hideToolbarItems.
                        setToolbarVisible(binding.G.isFocused)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                override fun a() {
                    try {
                        hideToolbarItems()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 添加图片
     */
    private fun addImage() {
        try {
            // Asks for exactly one picture and uses only the first result.
            PictureSelectorUtil.selectPicture(context, 1) {
                try {
                    // Integer division rounds down, so a 5.9 MiB file gives 5 and passes, while 6
                    // MiB gives 6 and is rejected.
                    if (it[0].size / 1024 / 1024 > 5) {
                        ToastUtils.show(this, String.format("图片过大，请重新上传"))
                        return@selectPicture
                    }

                    // When the text already ends with a tag followed by a newline, one more
                    // newline is appended before inserting.
                    if (binding.G.text.toString().endsWith("/>\n")) {
                        binding.G.append("\n")
                    }
                    insertImage(PictureSelectorUtil.getMediaPath(it[0]))
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Builds the adapter for one label group. A clicked item becomes selectedLabel, is shown in
     * binding.Q, and then the callback runs. isSelected is only set while a label is already
     * chosen, and is then true only for the item with the same code.
     */
    private fun createLabelAdapter(list: List<CircleLabel>, callback: () -> Unit) =
        BaseCommonAdapter<CircleLabel, d83>(
            context,
            R.layout.item_circle_label
        ).apply {
            setBindView { data, itemCircleLabelBinding, i ->
                try {
                    itemCircleLabelBinding.G.text = data.desc
                    if (selectedLabel.code != 0) {
                        itemCircleLabelBinding.G.isSelected = data.code == selectedLabel.code
                    }
                    itemCircleLabelBinding.G.setOnClickListener {
                        try {
                            ClickTracker.trackClick(it)
                            if (ClickGuard.isFastClick(it)) return@setOnClickListener
                            selectedLabel = data
                            binding.Q.visibility = View.VISIBLE
                            binding.Q.text = data.desc
                            callback()
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            // Tags each item root with a track event that carries the item text and a fresh random
            // UUID on every bind.
            setTrackEventBinder { item, itemBinding, position ->
                try {
                    itemBinding.root.setTag(
                        R.id.qiniu_track_event_recyclerview_item_tag,
                        TrackEventData(
                            itemBinding.G.text.toString(),
                            e83::class.java.canonicalName,
                            uuid = UUID.randomUUID().toString()
                        )
                    )
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            setData(list)
        }

    /**
     * 获取正文字数
     */
    private fun countContentLength(content: String): Int {
        // Each tag is counted as one character. For example, ab<img src="/x.jpg"/>c is 22
        // characters, the tag is 19, and the count is 22 − 19 + 1 = 4. The lazy .*? makes adjacent
        // tags match separately.
        var contentLength = content.length
        val pattern = Pattern.compile("\\<img src=\".*?\"\\/>")
        val matcher = pattern.matcher(content)
        while (matcher.find()) {
            contentLength = contentLength - matcher.group().length + 1
        }

        return if (contentLength < 0) 0 else contentLength
    }

    /**
     * 展示文章规范弹窗
     */
    private fun showConventionDialog() {
        try {
            // The flag is stored per user unionId and written before the dialog is shown, so each
            // user sees it at most once.
            if (MMKV.defaultMMKV()
                    .decodeBool("SHOW_CIRCLE_CONVENTION${App.instance.user.unionId}")
            ) return

            MMKV.defaultMMKV().encode("SHOW_CIRCLE_CONVENTION${App.instance.user.unionId}", true)

            BaseDialog<q81>(
                activity,
                R.layout.dialog_circle_convention,
                object : BaseDialog.OnCreateViewListener<q81> {
                    override fun onCreated(dialogBinding: q81, dialog: Dialog) {
                        try {
                            with(dialogBinding) {
                                // Assigning flags replaces every paint flag with underline alone,
                                // so anti-aliasing has to be switched back on right after.
                                G.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                                G.paint.isAntiAlias = true
                                G.setOnClickListener {
                                    try {
                                        ClickTracker.trackClick(it)
                                        if (ClickGuard.isFastClick(it)) return@setOnClickListener

                                        // Opens CONVENTION_URL from the share URL config in a web
                                        // view through NavKt.
                                        with(NavKt) { this@PostFragment.openWebView(Constants.getShareUrlConfig().CONVENTION_URL) }
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }

                                H.setOnClickListener {
                                    try {
                                        ClickTracker.trackClick(it)
                                        if (ClickGuard.isFastClick(it)) return@setOnClickListener
                                        dialog.dismiss()
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                })
                .setWidth(DisplayUtils.dpToPx(329f))
                .setDismissListener(object : BaseDialog.DismissListener {
                    override fun onDismiss() {
                        try {
                            // Waits 100 ms after dismissal, then focuses binding.H and calls
                            // pj3.a.h on it.
                            binding.H.postDelayed({
                                try {
                                    binding.H.requestFocus()
                                    pj3.a.h(binding.H)
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }, 100)
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                })
                .setCancelable(false)
                .setAnimStyle(R.style.dialogAlphaEnter)
                .showDelayed()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 设置工具栏隐藏显示
     */
    private fun setToolbarVisible(visible: Boolean = false) {
        try {
            // With the default false all four views become GONE and give up their space; true
            // makes all four visible.
            binding.M.visibility = if (visible) View.VISIBLE else View.GONE
            binding.S.visibility = if (visible) View.VISIBLE else View.GONE
            binding.P.visibility = if (visible) View.VISIBLE else View.GONE
            binding.T.visibility = if (visible) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 隐藏部分工具栏视图
     */
    private fun hideToolbarItems() {
        try {
            // M and S become INVISIBLE and keep their layout space, while P and T stay visible.
            binding.M.visibility = View.INVISIBLE
            binding.S.visibility = View.INVISIBLE
            binding.P.visibility = View.VISIBLE
            binding.T.visibility = View.VISIBLE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 发布文章
     */
    private fun forcePublishArticle(id: String? = null) {
        try {
            // Sends the id from a result-2 response when one is given. A result of 1 repeats
            // publishArticle's success path, and the progress dialog is dismissed after any
            // success or failure callback.
            AutoRequest.params {
                if (id != null) {
                    this["id"] = id
                }
            }.forcePublishArticle({
                try {
                    if (it.result == 1) {
                        ToastUtils.show(this, "发布成功")
                        MMKV.defaultMMKV().encode("SAVE_POST_CONTENT", "")
                        AppConfig.CircleState.setNeedRefresh(true)
                        activity?.finish()
                    }

                    progressDialog?.dismiss()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, {
                try {
                    progressDialog?.dismiss()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImages(index: Int) {
        try {
            // This runs only from the submit click with index 0, so an empty list skips uploading.
            // For later calls index is always below imagePaths.size.
            if (imagePaths.isEmpty()) {
                buildAndPublish()
                return
            }

            uploading = false

            var file = File(imagePaths[index])

            AutoRequest.params {
                this["fileName"] = file.name
            }.getCmsUploadToken({
                try {
                    UploadFileUtils.uploadImageViaTencent(context, it, file, progressDialog) { url ->
                        try {
                            uploadedUrls[imagePaths[index]] = url

                            if (index < imagePaths.size - 1) {
                                uploadImages(index + 1)
                            } else {
                                buildAndPublish()
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, {
                // A token failure shows a toast and dismisses the dialog, which ends the chain.
                // uploadedUrls keeps whatever finished and is cleared on the next submit.
                try {
                    ToastUtils.show(this, "网络异常，请重新上传")
                    progressDialog?.dismiss()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, false)

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 构建成span
     */
    private fun createImageSpan(path: String, tagPath: String): SpannableString {
        // The span covers the whole tag text, so the text still contains the tag string that
        // countContentLength, filterTopicTags and buildAndPublish match on.
        val spannableString = SpannableString(tagPath)
        val screenWidth = DisplayUtils.getScreenWidth()
        val options = BitmapFactory.Options()
        val bitmap = BitmapFactory.decodeFile(path, options)

        // Scales to the screen width minus 40 dp and keeps the aspect ratio. For a 2000×1000
        // bitmap with a 1000 px target width, the ratio is 2 and the height is 500.
        val imageSpan = ImageSpan(
            requireContext(),
            xs.a.j(
                bitmap,
                screenWidth - DisplayUtils.dpToPx(40f),
                bitmap.height / (bitmap.width.toDouble() / (screenWidth - DisplayUtils.dpToPx(40f)))
            )
        )

        spannableString.setSpan(imageSpan, 0, tagPath.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    /**
     * 恢复草稿，如果草稿包含图片，图片转换成span
     */
    private fun restoreDraft() {
        // The label is restored only when its desc is non-empty. Each tag in the saved content
        // becomes a span again, and its mapping goes into imageTags before decoding, so a tag
        // whose file fails to decode stays as plain text but is still collected on submit.
        val savePost = MMKV.defaultMMKV().decodeString("SAVE_POST_CONTENT")
        if (!savePost.isNullOrEmpty()) {
            val s = mGson.fromJson<SavePostBean>(
                savePost,
                object : TypeToken<SavePostBean>() {}.type
            )

            binding.H.setText(s.title)

            if (!s.label?.desc.isNullOrEmpty()) {
                selectedLabel = s.label!!
                binding.Q.text = s.label!!.desc
                binding.Q.visibility = View.VISIBLE
            }

            val content = s.content ?: ""
            val pattern = Pattern.compile("\\<img src=\".*?\"\\/>")
            val matcher = pattern.matcher(content)

            val spannableString = SpannableString(content)

            while (matcher.find()) {
                val findTag = matcher.group()
                val start = matcher.start()
                val end = matcher.end()

                // Strips the tag wrapper, so `<img src="/a.jpg"/>` gives /a.jpg.
                val imagePath = findTag.replace(Regex("\\<img src=\"|\"\\/>"), "").trim { it <= ' ' }

                imageTags[findTag] = imagePath

                val screenWidth = DisplayUtils.getScreenWidth()
                try {
                    val options = BitmapFactory.Options()

                    val bitmap = BitmapFactory.decodeFile(imagePath, options)

                    val imageSpan = ImageSpan(
                        requireContext(),
                        xs.a.j(
                            bitmap,
                            screenWidth - DisplayUtils.dpToPx(40f),
                            bitmap.height / (bitmap.width.toDouble() / (screenWidth - DisplayUtils.dpToPx(40f)))
                        )
                    )

                    // This is exclusive on both sides, the same as newly inserted images.
                    spannableString.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } catch (e: Exception) {
                }
            }

            // Setting the text fires the binding.G watcher, which updates the counter and the
            // button.
            binding.G.setText(spannableString)
        }

        // Runs whether or not a draft existed: after 100 ms it focuses binding.H, calls pj3.a.h on
        // it and puts the cursor at its end.
        binding.H.postDelayed({
            try {
                binding.H.requestFocus()
                pj3.a.h(binding.H)
                binding.H.setSelection(binding.H.text.length)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }, 100)
    }

    override fun onPause() {
        try {
            super.onPause()
            hideToolbarItems()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 插入图片
     */
    private fun insertImage(path: String) {
        try {
            val tagPath = "<img src=\"${path}\"/>"
            // This first decode is only a readability check, and createImageSpan decodes the same
            // file again. A null bitmap leads to the permission toast.
            val bitmap = BitmapFactory.decodeFile(path)
            if (bitmap != null) {
                val spannableString = createImageSpan(path, tagPath)
                // The span's toString is exactly tagPath, so the key is the tag text as it appears
                // in binding.G.
                imageTags[spannableString.toString()] = path
                insertSpanAtCursor(spannableString)
                // The newline is appended at the end of the whole text, not right after the
                // inserted span.
                binding.G.append("\n")
            } else {
                ToastUtils.show(this, "插入失败，无读写存储权限，请到权限中心开启")
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun insertSpanAtCursor(spannableString: SpannableString) {
        try {
            // Inserts at selectionStart, sets the edited text back into binding.G, and moves the
            // cursor to just past the inserted span.
            val editable = binding.G.text!!
            val startSelection = binding.G.selectionStart
            editable.insert(startSelection, spannableString)
            binding.G.setText(editable)
            val curPosition = startSelection + spannableString.length
            binding.G.setSelection(curPosition)
            binding.G.isFocusableInTouchMode = true
            binding.G.isFocusable = true

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 显示标签弹窗
     */
    private fun showLabelDialog() {
        try {
            // Fetches the tag list on every open. For each group it inflates a row attached to G,
            // with the group desc as its heading and a Flexbox adapter over subTag; picking any
            // label dismisses the dialog.
            AutoRequest.params {
            }.getTagList({ data ->
                try {
                    BaseDialog<s81>(
                        activity,
                        R.layout.dialog_circle_label,
                        object : BaseDialog.OnCreateViewListener<s81> {
                            override fun onCreated(dialogBinding: s81, dialog: Dialog) {
                                try {
                                    with(dialogBinding) {
                                        data.forEach { circleLabelRoot ->
                                            val circleLabelItemList = DataBindingUtil.inflate<f83>(
                                                LayoutInflater.from(context),
                                                R.layout.item_circle_label_list,
                                                G,
                                                true
                                            )

                                            circleLabelItemList.H.text = circleLabelRoot.desc
                                            circleLabelItemList.G.layoutManager =
                                                FlexboxLayoutManager(context)
                                            circleLabelItemList.G.adapter =
                                                createLabelAdapter(circleLabelRoot.subTag) {
                                                    try {
                                                        dialog.dismiss()
                                                    } catch (e: Exception) {
                                                        ExceptionLogger.log(e)
                                                    }
                                                }
                                        }


                                        H.setOnClickListener {
                                            try {
                                                ClickTracker.trackClick(it)
                                                if (ClickGuard.isFastClick(it)) return@setOnClickListener
                                                dialog.dismiss()
                                            } catch (e: Exception) {
                                                ExceptionLogger.log(e)
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                        })
                        .setGravity(Gravity.BOTTOM)
                        .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                        .setHeight(DisplayUtils.getScreenHeight() - DisplayUtils.dpToPx(90f))
                        .setAnimStyle(R.style.dialogBottomEnterQuick)
                        .showDelayed()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }

            }, {
                try {
                    // A failed fetch only shows a toast, and no dialog appears.
                    ToastUtils.show(this, "标签获取失败")
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 收集正文中仍包含的图片路径
     */
    private fun filterTopicTags(content: String) {
        try {
            // mapKeys is used only for its side effect. Paths are added in imageTags insertion
            // order, and each tag string appears once, so an image inserted twice from the same
            // path is uploaded once.
            imageTags.mapKeys { (key, value) ->
                if (content.contains(key)) imagePaths.add(value)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


    /**
     * 更新发送按钮状态
     */
    private fun updateSubmitState(enable: Boolean) {
        try {
            with(binding.O.L) {
                // A true argument gives the first color pair and isEnabled false; false gives the
                // second pair and enables the button.
                setTextColor(if (enable) -6710887 else -2540769)

                background = DrawableCreator.Builder()
                    .setSolidColor(if (enable) -986896 else -199436)
                    .setCornersRadius(DisplayUtils.dpToPx(17f).toFloat())
                    .build()

                isEnabled = !enable
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


    /**
     * 构建发布内容，并且替换内容中的占位符
     */
    private fun buildAndPublish() {
        try {
            // Each tag still in the text is replaced everywhere by ![image](url), using the
            // uploaded URL whose path matches the tag's path, and that URL is added to a comma
            // list. For two images this gives "u1,u2" after the trailing comma is dropped.
            val postContentBuilder = StringBuilder(binding.G.text.toString())
            val imageCodesBuilder = StringBuilder()
            imageTags.mapKeys { (key, value) ->
                if (postContentBuilder.contains(key)) {
                    uploadedUrls.forEach { (path, url) ->
                        if (path == value) {
                            imageCodesBuilder.append(url)
                            imageCodesBuilder.append(",")
                            postContentBuilder.replace(
                                0,
                                postContentBuilder.length,
                                postContentBuilder.toString().replace(key, "![image]($url)")
                            )
                        }
                    }
                }
            }

            // The trailing comma is removed only when at least one upload happened; with no images
            // imageCodes is sent empty.
            if (uploadedUrls.isNotEmpty()) imageCodesBuilder.deleteCharAt(imageCodesBuilder.length - 1)

            publishArticle(
                binding.H.text.toString(),
                postContentBuilder.toString(),
                selectedLabel.code,
                imageCodesBuilder.toString()
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 发布文章
     */
    private fun publishArticle(title: String, content: String, tag: Int, images: String) {
        try {
            AutoRequest.params {
                this["title"] = title
                this["content"] = content
                this["tag"] = tag
                this["imageCodes"] = images
            }.publishArticle({ result ->
                try {
                    // Result 1 clears the draft, flags the circle list for refresh and finishes
                    // the activity. Result 2 shows the server's resultStr, or a default text, with
                    // a confirm that calls forcePublishArticle with the returned id. Other results
                    // only close the progress dialog.
                    when (result.result) {
                        1 -> {
                            ToastUtils.show(this, "发布成功")
                            MMKV.defaultMMKV().encode("SAVE_POST_CONTENT", "")
                            AppConfig.CircleState.setNeedRefresh(true)
                            activity?.finish()
                        }

                        2 -> {
                            DialogUtil.showNormalDialog(
                                activity,
                                result.resultStr
                                    ?: "很抱歉，您的文章可能含有【涉政】内容，建议您修改后发布",
                                "继续发布",
                                "返回修改",
                                "2",
                                {
                                    try {
                                        forcePublishArticle(result.id)
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                })
                        }
                    }

                    // Runs for every result, so in case 2 the progress dialog is closed before the
                    // user answers.
                    progressDialog?.dismiss()

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, {
                try {
                    progressDialog?.dismiss()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun bindContentTouchListeners() {
        try {
            // 防止TextView占据了整屏高度时，无法点击空白处获取焦点
            binding.N.setOnClickListener {
                try {
                    ClickTracker.trackClick(it)
                    if (ClickGuard.isFastClick(it)) return@setOnClickListener
                    // 禁止父View拦截后续的触摸事件
                    it.parent.requestDisallowInterceptTouchEvent(true)
                    binding.G.isFocusable = true
                    binding.G.isFocusableInTouchMode = true
                    binding.G.requestFocus()
                    binding.G.setSelection(binding.G.text?.length ?: 0)
                    pj3.a.h(binding.G)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            // Both listeners return false so the touch and long press are not consumed here and
            // the click listener above still fires.
            binding.N.setOnTouchListener { _, _ ->
                false
            }

            binding.N.setOnLongClickListener {
                false
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
