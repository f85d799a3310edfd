/*
 * Keeps the views of a list screen: a root layout, a SmartRefreshLayout around a RecyclerView, a
 * scroll-view placeholder with text and a retry button, a nested title binding, and a manage area
 * with a select-all checkbox, a delete button and texts. The constructor takes eighteen views and
 * stores most under named fields and some again under one-letter fields. Only the binding
 * component, root and local field count go up to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.norretor.collegelive.view.SelfAdapterModelScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * fragment_recycler_view: a title, a refreshable list and the placeholder shown when it is empty.
 */
public abstract class ListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SelfAdapterModelScrollView placeholderLayout;

    @NonNull
    public final ItemTitleLayoutBinding titleBinding;

    @NonNull
    public final TextView placeholderText;

    @NonNull
    public final BLTextView retryView;

    @NonNull
    public final CheckBox G;

    @NonNull
    public final ConstraintLayout H;

    @NonNull
    public final SmartRefreshLayout J;

    @NonNull
    public final RelativeLayout K;

    @NonNull
    public final RecyclerView L;

    /**
     * N holds the same object as titleBinding, typed as ee3.
     */
    @NonNull
    public final ee3 N;

    @NonNull
    public final BLTextView O;

    @NonNull
    public final TextView S;

    /**
     * Arguments follow alphabetical id order, with the same id names the parameters carry; the
     * field a view lands in is set by the assignments below, not by the parameter's name.
     */
    protected ListLayoutBinding(Object bindingComponent, View root, int localFieldCount, CheckBox selectAll,
            ConstraintLayout manageLayout, LinearLayout rootLayout, SmartRefreshLayout refreshLayout,
            RelativeLayout content, RecyclerView rv, SelfAdapterModelScrollView placeholderLayout,
            ItemTitleLayoutBinding titleBinding, BLTextView delete, TextView manageText, TextView placeholderText,
            BLTextView retryView, TextView selectAllText, View line) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.placeholderLayout = placeholderLayout;
        this.titleBinding = titleBinding;
        this.placeholderText = placeholderText;
        this.retryView = retryView;
        // G is assigned the selectAll argument, H manageLayout, K content, O delete and S
        // selectAllText.
        this.G = selectAll;
        this.H = manageLayout;
        // J and L are assigned the same refreshLayout and rv objects as the named fields, so
        // either name reaches the same view.
        this.J = refreshLayout;
        this.K = content;
        this.L = rv;
        // The cast runs at construction, so the object passed as titleBinding must also be an ee3,
        // or the constructor throws ClassCastException.
        this.N = (ee3) titleBinding;
        this.O = delete;
        this.S = selectAllText;
    }
}
