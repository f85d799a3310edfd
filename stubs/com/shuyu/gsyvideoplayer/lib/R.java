package com.shuyu.gsyvideoplayer.lib;

/**
 * Stand-in for the R class of GSYVideoPlayer's base module (not on Maven Central): the entries read. The progress
 * dialog's style is the framework's panel theme (floating, untitled, transparent, not dimmed).
 */
public final class R {
    public static final class style {
        public static final int video_style_dialog_progress = android.R.style.Theme_Panel;
    }
}
