/*
 * Abstract base for bindings of the fragment_base_tab layout. It stores nine references, views
 * plus one nested binding, that a subclass constructor hands in, and offers static inflate and
 * bind factories. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads call ViewDataBinding either to inflate the
 * layout resource or to attach to an existing view.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import com.norretor.collegelive.view.ControlledViewPager;
import com.norretor.collegelive.view.ResizableImageView;
import com.norretor.collegelive.view.StatusBarHeightView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentBaseTabBinding extends ViewDataBinding {

    @NonNull
    public StatusBarHeightView statusBarSpace;
    @NonNull
    public MagicIndicator magicIndicator;
    @NonNull
    public ItemTitleLayoutBinding contentLayout;
    @NonNull
    public View divider;
    @NonNull
    public ControlledViewPager viewPager;
    @NonNull
    public InviteHeaderView included;
    @NonNull
    public RelativeLayout container;
    @NonNull
    public ImageView image;
    @NonNull
    public ResizableImageView resizableImage;

    public FragmentBaseTabBinding(Object _bindingComponent, View _root, int _localFieldCount, ResizableImageView resizableImage, ImageView image, InviteHeaderView included, RelativeLayout container, StatusBarHeightView statusBarSpace, MagicIndicator magicIndicator, ItemTitleLayoutBinding contentLayout, View divider, ControlledViewPager viewPager) {
        // Passes the component, root and observable local field count up before any field is set.
        super(_bindingComponent, _root, _localFieldCount);

        // The parameter order differs from the field declaration order, so subclasses must pass
        // arguments in the constructor's order, from resizableImage first to viewPager last.
        try {
            this.resizableImage = resizableImage;
            this.image = image;
            this.included = included;
            this.container = container;
            this.statusBarSpace = statusBarSpace;
            this.magicIndicator = magicIndicator;
            this.contentLayout = contentLayout;
            this.divider = divider;
            this.viewPager = viewPager;
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @NonNull
    public static FragmentBaseTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the (inflater, component) overload, which inflates with no parent and
        // without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBaseTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBaseTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form but with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBaseTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_tab, null, false, component);
    }

    public static FragmentBaseTabBinding bind(@NonNull View view) {
        // Uses the default component, then the cast in the two-argument bind applies.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBaseTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view, so the view must have been inflated from
        // fragment_base_tab.
        return (FragmentBaseTabBinding) ViewDataBinding.bind(component, view, R.layout.fragment_base_tab);
    }
}
