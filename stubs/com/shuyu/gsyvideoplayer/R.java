package com.shuyu.gsyvideoplayer;

/**
 * Stand-in for the R class of GSYVideoPlayer (not on Maven Central): the entries read, with the app's ids (as a
 * library's R gets them in an app build).
 */
public final class R {
    public static final class id {
        public static final int back = com.norretor.collegelive.R.id.back;
        public static final int bottom_progressbar = com.norretor.collegelive.R.id.bottom_progressbar;
        public static final int current = com.norretor.collegelive.R.id.current;
        public static final int fullscreen = com.norretor.collegelive.R.id.fullscreen;
        public static final int layout_bottom = com.norretor.collegelive.R.id.layout_bottom;
        public static final int layout_top = com.norretor.collegelive.R.id.layout_top;
        public static final int loading = com.norretor.collegelive.R.id.loading;
        public static final int lock_screen = com.norretor.collegelive.R.id.lock_screen;
        public static final int progress = com.norretor.collegelive.R.id.progress;
        public static final int start = com.norretor.collegelive.R.id.start;
        public static final int surface_container = com.norretor.collegelive.R.id.surface_container;
        public static final int thumb = com.norretor.collegelive.R.id.thumb;
        public static final int title = com.norretor.collegelive.R.id.title;
        public static final int total = com.norretor.collegelive.R.id.total;
    }

    public static final class styleable {
        /** play_bg_line_color, play_bg_line_width, play_line_color, play_line_width */
        public static final int[] play = {
                com.norretor.collegelive.R.attr.play_bg_line_color, com.norretor.collegelive.R.attr.play_bg_line_width,
                com.norretor.collegelive.R.attr.play_line_color, com.norretor.collegelive.R.attr.play_line_width};
    }
}
