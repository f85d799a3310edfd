/*
 * Shows a horizontal row of text items in a PopupWindow with a triangular arrow, opened by a
 * gesture on a view passed to attach. attach stores the anchor, items and callback, records the
 * raw screen point of each touch on the click view, and clears any built window. show then builds
 * the view tree if none exists, measures it, shifts the arrow toward the touch point and places
 * the window below the anchor, above it, or at the touch point, according to cornerPosition. Item
 * backgrounds and text colors live in fields that the setters replace, so style changes reach only
 * windows built afterwards. Tapping an item reports its index to MenuCallback and dismisses the
 * popup.
 */
package com.norretor.commonutil

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickGuard
import kotlin.math.abs

/**
 * clickType picks which gesture attach wires to show. cornerPosition picks how the arrow is drawn,
 * the order of children in the popup and how the window is placed. Both are fixed for the life of
 * the instance, which lets the arrow size be computed once and reused.
 */
class TipMenu(val context: Context, val clickType:Int = CLICK_LONG, val cornerPosition:Int = POSITION_TOP) {

    /**
     * Both are lateinit and set only by attach. show reads them, so calling show before attach
     * throws.
     */
    private lateinit var menus: List<String>
    private lateinit var anchorView:View
    /**
     * Raw screen coordinates of the latest touch on the click view, written by the listener from
     * attach. They stay 0 until a touch arrives, for example when show is called directly.
     */
    private var touchX = 0f
    private var touchY = 0f

    /**
     * Built by show when null and reused while non-null; attach sets it back to null so the next
     * show rebuilds it.
     */
    private var popupWindow: PopupWindow? = null
    private var firstItemBackground = StateListDrawable()
    private var lastItemBackground = StateListDrawable()
    private var singleItemBackground = StateListDrawable()
    private var menuBackground = GradientDrawable()
    private var textColors: ColorStateList? = null
    /**
     * Created once, on the first show, and reused by every rebuild. Its size is 16 by 8 before
     * DisplayUtils.dpToPx, and the side variant draws it rotated.
     */
    private val indicatorView:View by lazy { createArrowView(context, DisplayUtils.dpToPx(16f).toFloat(), DisplayUtils.dpToPx(8f).toFloat(), defaultBackgroundColor) }

    // 箭头宽度，高度
    private var arrowWidth:Int = 0
    private var arrowHeight:Int = 0

    // 菜单宽高
    private var popupWidth:Int = 0
    private var popupHeight:Int = 0

    /**
     * The press and normal text colors both start white, so pressing changes no text color until a
     * setter is called.
     */
    private var pressedTextColor = Color.WHITE

    private var normalTextColor = Color.WHITE
    /**
     * Each is read on first use and then kept, so a later rotation leaves these values unchanged.
     */
    private val screenWidth: Int by lazy { getDisplayWidth() }
    private val screenHeight: Int by lazy { getDisplayHeight() }
    /**
     * textSize and the paddings are read only while show builds item views, so changing them
     * affects the popup only after attach clears it.
     */
    var textSize = DisplayUtils.dpToPx(defaultTextSize).toFloat()
    var paddingLeft = DisplayUtils.dpToPx(defaultPaddingLeft)
    var paddingTop = DisplayUtils.dpToPx(defaultPaddingTop)
    var paddingRight = DisplayUtils.dpToPx(defaultPaddingRight)
    var paddingBottom = DisplayUtils.dpToPx(defaultPaddingBottom)
    private var backgroundColor = defaultBackgroundColor
    private var pressedColor = defaultPressedColor.toInt()
    private var cornerRadius = DisplayUtils.dpToPx(defaultCornerRadius)
    // 定义分割线的颜色
    var dividerColor = defaultDividerColor
    // 定义分割线的宽度（px）
    var dividerWidth = DisplayUtils.dpToPx(defaultDividerWidth)
    // 定义分割线的高度（px）
    var dividerHeight = DisplayUtils.dpToPx(defaultDividerHeight)

