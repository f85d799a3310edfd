/*
 * Data-binding class for layout R.layout.fragment_course_detail, holding typed references to its
 * views and a nested ItemTitleLayoutBinding. The constructor stores the views passed by the
 * binding framework and logs any exception through ExceptionLogger instead of throwing. The bind
 * and inflate overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads, which call ViewDataBinding.bind or inflateInternal with this layout id
 * and cast the result.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import com.norretor.collegelive.view.TouchListenerViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.noober.background.view.BLTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentCourseDetailBinding extends ViewDataBinding {

    @NonNull

    public AppBarLayout appBarLayout;

    @NonNull

    public CollapsingToolbarLayout collapsingToolbar;

    @NonNull

    public CoordinatorLayout coordinatorLayout;

    @NonNull

    public FrameLayout flContent;



    @NonNull

    public ImageView ivCover;

    @NonNull

    public InviteHeaderView inviteHeader;

    @NonNull

    public LinearLayout llTabs;

    @NonNull

    public MagicIndicator magicIndicator;

    @NonNull

    public TouchListenerViewPager viewPager;

    /**
     * A nested binding object for an included layout, not a plain View like the other fields.
     */
    @NonNull

    public ItemTitleLayoutBinding titleLayout;

    @NonNull

    public Toolbar toolbar;

    @NonNull

    public BLTextView tvAction;

    @NonNull

    public BLTextView tvBack;

    @NonNull

    public TextView tvTitle;

    /**
     * Parameter order differs from the field order: bLTextView becomes tvBack, textView becomes
     * tvTitle and bLTextView2 becomes tvAction, so the two BLTextView arguments must not be
     * swapped. obj, view and i go unchanged to ViewDataBinding.
     */
    public FragmentCourseDetailBinding(Object obj, View view, int i, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, ImageView imageView, InviteHeaderView inviteHeaderView, LinearLayout linearLayout, CollapsingToolbarLayout collapsingToolbarLayout, MagicIndicator magicIndicator, ItemTitleLayoutBinding itemTitleLayoutBinding, Toolbar toolbar, BLTextView bLTextView, TextView textView, BLTextView bLTextView2, TouchListenerViewPager touchListenerViewPager) {
        super(obj, view, i);
        try {
            this.appBarLayout = appBarLayout;
            this.coordinatorLayout = coordinatorLayout;
            this.flContent = frameLayout;
            this.ivCover = imageView;
            this.inviteHeader = inviteHeaderView;
            this.llTabs = linearLayout;
            this.collapsingToolbar = collapsingToolbarLayout;
            this.magicIndicator = magicIndicator;
            this.titleLayout = itemTitleLayoutBinding;
            this.toolbar = toolbar;
            this.tvBack = bLTextView;
            this.tvTitle = textView;
            this.tvAction = bLTextView2;
            this.viewPager = touchListenerViewPager;
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public static FragmentCourseDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCourseDetailBinding bind(@NonNull View view, @Nullable Object obj) {
        // Casts whatever ViewDataBinding.bind returns for this layout id to this binding type.
        return (FragmentCourseDetailBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_course_detail);
    }

    @NonNull

    public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentCourseDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_course_detail, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull

    public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and attachToParent false, so the root is neither attached nor
        // given layout parameters from a parent.
        return (FragmentCourseDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_course_detail, null, false, obj);
    }
}
