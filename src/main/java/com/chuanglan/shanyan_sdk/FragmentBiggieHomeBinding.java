/*
 * Data-binding class for the fragment_biggie_home layout. It holds references to the layout's
 * views and an included header binding, and exposes a BiggieHomeFragment variable whose setter
 * subclasses implement. Static inflate and bind factories go through ViewDataBinding and cast the
 * result to this type. The overloads without a component argument pass DataBindingUtil's default
 * component to the overload that takes one.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.norretor.collegelive.ui.main.circle.BiggieHomeFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.view.BLTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public abstract class FragmentBiggieHomeBinding extends ViewDataBinding {
    /**
     * View references are filled once by the constructor and are not reassigned anywhere in this
     * class.
     */
    @NonNull
    public AppBarLayout appBar;
    @NonNull
    public CoordinatorLayout coordinator;
    @NonNull
    public ImageView ivBanner;

    @NonNull
    public ImageView ivFilter;
    @NonNull
    public LinearLayout llTabContainer;
    @NonNull
    public MagicIndicator magicIndicator;
    @NonNull
    public ItemTitleLayoutBinding includedHeader;
    @NonNull
    public Toolbar toolbar;

    @NonNull
    public TextView tvTitle;
    @NonNull
    public TextView tvSubtitle;
    @NonNull
    public BLTextView tvFollow;
    @NonNull
    public ViewPager viewPager;

    /**
     * Starts null; getFragment returns it directly, and storing a value is left to the subclass's
     * setFragment.
     */
    @gr
    public BiggieHomeFragment fragment;

    /**
     * Takes the views found in the inflated layout in this fixed order and stores each in its
     * field; localFieldCount is passed straight to ViewDataBinding.
     */
    public FragmentBiggieHomeBinding(Object bindingComponent, View root, int localFieldCount 
              , AppBarLayout appBar
              , CoordinatorLayout coordinator
              , ImageView ivBanner
              , ImageView ivFilter
              , LinearLayout llTabContainer
              , MagicIndicator magicIndicator
              , ItemTitleLayoutBinding includedHeader
              , Toolbar toolbar
              , TextView tvTitle
              , TextView tvSubtitle
              , BLTextView tvFollow
              , ViewPager viewPager
          ) {
        // The superclass call has to run first and outside the try, because Java requires it to be
        // the constructor's first statement.
        super(bindingComponent, root, localFieldCount);
        // An Exception during assignment is logged and the constructor still completes; any other
        // Throwable, including one thrown by the logger, reaches the outer catch and is rethrown
        // unchanged.
        try {
            try {
                this.appBar = appBar;
                this.coordinator = coordinator;
                this.ivBanner = ivBanner;
                this.ivFilter = ivFilter;
                this.llTabContainer = llTabContainer;
                this.magicIndicator = magicIndicator;
                this.includedHeader = includedHeader;
                this.toolbar = toolbar;

                this.tvTitle = tvTitle;
                this.tvSubtitle = tvSubtitle;
                this.tvFollow = tvFollow;
                this.viewPager = viewPager;
            } catch (Exception e) {
                ExceptionLogger.log(e);  // 记录异常
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Nullable
    public BiggieHomeFragment getFragment() {
        return fragment;
    }

    /**
     * Implemented by subclasses; nothing in this class writes the fragment field.
     */
    public abstract void setFragment(@Nullable BiggieHomeFragment fragment);

    @NonNull
    public static FragmentBiggieHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and yields a detached view tree, since the
        // two-argument overload passes a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 填充
     * @return 填充布局
     */
    @NonNull
    @Deprecated
    public static
    FragmentBiggieHomeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentBiggieHomeBinding) ViewDataBinding
                .inflateInternal(inflater, com.norretor.collegelive.R.layout.fragment_biggie_home, null, false, component);
    }

    @NonNull
    public static FragmentBiggieHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the parent for layout params, and attachToRoot true also adds the inflated
        // view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     *  填充
     * @return 填充布局
     */
    @NonNull
    @Deprecated
    public static FragmentBiggieHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBiggieHomeBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.fragment_biggie_home, root, attachToRoot, component);
    }

    public static FragmentBiggieHomeBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating a new one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @return 给定的view填充布局。
     */
    @Deprecated
    public static FragmentBiggieHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBiggieHomeBinding)ViewDataBinding.bind(component, view, com.norretor.collegelive.R.layout.fragment_biggie_home);
    }
    /**
     * Throws e under an inferred type T so checked throwables pass without a throws clause; it
     * never returns, and the RuntimeException return type only lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

}
