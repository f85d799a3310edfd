package com.chuanglan.shanyan_sdk

/** A reply row (item_social_circle_comment), under the name the reply binder gives it. */
typealias ReplyItemBinding = ud3
