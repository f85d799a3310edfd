package com.norretor.collegelive.utils.business

import android.text.Editable
import android.text.TextWatcher
import com.chuanglan.shanyan_sdk.ec1
import com.chuanglan.shanyan_sdk.ExceptionLogger

/**
 * 评论输入框 TextWatcher
 */
class CommentTextWatcher(
    private val binding: ec1,
    private val maxLength: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        try {
            // Example: 12 characters with maxLength 500 shows "12/500".
            binding.H.text = "%d/%d".format(s?.length, maxLength)
            // 去掉首尾空白及控制字符后才允许发送
            binding.I.isEnabled = s.toString().trim { it <= ' ' }.isNotEmpty()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
