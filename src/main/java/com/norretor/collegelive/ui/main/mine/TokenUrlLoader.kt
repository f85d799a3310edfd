/*
 * Once customer data arrives, loads the stored URL with the data's token appended as a query
 * parameter and sends the fragment's webHeaders with it. It then records that URL on the capsule.
 */
package com.norretor.collegelive.ui.main.mine

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.oc3
import com.norretor.collegelive.data.CustomerData

internal class TokenUrlLoader(
    private val binding: oc3,
    private val url: String,
    private val fragment: MineFragment,
    private val capsule: MineFragment.MineCapsule
) : (CustomerData) -> Unit {
    override fun invoke(data: CustomerData) {
        try {
            val token = data.token.takeIf { it.isNotEmpty() }
            if (token != null) {
                // For example, /p becomes /p?token=T and /p?x=1 becomes /p?x=1&token=T.
                val separator = if (url.contains("?")) "&" else "?"
                binding.I.loadUrl(url + separator + "token=" + token, fragment.webHeaders)
                // The recorded URL carries no token. An empty token loads nothing and leaves
                // loadedUrl unchanged.
                capsule.loadedUrl = url
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
