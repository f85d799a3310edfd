package com.zhpan.bannerview;

/**
 * Stand-in for the R class of BannerViewPager (not on Maven Central): the BannerViewPager attributes, with the app's
 * attr ids (as a library's R gets them in an app build).
 */
public final class R {
    public static final class styleable {
        public static final int[] BannerViewPager = {
                com.norretor.collegelive.R.attr.bvp_auto_play, com.norretor.collegelive.R.attr.bvp_can_loop,
                com.norretor.collegelive.R.attr.bvp_indicator_checked_color, com.norretor.collegelive.R.attr.bvp_indicator_gravity,
                com.norretor.collegelive.R.attr.bvp_indicator_normal_color, com.norretor.collegelive.R.attr.bvp_indicator_radius,
                com.norretor.collegelive.R.attr.bvp_indicator_slide_mode, com.norretor.collegelive.R.attr.bvp_indicator_style,
                com.norretor.collegelive.R.attr.bvp_indicator_visibility, com.norretor.collegelive.R.attr.bvp_interval,
                com.norretor.collegelive.R.attr.bvp_page_margin, com.norretor.collegelive.R.attr.bvp_page_style,
                com.norretor.collegelive.R.attr.bvp_reveal_width, com.norretor.collegelive.R.attr.bvp_round_corner,
                com.norretor.collegelive.R.attr.bvp_scroll_duration};
        public static final int BannerViewPager_bvp_auto_play = 0;
        public static final int BannerViewPager_bvp_can_loop = 1;
        public static final int BannerViewPager_bvp_indicator_checked_color = 2;
        public static final int BannerViewPager_bvp_indicator_gravity = 3;
        public static final int BannerViewPager_bvp_indicator_normal_color = 4;
        public static final int BannerViewPager_bvp_indicator_radius = 5;
        public static final int BannerViewPager_bvp_indicator_slide_mode = 6;
        public static final int BannerViewPager_bvp_indicator_style = 7;
        public static final int BannerViewPager_bvp_indicator_visibility = 8;
        public static final int BannerViewPager_bvp_interval = 9;
        public static final int BannerViewPager_bvp_page_margin = 10;
        public static final int BannerViewPager_bvp_page_style = 11;
        public static final int BannerViewPager_bvp_reveal_width = 12;
        public static final int BannerViewPager_bvp_round_corner = 13;
        public static final int BannerViewPager_bvp_scroll_duration = 14;
    }
}
