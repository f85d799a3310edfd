/*
 * Builds and shows a data-bound dialog for an activity. The constructor inflates the layout into a
 * binding. Chained setters record window, cancel and reporting options, and createDialog turns
 * them into a u20 dialog with that binding as its window content. show builds the dialog once and
 * then reuses it, while showDelayed builds a fresh one each time its block runs; both reset
 * startTime, so the dismiss report carries how long the dialog was up.
 */
package com.norretor.base

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.annotation.StyleRes
import androidx.databinding.ViewDataBinding
import com.chuanglan.shanyan_sdk.a36
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.op
import com.chuanglan.shanyan_sdk.u20
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.zm5
import androidx.databinding.DataBindingUtil
import com.norretor.collegelive.R
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * If activity is null, no binding is inflated, so createDialog returns early and show leaves
 * dialog null.
 */
class BaseDialog<T : ViewDataBinding>(
    private val activity: Activity?,
    private val layoutRes: Int,
    private val onCreateView: OnCreateViewListener<T>
) {

    private var binding: T? = null
    private var dialog: Dialog? = null
    /**
     * Defaults to 70% of the full screen width in pixels, so 1080 px gives 756, and createDialog
     * always writes it into the window attributes.
     */
    private var width: Int = (getScreenWidth() * 0.7).toInt()
    /**
     * Zero keeps the window's own height; only a non-zero value is written in createDialog.
     */
    private var height: Int = 0

    private var gravity: Int = Gravity.CENTER
    private var animStyle: Int = R.style.dialogBottomEnter
    private var cancelable: Boolean = true
    private var dismissListener: DismissListener? = null
    /**
     * The dismiss report subtracts this from the dismiss time to get how many milliseconds the
     * dialog was open.
     */
    private var startTime = System.currentTimeMillis()
    /**
     * Appended to the binding class's canonical name in every report, so a binding class named
     * FooBinding with suffix "_1" is reported as FooBinding_1.
     */
    private var suffix: String = ""
    private var contentId: String? = null
    private var contentType: String? = null
    private var pageTitle = ""
    private var keyListener: DialogInterface.OnKeyListener? = null
    private var interceptBack: Boolean = false
    // The picture the dialog shows, carried as extra data in its track tag.
    private var imageUrl: String? = null
    init {
        activity?.let {
            val viewBinding: T = DataBindingUtil.inflate(it.layoutInflater, layoutRes, null, false)
            binding = viewBinding
            // Dismisses whatever dialog exists at tap time, so it also covers dialogs built after
            // init; a tap that ClickGuard.isFastClick flags is tracked but does not dismiss.
            viewBinding.root.rootView.findViewById<View>(op.b())
                ?.setOnClickListener { view ->
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view).not()) {
                        dialog?.dismiss()
                    }
                }
        }

    }

    fun setAnimStyle(@StyleRes animStyle: Int): BaseDialog<T> {
        this.animStyle = animStyle
        return this
    }

    fun setGravity(gravity: Int): BaseDialog<T> {
        this.gravity = gravity
        return this
    }

    fun setDismissListener(dismissListener: DismissListener?): BaseDialog<T> {
        this.dismissListener = dismissListener
        return this
    }

    fun setHeight(height: Int): BaseDialog<T> {
        this.height = height
        return this
    }

    fun setWidth(width: Int): BaseDialog<T> {
        this.width = width
        return this
    }

    fun setContentId(contentId: String?): BaseDialog<T> {
        this.contentId = contentId
        return this
    }

    fun setContentType(contentType: String?): BaseDialog<T> {
        this.contentType = contentType
        return this
    }

    fun setCancelable(cancelable: Boolean): BaseDialog<T> {
        this.cancelable = cancelable
        return this
    }

    fun setSuffix(suffix: String): BaseDialog<T> {
        this.suffix = suffix
        return this
    }

    fun setPageTitle(pageTitle: String): BaseDialog<T> {
        this.pageTitle = pageTitle
        return this
    }

    /**
     * Throws NullPointerException until a dialog has been stored, so call it only after
     * createDialog has run, for example from onCreateView.
     */
    fun getDialog(): Dialog = dialog!!

    fun setImageUrl(imageUrl: String?): BaseDialog<T> {
        this.imageUrl = imageUrl
        return this
    }

    fun setKeyListener(keyListener: DialogInterface.OnKeyListener): BaseDialog<T> {
        this.keyListener = keyListener
        return this
    }

    fun setInterceptBack(interceptBack: Boolean) {
        this.interceptBack = interceptBack
    }

    /** Whether a tap outside the dialog (or back) closes it: the cancelable flag. */
    fun setCanceledOnTouchOutside(cancel: Boolean): BaseDialog<T> = setCancelable(cancel)

    /** The camp date or section the dialog is about, reported as its content id. */
    fun setCampDateId(campDateId: String?): BaseDialog<T> = setContentId(campDateId)

    fun setWindowAnimations(@StyleRes animStyle: Int): BaseDialog<T> = setAnimStyle(animStyle)

    fun setOnDismissListener(dismissListener: DismissListener?): BaseDialog<T> = setDismissListener(dismissListener)

    /** The layout variant ("_0", "_1") of the binding, reported after the binding's name. */
    fun setLayoutResId(variant: String): BaseDialog<T> = setSuffix(variant)

    /**
     * Options are read now, so later setter calls reach the current dialog only through the
     * dismiss callback, which reads suffix, pageTitle, contentId and dismissListener when it
     * fires.
     */
    fun createDialog() {
        activity?.let {
            val viewBinding = binding ?: return

            val dialog = u20(it, R.style.baseDialogStyle)
            // The same id goes into the root view's tag and the zm5.h call of this build.
            val eventId =
                UUID.randomUUID().toString()

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

            dialog.setCanceledOnTouchOutside(cancelable)
            dialog.setCancelable(cancelable)
            dialog.setOnKeyListener(keyListener)
            // canonicalName is null for local or anonymous classes, and then the reported name is
            // null rather than the suffix alone.
            dialog.setOnDismissListener {
                zm5.g(
                    viewBinding.javaClass.canonicalName?.plus(suffix),
                    System.currentTimeMillis() - startTime,
                    pageTitle,
                    contentId ?: ""
                )
                dismissListener?.onDismiss()
            }
            dialog.b(interceptBack)

            viewBinding.root.setTag(
                R.id.qiniu_track_event_recyclerview_item_tag,
                TrackEventData(
                    pageTitle,
                    viewBinding.javaClass.canonicalName?.plus(suffix),
                    contentId ?: "",
                    imageUrl,
                    eventId
                )
            )

            zm5.h(
                viewBinding.javaClass.canonicalName?.plus(suffix),
                pageTitle,
                contentId ?: "",
                eventId
            )

            // Without a window none of these settings apply, but the dialog is still stored and
            // onCreateView still runs.
            dialog.window?.let {

                it.setContentView(viewBinding.root)
                it.decorView.setPadding(0, 0, 0, 0)
                it.setBackgroundDrawable(null)
                it.setGravity(gravity)
                it.setWindowAnimations(animStyle)
                it.attributes = it.attributes?.apply {
                    width = this@BaseDialog.width
                    if (this@BaseDialog.height != 0) height = this@BaseDialog.height
                }

                val b = Paint()
                val cm = ColorMatrix()
                // Saturation 0 draws the whole window in grayscale and 1 leaves colours unchanged;
                // the filter works through the hardware layer's paint on the decor view.
                cm.setSaturation(if (op.d()) 0f else 1f)
                b.colorFilter = ColorMatrixColorFilter(cm)
                it.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, b)

            }
            // Stored before onCreated, so the callback can already call getDialog.
            this.dialog = dialog

            onCreateView.onCreated(viewBinding, dialog)
        }
    }

    fun show() {
        startTime = System.currentTimeMillis()
        if (dialog == null) createDialog()
        dialog?.show()
    }

    fun dismiss() {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    /**
     * Unlike show, each run calls createDialog, which builds a new dialog and event id and
     * replaces the stored one. With show false, the dialog is only prepared, and a later show
     * displays it. The activity check happens when the block runs, not when it is passed to a36.f.
     */
    fun showDelayed(delay: Long = 0, show: Boolean = true) {
        a36.f({
            if (activity != null && !activity.isDestroyed) {
                startTime = System.currentTimeMillis()
                createDialog()
                if (show) {
                    dialog?.show()
                }
            }
        }, delay, TimeUnit.MILLISECONDS)
    }

    fun interface OnCreateViewListener<T> {
        fun onCreated(dialogBinding: T, dialog: Dialog)
    }

    interface DismissListener {
        fun onDismiss()
    }

    /**
     * Adds no members; it only lets callers pass either type to setOnDismissListener.
     */
    interface OnDismissListener : DismissListener
}
