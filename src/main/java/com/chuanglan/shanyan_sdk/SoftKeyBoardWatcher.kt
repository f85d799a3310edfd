/*
 * Detects the soft keyboard opening and closing by comparing the visible display frame height on
 * each global layout pass of the activity's decor view. The constructor registers the layout
 * callback, so measuring starts at creation. checkKeyboardHeight keeps the last height in
 * previousHeight and reports changes to the listener set by setListener. Changes that happen
 * before a listener is set still move the baseline.
 */
package com.chuanglan.shanyan_sdk

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 监听应用软键盘状态
 */
class SoftKeyBoardWatcher(activity: Activity) {
    /**
     * 0 means not yet measured, so the first pass only records the height.
     */
    private var previousHeight: Int = 0
    private lateinit var decorView: View

    private var listener: OnSoftKeyBoardChangeListener? = null

    interface OnSoftKeyBoardChangeListener {
        fun onKeyboardOpened(height: Int)
        fun onKeyboardClosed(height: Int)
    }

    fun setListener(listener: OnSoftKeyBoardChangeListener) {
        this.listener = listener
    }

    init {
        try {
            decorView = activity.window.decorView
            decorView.viewTreeObserver.addOnGlobalLayoutListener {
                checkKeyboardHeight(activity)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun checkKeyboardHeight(activity: Activity) {
        try {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            val currentHeight = rect.height()
            if (previousHeight == 0) {
                // 第一次加载
                previousHeight = currentHeight
                return
            }

            if (previousHeight == currentHeight) {
                // 高度未变化
                return
            }

            // Example: previous 1920, current 1200 gives a drop of 720, above the 200 threshold.
            // onKeyboardOpened(720) is called and 1200 becomes the baseline.
            if (previousHeight - currentHeight > 200) {
                // 键盘弹起
                val keyboardHeight = previousHeight - currentHeight
                listener?.onKeyboardOpened(keyboardHeight)
                previousHeight = currentHeight
            } else if (currentHeight - previousHeight > 200) {
                // 键盘关闭
                val keyboardHeight = currentHeight - previousHeight
                listener?.onKeyboardClosed(keyboardHeight)
                previousHeight = currentHeight
            } else {
                // 高度减小较少时，若输入法仍激活且存在焦点，按键盘弹起处理
                if (currentHeight < previousHeight && isKeyboardShowing(activity)) {
                    // 键盘弹起
                    val keyboardHeight = previousHeight - currentHeight
                    // Example: previous 1920, current 1800 is a drop of 120, under 200, so it
                    // counts only if isKeyboardShowing is true. Otherwise, or on a small rise, the
                    // baseline stays the same.
                    listener?.onKeyboardOpened(keyboardHeight)
                    previousHeight = currentHeight
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
        return
    }

    companion object {

        /**
         * 观察软键盘状态变化
         */
        fun observeKeyboard(activity: Activity, listener: OnSoftKeyBoardChangeListener) {
            try {
                // Each call makes a new watcher, so calling twice for one activity registers two
                // layout callbacks.
                attachListener(SoftKeyBoardWatcher(activity), listener)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        fun attachListener(listener: SoftKeyBoardWatcher, softKeyboardListener: OnSoftKeyBoardChangeListener) {
            try {
                listener.setListener(softKeyboardListener)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        /**
         * True only if the decor view exists, the input method manager is active and a view has
         * focus. The checks stop at the first false.
         */
        fun isKeyboardShowing(activity: Activity): Boolean {
            return activity.window.peekDecorView() != null && (activity.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager).isActive && activity.window.currentFocus != null
        }
    }
}
