/*
 * Function object taking a result string that calls SocialThemeUtils.praise only when type is 1,
 * ignoring the string.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger

// 主题请求结果动作
internal class ThemeResultAction(
    private val type: Int,
) : (String) -> Unit {
    override fun invoke(t: String) {
        try {
            if (type == 1) {
                SocialThemeUtils.praise()
            }
        } catch (e: Exception) {
            // Exceptions from praise are logged, not rethrown.
            ExceptionLogger.log(e)
        }
    }
}
