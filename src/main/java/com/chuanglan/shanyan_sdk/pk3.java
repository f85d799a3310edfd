/*
 * Holds a layout's single banner pager, typed to CourseInfo items, as a final field that a
 * concrete data-binding subclass sets once. The ViewDataBinding base takes the component, root and
 * field count.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import com.norretor.collegelive.data.CourseInfo;
import com.zhpan.bannerview.BannerViewPager;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_course_center_today: the banner of today's classes.
 */
public abstract class pk3 extends ViewDataBinding {
    @NonNull
    public final BannerViewPager<CourseInfo> bannerView;

    public pk3(Object bindingComponent, View root, int localFieldCount, BannerViewPager<CourseInfo> bannerView) {
        super(bindingComponent, root, localFieldCount);
        this.bannerView = bannerView;
    }
}
