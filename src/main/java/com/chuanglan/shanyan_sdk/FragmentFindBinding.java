/*
 * Holds four views that a subclass passes in as public final fields, set once in the constructor:
 * an included error-status binding, a MagicIndicator, a plain View and a ViewPager.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentFindBinding extends ViewDataBinding {
    @NonNull
    public final LayoutErrorStatusBinding errorStatus;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final View vStatusHeight;
    @NonNull
    public final ViewPager viewPager;

    public FragmentFindBinding(Object bindingComponent, View root, int localFieldCount, LayoutErrorStatusBinding errorStatus,
            MagicIndicator magicIndicator, View vStatusHeight, ViewPager viewPager) {
        // errorStatus is a nested binding, so its views are reached through it rather than
        // directly on this object.
        super(bindingComponent, root, localFieldCount);
        this.errorStatus = errorStatus;
        this.magicIndicator = magicIndicator;
        this.vStatusHeight = vStatusHeight;
        this.viewPager = viewPager;
    }
}
