/*
 * Data binding for the fragment_post layout: it keeps typed references to the layout's edit texts,
 * images, rows, scroll view, included title binding, text views and divider views. The static
 * inflate methods create the view tree through ViewDataBinding.inflateInternal, and the bind
 * methods wrap an existing view, all using R.layout.fragment_post. Each overload without a
 * component passes DataBindingUtil's default one. The constructor only stores views that were
 * already found.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Because the class is abstract, whatever inflateInternal or bind returns must be a subclass of
 * it, or the cast in each factory throws ClassCastException.
 */
public abstract class FragmentPostBinding extends ViewDataBinding {
    @NonNull
    public EditText etFirst;
    @NonNull
    public EditText etSecond;
    @NonNull
    public ImageView ivFirst;
    @NonNull
    public ImageView ivSecond;
    @NonNull
    public LinearLayout llFirst;
    @NonNull
    public LinearLayout llSecond;
    @NonNull
    public LinearLayout llThird;
    @NonNull
    public ScrollView scrollView;
    @NonNull
    public ItemTitleLayoutBinding errorStatus;
    @NonNull
    public TextView tvFirst;
    @NonNull
    public BLTextView tvRule;
    @NonNull
    public TextView tvSecond;
    @NonNull
    public View viewFirst;
    @NonNull
    public View viewSecond;
    @NonNull
    public View viewThird;
    public FragmentPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etFirst, EditText etSecond, ImageView ivFirst, ImageView ivSecond,
        LinearLayout llFirst, LinearLayout llSecond, LinearLayout llThird, ScrollView scrollView,
        ItemTitleLayoutBinding errorStatus, TextView tvFirst, BLTextView tvRule, TextView tvSecond,
        View viewFirst, View viewSecond, View viewThird) {
        super(_bindingComponent, _root, _localFieldCount);
        // An Exception in the inner block is logged by ExceptionLogger and construction goes on;
        // anything else, such as an Error, reaches the outer catch and is rethrown as is.
        try {
            try {
                this.etFirst = etFirst;
                this.etSecond = etSecond;
                this.ivFirst = ivFirst;
                this.ivSecond = ivSecond;
                this.llFirst = llFirst;
                this.llSecond = llSecond;
                this.llThird = llThird;
                this.scrollView = scrollView;
                this.errorStatus = errorStatus;
                this.tvFirst = tvFirst;
                this.tvRule = tvRule;
                this.tvSecond = tvSecond;
                this.viewFirst = viewFirst;
                this.viewSecond = viewSecond;
                this.viewThird = viewThird;
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @NonNull
    public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated tree comes back detached and takes
        // no layout params from a parent.
        return (FragmentPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_post, null, false, component);
    }

    @NonNull
    public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The tree is attached to root only when attachToRoot is true; with false, root still
        // supplies layout params for the top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_post, root, attachToRoot, component);
    }

    public static FragmentPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPostBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so the binding found or created for the view must belong to
        // R.layout.fragment_post.
        return (FragmentPostBinding)ViewDataBinding.bind(component, view, R.layout.fragment_post);
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is erased at runtime, so the
     * original object propagates unchanged, and the RuntimeException return type only lets callers
     * write throw rethrowUnchecked(th).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