    /**
     * Replaces all four background drawables with new objects built from pressedColor,
     * backgroundColor and cornerRadius. Item views that are already built keep the old drawables,
     * so new values appear only after a rebuild.
     */
    private fun updateDrawables() {
        firstItemBackground = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), GradientDrawable().apply {
                setColor(pressedColor)
                // GradientDrawable radii come in x/y pairs for top-left, top-right, bottom-right
                // and bottom-left. Items sit in a horizontal row, so the first item rounds its two
                // left corners and the last item rounds its two right ones.
                cornerRadii = floatArrayOf(
                        this@TipMenu.cornerRadius.toFloat(), this@TipMenu.cornerRadius.toFloat(), 0f,
                        0f, 0f, 0f, this@TipMenu.cornerRadius.toFloat(), this@TipMenu.cornerRadius.toFloat())
            })
            addState(intArrayOf(), GradientDrawable().apply {
                setColor(Color.TRANSPARENT)
                cornerRadii = floatArrayOf(
                        this@TipMenu.cornerRadius.toFloat(), this@TipMenu.cornerRadius.toFloat(), 0f,
                        0f, 0f, 0f, this@TipMenu.cornerRadius.toFloat(), this@TipMenu.cornerRadius.toFloat())
            })
        }
        lastItemBackground = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), GradientDrawable().apply {
                setColor(pressedColor)
                cornerRadii = floatArrayOf(0f, 0f, this@TipMenu.cornerRadius.toFloat(),
                        this@TipMenu.cornerRadius.toFloat(), this@TipMenu.cornerRadius.toFloat(),
                        this@TipMenu.cornerRadius.toFloat(), 0f, 0f)
            })
            addState(intArrayOf(), GradientDrawable().apply {
                setColor(Color.TRANSPARENT)
                cornerRadii = floatArrayOf(0f, 0f, this@TipMenu.cornerRadius.toFloat(),
                        this@TipMenu.cornerRadius.toFloat(), this@TipMenu.cornerRadius.toFloat(),
                        this@TipMenu.cornerRadius.toFloat(), 0f, 0f)
            })
        }
        singleItemBackground = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), GradientDrawable().apply {
                setColor(pressedColor)
                setCornerRadius(this@TipMenu.cornerRadius.toFloat())
            })
            addState(intArrayOf(), GradientDrawable().apply {
                setColor(Color.TRANSPARENT)
                setCornerRadius(this@TipMenu.cornerRadius.toFloat())
            })
        }
        menuBackground = GradientDrawable().apply {
            setColor(backgroundColor)
            setCornerRadius(this@TipMenu.cornerRadius.toFloat())
        }
    }

    /**
     * The pressed state set is listed first because ColorStateList uses the first set that
     * matches, and the empty set matches every state.
     */
    private fun updateTextColors(pressedTextColor: Int, normalTextColor: Int) {
        val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf())
        val colors = intArrayOf(pressedTextColor, normalTextColor)
        textColors = ColorStateList(states, colors)
    }

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius
        updateDrawables()
    }

    fun setBackgroundColor(color: Int) {
        backgroundColor = color
        updateDrawables()
    }

    fun setNormalTextColor(color: Int) {
        normalTextColor = color
        updateTextColors(pressedTextColor, normalTextColor)
    }

    fun setPressedColor(color: Int) {
        pressedColor = color
        updateDrawables()
    }

    fun setPressedTextColor(color: Int) {
        pressedTextColor = color
        updateTextColors(pressedTextColor, normalTextColor)
    }

    /**
     * Only stores the values; unlike the color setters, it rebuilds nothing.
     */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        paddingLeft = left
        paddingTop = top
        paddingRight = right
        paddingBottom = bottom
    }

    /**
     * Runs after the property initializers above it, so the first drawables and text colors use
     * the defaults.
     */
    init {
        updateDrawables()
        updateTextColors(pressedTextColor, normalTextColor)
    }

    /**
     * The touch listener returns false, so the view's own click and long-click handling still runs
     * after the raw point is recorded. With CLICK_NONE, no gesture is wired and the caller must
     * call show itself.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun attach(clickView: View, anchorView: View, menus: List<String>, listener: MenuCallback?) {
        this.anchorView = anchorView
        this.menus = menus
        this.listener = listener
        // Clearing the window and its size makes the next show rebuild it from the new menus and
        // listener.
        this.popupWindow = null
        this.popupWidth = 0
        this.popupHeight = 0
        clickView.setOnTouchListener { _, event ->
            touchX = event.rawX
            touchY = event.rawY
            false
        }
        if (clickType == CLICK_SINGLE) {
            clickView.setOnClickListener {
                ClickTracker.trackClick(it)
                if (ClickGuard.isFastClick(it)) return@setOnClickListener
                show()
            }
        } else if (clickType == CLICK_LONG) {
            clickView.setOnLongClickListener {
                show()
                true
            }
        }
    }

    /**
     * This overload wraps onSelect in a MenuCallback whose onClick and onDismiss do nothing.
     */
    fun attach(clickView: View, anchorView: View, menus: List<String>, onSelect: (Int) -> Unit) =
        attach(clickView, anchorView, menus, object : MenuCallback {
            override fun onItemSelected(position: Int) = onSelect(position)
            override fun onClick() {}
            override fun onDismiss() {}
        })

    /**
     * Returns early only when the context is a finishing Activity; any other context proceeds.
     * onClick fires on every call, before any build, even while the popup is showing.
     */
    fun show() {
        val activity = (context as? Activity)
        if (activity != null) {
            if (activity.isFinishing) return
        }
        listener?.onClick()

        // Build path. The outer layout holds the arrow and a content row: the arrow comes first
        // for TOP so it sits above the row, and last for BOTTOM and SIDE so it sits below the row
        // or to its right.
        if (popupWindow == null) {

            val behindLayout = LinearLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                orientation = if (cornerPosition == POSITION_SIDE) {
                    LinearLayout.HORIZONTAL
                } else {
                    LinearLayout.VERTICAL
                }
            }

            // 设置指示器位置
            indicatorView.layoutParams = if (indicatorView.layoutParams == null) {
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    } else {
                        indicatorView.layoutParams as LinearLayout.LayoutParams
                    }.apply {
                        gravity = Gravity.CENTER
                        if (cornerPosition == POSITION_SIDE) {
                            marginStart = DisplayUtils.dpToPx(0.19f)
                        }
                    }
            // 防止被重复添加
            indicatorView.parent.let {
                // The indicator is a single shared view, and a view can have only one parent, so
                // it is detached from the previous build's layout before it is added again.
                if ((it is ViewGroup)) {
                    it.removeView(indicatorView)
                }
            }

            val contentLayout = LinearLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                orientation = LinearLayout.HORIZONTAL
                background = menuBackground
            }

            // Any other cornerPosition value matches no branch, so neither child is added.
            when (cornerPosition) {
                POSITION_TOP -> {
                    behindLayout.addView(indicatorView)
                    behindLayout.addView(contentLayout)
                }
                POSITION_BOTTOM -> {
                    behindLayout.addView(contentLayout)
                    behindLayout.addView(indicatorView)
                }
                POSITION_SIDE -> {
                    behindLayout.addView(contentLayout)
                    behindLayout.addView(indicatorView)
                }
            }
            // 添加菜单项和分割线
            for (i in menus.indices) {
                // Each click listener captures its own index i, which is what onItemSelected
                // receives; tapping the third label reports 2.
                val menuItem = TextView(context).apply {
                    setTextColor(this@TipMenu.textColors)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TipMenu.textSize)
                    setPadding(this@TipMenu.paddingLeft, this@TipMenu.paddingTop, this@TipMenu.paddingRight, this@TipMenu.paddingBottom)
                    isClickable = true
                    setOnClickListener {
                        ClickTracker.trackClick(it)
                        if (ClickGuard.isFastClick(it)) return@setOnClickListener
                        // A click for which ClickGuard.isFastClick returns true is dropped.
                        // dismiss runs only inside let, so with a null listener a tap selects
                        // nothing and the popup stays open.
                        listener?.let { callback ->
                            callback.onItemSelected(i)
                            dismiss()
                        }
                    }
                    text = menus[i]
                    // Background by position in a row of n items: when n > 1, index 0 and index
                    // n-1 get the rounded end shapes. When n == 1, the single item gets the fully
                    // rounded shape. Middle items each get a new square pressed drawable.
                    when {
                        menus.size > 1 && i == 0 -> background = firstItemBackground
                        menus.size > 1 && i == menus.size - 1 -> background = lastItemBackground
                        menus.size == 1 -> background = singleItemBackground
                        else -> background = createPressedBackground()
                    }
                }
                contentLayout.addView(menuItem)
                // 如果不是最后一个菜单项，添加分割线
                if (menus.size > 1 && i != menus.size - 1) {
                    // Dividers go only between items, so n items get n - 1 dividers, each
                    // dividerWidth by dividerHeight and centered vertically.
                    val divider = View(context).apply {
                        val params = LinearLayout.LayoutParams(dividerWidth, dividerHeight)
                        params.gravity = Gravity.CENTER
                        layoutParams = params
                        setBackgroundColor(dividerColor)
                    }
                    contentLayout.addView(divider)
                }

            }

            // Each size is computed only while it is still 0. attach resets the popup size for new
            // menus; otherwise measured values are kept by later rebuilds, even after padding
            // changes.
            if (arrowWidth == 0) {
                // A layout width above 0 would be an exact pixel size. The WRAP_CONTENT set above
                // is negative, so the arrow is measured instead, which yields the drawable's
                // intrinsic size. attach never resets these arrow sizes.
                arrowWidth = if (indicatorView.layoutParams.width > 0) {
                    indicatorView.layoutParams.width
                } else {
                    measureWidth(indicatorView)
                }
            }
            if (arrowHeight == 0) {
                arrowHeight = if (indicatorView.layoutParams.height > 0) {
                    indicatorView.layoutParams.height
                } else {
                    measureHeight(indicatorView)
                }
            }
            // The height always adds arrowHeight, whatever the position. The width adds arrowWidth
            // only for SIDE, where the arrow sits beside the row. For example, a row of 300x60
            // with an arrow of 40x20 gives 300x80 for TOP.
            if (popupHeight == 0) {
                popupHeight = measureHeight(contentLayout) + arrowHeight
            }

            if (popupWidth == 0) {
                popupWidth = measureWidth(contentLayout) + if (cornerPosition == POSITION_SIDE) { arrowWidth } else { 0 }
            }

            // The window is created focusable. Its dismiss listener reads the listener field when
            // it fires, so it reports to whichever callback is current at that moment.
            val window = PopupWindow(behindLayout, popupWidth, popupHeight, true).apply {
                isTouchable = true
                setBackgroundDrawable(ColorDrawable())
                setOnDismissListener {
                    listener?.onDismiss()
                }
            }
            popupWindow = window
            // Measures the tree at the window's exact size so that the contentView measured width
            // and height, read by showPopupWindow, are set before the first display.
            behindLayout.measure(toMeasureSpec(window.width), toMeasureSpec(window.height))

        }

        // The arrow's shift from center is computed on every show. Near the left edge (touchX <
        // popupWidth/2) the arrow moves left by the shortfall, clamped so it stays arrowWidth/2 +
        // cornerRadius in from the edge; the right edge mirrors this. With popupWidth 300,
        // arrowWidth 40 and cornerRadius 20, touchX 100 gives -50 and touchX 10 gives -110. On a
        // 1080 screen, touchX 1000 gives 150 - 80 = 70.
        val rightRange = screenWidth - touchX
        if (touchX < popupWidth / 2f) {
            if (touchX < arrowWidth / 2f + cornerRadius) {
                indicatorView.translationX = arrowWidth / 2f + cornerRadius - popupWidth / 2f
            } else {
                indicatorView.translationX = touchX - popupWidth / 2f
            }
        } else if (rightRange < popupWidth / 2f) {
            if (rightRange < arrowWidth / 2f + cornerRadius) {
                indicatorView.translationX = popupWidth / 2f - arrowWidth / 2f - cornerRadius
            } else {
                indicatorView.translationX = popupWidth / 2f - rightRange
            }
        } else {
            indicatorView.translationX = 0f
        }
        showPopupWindow()
    }

    /**
     * Does nothing if no window was built or it is already showing, so a repeated show only
     * updates the arrow shift.
     */
    private fun showPopupWindow() {
        val popupWindow = popupWindow ?: return
        when (cornerPosition) {
            POSITION_TOP -> {
                if (!popupWindow.isShowing) {
                    val width = popupWindow.contentView.measuredWidth
                    val rangeX = width - anchorView.width
                    // Half the width difference centers the popup on the anchor. A popup 200
                    // wide on an anchor 120 wide shifts -40.
                    popupWindow.showAsDropDown(anchorView, -rangeX / 2, 0, Gravity.START)
                }
            }

            POSITION_BOTTOM -> {
                if (!popupWindow.isShowing) {
                    // shr 1 is an arithmetic shift, so a negative difference stays negative: an
                    // anchor of 120 and a popup of 200 give -40, which centers the popup. The y
                    // offset moves up from the anchor's bottom by the popup height plus the anchor
                    // height. A popup of 80 and an anchor of 50 give -130, which puts the popup's
                    // bottom at the anchor's top.
                    val x =(anchorView.width - popupWidth) shr 1
                    val height = popupWindow.contentView.measuredHeight
                    val y = -(height + anchorView.height)
                    popupWindow.showAsDropDown(anchorView, x, y, Gravity.START)
                }
            }

            POSITION_SIDE -> {
                if (!popupWindow.isShowing) {
                    // With Gravity.CENTER, offsets are measured from the screen center. On a
                    // 1080x1920 screen, a touch at (700, 900) with popupHeight 100 and arrowHeight
                    // 30 gives x = 160 and y = 900 - 960 - 100 + 30 = -130.
                    val x = touchX.toInt() - screenWidth / 2
                    val y = touchY.toInt() - screenHeight / 2  - popupHeight + arrowHeight
                    popupWindow.showAtLocation(anchorView, Gravity.CENTER, x, y)
                }
            }
        }
    }

    /**
     * Has square corners and returns a new drawable on each call, one for each middle item.
     */
    private fun createPressedBackground(): StateListDrawable {
        return StateListDrawable().apply {
            val pressedState = GradientDrawable().apply { setColor(pressedColor) }
            val normalState = GradientDrawable().apply { setColor(Color.TRANSPARENT) }
            addState(intArrayOf(android.R.attr.state_pressed), pressedState)
            addState(intArrayOf(), normalState)
        }
    }

    private fun spToPx(sp: Float): Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics).toInt()


    /**
     * The arrow is an ImageView whose drawable reads menu.cornerPosition both when it draws and
     * when it reports its size.
     */
    private fun createArrowView(context: Context, width: Float, height: Float, color:Int): View {
        val imageView = ImageView(context)
        val arrowDrawable = ArrowDrawable(color, this, height, width)
        imageView.setImageDrawable(arrowDrawable)
        return imageView
    }

    /**
     * Reads the metrics of the window manager's defaultDisplay; getDisplayHeight below does the
     * same for the height.
     */
    private fun getDisplayWidth():Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    private fun getDisplayHeight():Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * UNSPECIFIED in both directions lets the view report the size it wants with no limit. Both
     * helpers measure the view again on every call.
     */
    private fun measureWidth(view: View): Int {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return view.measuredWidth
    }

    private fun measureHeight(view: View): Int {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return view.measuredHeight
    }

    /**
     * Like show, it skips when the context is a finishing Activity. Otherwise it dismisses only a
     * window that was built and is showing, which calls onDismiss through the dismiss listener.
     */
    fun dismiss() {
        val activity = (context as? Activity)
        if (activity != null) {
            if (activity.isFinishing) return
        }
        val popupWindow = popupWindow
        if ((popupWindow != null && popupWindow.isShowing)) {
            popupWindow.dismiss()
        }
    }

    /**
     * WRAP_CONTENT maps to UNSPECIFIED, and any other value maps to EXACTLY at that size. show
     * passes popupWidth and popupHeight, which are measured pixel sizes.
     */
    private fun toMeasureSpec(value: Int): Int {
        val mode = if (value == WindowManager.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.UNSPECIFIED
        } else {
            View.MeasureSpec.EXACTLY
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(value), mode)
    }

    /**
     * Set by attach. It is read when a show starts, when an item is tapped and when the window is
     * dismissed, not captured when the window is built.
     */
    private var listener: MenuCallback? = null

    /**
     * onClick fires at the start of each show, onItemSelected fires with the tapped index before
     * dismissal, and onDismiss fires whenever the window closes.
     */
    interface MenuCallback {
        fun onItemSelected(position: Int)
        fun onClick()
        fun onDismiss()
    }

    /**
     * Draws a filled triangle in the given color. For SIDE, width and height are swapped so the
     * arrow points right.
     */
    class ArrowDrawable(private val color: Int, private val menu: TipMenu, private val heightPixel: Float, private val widthPixel: Float) : Drawable() {

        override fun draw(canvas: Canvas) {
            val path = Path()
            val paint = Paint().apply {
                color = this@ArrowDrawable.color
                style = Paint.Style.FILL
            }
            when (menu.cornerPosition) {
                POSITION_TOP -> {
                    path.moveTo(0f, heightPixel) // 起点
                    path.lineTo(widthPixel, heightPixel) // 终点
                    path.lineTo(widthPixel / 2, 0f) // 指向上方的角
                }

                POSITION_BOTTOM -> {
                    path.moveTo(0f, 0f) // 起点
                    path.lineTo(widthPixel, 0f) // 终点
                    path.lineTo(widthPixel / 2, heightPixel) // 指向下方的角
                }

                // With width 16 and height 8, the points are (0,0), (8,8) and (0,16): a triangle 8
                // wide and 16 tall that points right, matching the swapped intrinsic size.
                POSITION_SIDE -> {
                    path.moveTo(0f, 0f) // 起点
                    path.lineTo(widthPixel / 2, heightPixel) // 指向右方的角
                    path.lineTo(0f, widthPixel) // 终点
                }
            }
            path.close()
            canvas.drawPath(path, paint)
        }

        /**
         * Alpha and color filter are ignored. The TRANSLUCENT opacity tells the framework that the
         * drawable has transparent pixels.
         */
        override fun setAlpha(alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        override fun getOpacity() = PixelFormat.TRANSLUCENT

        override fun getIntrinsicWidth(): Int = if (menu.cornerPosition == POSITION_SIDE) heightPixel.toInt() else widthPixel.toInt()

        override fun getIntrinsicHeight(): Int = if (menu.cornerPosition == POSITION_SIDE) widthPixel.toInt() else heightPixel.toInt()
    }

    companion object {

        private const val defaultTextSize = 14f
        private const val defaultPaddingLeft = 17f
        private const val defaultPaddingTop = 7f
        private const val defaultPaddingRight = 14f
        private const val defaultPaddingBottom = 7f
        /**
         * Kotlin types hex literals above Int.MAX_VALUE as Long, so toInt turns them into the ARGB
         * Int that the color APIs take.
         */
        private val defaultBackgroundColor = 0x99000000.toInt()
        private val defaultPressedColor = 0xE7777777.toInt()
        private const val defaultCornerRadius = 8
        private val defaultDividerColor = 0x9AFFFFFF.toInt()
        private const val defaultDividerWidth = 1f
        private const val defaultDividerHeight = 24f

        const val CLICK_NONE = 0
        const val CLICK_LONG = 1
        const val CLICK_SINGLE = 2
        const val POSITION_TOP = 0
        const val POSITION_BOTTOM = 1
        const val POSITION_SIDE = 2
    }
}
