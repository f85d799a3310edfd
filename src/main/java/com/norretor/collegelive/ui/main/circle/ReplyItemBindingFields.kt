package com.norretor.collegelive.ui.main.circle

import android.widget.TextView
import com.chuanglan.shanyan_sdk.ReplyItemBinding

/** The reply's text: the names and the content. */
val ReplyItemBinding.tvCommentContent: TextView
    get() = G

/** The "more replies" link under the last loaded reply. */
val ReplyItemBinding.tvMoreReplies: TextView
    get() = H

/** The reply's date and IP region. */
val ReplyItemBinding.tvTimeIp: TextView
    get() = I
