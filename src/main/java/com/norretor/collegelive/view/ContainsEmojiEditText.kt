/*
 * Rejects multi-character inserts that contain characters outside an allowed set, restoring the
 * earlier text and showing a toast. beforeTextChanged snapshots the text, onTextChanged checks the
 * inserted range, and the updating flag marks the restoring setText so its own change events are
 * ignored. Each constructor installs the watcher.
 */
package com.norretor.collegelive.view

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ToastUtils

open class ContainsEmojiEditText : AppCompatEditText {

  companion object {
    /**
     * Returns true as soon as any character fails isAllowedChar; an empty string gives false.
     */
    fun containsEmoji(source: String): Boolean {
      for (element in source) {
        if (!isAllowedChar(element)) return true
      }
      return false
    }

    fun isAllowedChar(codePoint: Char): Boolean {
      // Only NUL, tab, LF, CR, 0x20–0xD7FF and 0xE000–0xFFFD pass. Surrogate halves fail, so any
      // character outside the Basic Multilingual Plane is rejected: U+1F600 is stored as 0xD83D
      // 0xDE00, and both fall in the surrogate range.
      return codePoint.code == 0x0 || codePoint.code == 0x9 || codePoint.code == 0xA || codePoint.code == 0xD ||
          (0x20 <= codePoint.code && codePoint.code < 0xD800) || (0xE000 <= codePoint.code && codePoint.code < 0xFFFE)
    }
  }

  private var lastText: String? = null
  private var lastSelection = 0
  private var updating = false
  private lateinit var context: Context

  constructor(context: Context) : super(context) {
    try {
      this.context = context
      addEmojiTextWatcher()
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    try {
      this.context = context
      addEmojiTextWatcher()
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    try {
      this.context = context
      addEmojiTextWatcher()
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }

  fun addEmojiTextWatcher() {
    try {
      addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
          try {
            // Skipped during a restore, so lastText keeps the text from before the rejected
            // insert.
            if (!updating) {
              lastSelection = selectionEnd
              lastText = s.toString()
            }
          } catch (e: Exception) {
            ExceptionLogger.log(e)
          }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
          try {
            // The restoring setText re-enters here once; clearing the flag lets the next edit be
            // checked.
            if (updating) {
              updating = false
              return
            }
            // Single-character inserts are not checked; a surrogate pair counts as 2, so it is
            // still caught.
            if (count >= 2) {
              // The insert is taken to start at the reported start position. This bound keeps
              // subSequence inside the text.
              if (s.length >= start + count) {
                val input = s.subSequence(start, start + count)
                if (containsEmoji(input.toString())) {
                  // Must be set before setText, or the nested callbacks would overwrite lastText
                  // and re-check the restored text.
                  updating = true
                  ToastUtils.show(context, "不支持输入表情符号")

                  // Restore the text as it was before the emoji was entered
                  setText(lastText)
                  val text = text
                  if (text is Spannable) {
                    // Puts the cursor at the end of the restored text.
                    Selection.setSelection(text, text.length)
                  }
                }
              }
            }
          } catch (e: Exception) {
            ExceptionLogger.log(e)
          }
        }

        override fun afterTextChanged(s: Editable) {
        }
      })
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }
}
