package com.chuanglan.shanyan_sdk

import android.text.method.LinkMovementMethod

/** Lets the clickable names and replies inside a circle comment's text take taps. */
class CommentMovementMethod : LinkMovementMethod()
