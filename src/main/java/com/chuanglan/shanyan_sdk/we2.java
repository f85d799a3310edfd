/*
 * Holds its views as final fields set once by the constructor; xe2 fills them from ll_join_class,
 * refreshLayout, rv_course, scroll_view, the included item_title_layout binding and tv_topic, in
 * that order. G is typed as a plain View, so the ll_join_class element may be any view. K is the
 * included layout's own ee3 binding, not a view, and xe2 registers it as a contained binding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.norretor.collegelive.view.SelfAdapterModelScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_live_course_list as LiveCourseListFragment reads it: the join-class entry, the refresh layout, the course list, the scroll view, the included title bar and the topic line.
 */
public abstract class we2 extends ViewDataBinding {
    @NonNull
    public final View G;
    @NonNull
    public final SmartRefreshLayout H;
    @NonNull
    public final RecyclerView I;
    @NonNull
    public final SelfAdapterModelScrollView J;
    @NonNull
    public final ee3 K;
    @NonNull
    public final TextView L;

    public we2(Object bindingComponent, View root, int localFieldCount, View llJoinClass, SmartRefreshLayout refreshLayout, RecyclerView rvCourse, SelfAdapterModelScrollView scrollView, ee3 titleLayout, TextView tvTopic) {
        super(bindingComponent, root, localFieldCount);
        this.G = llJoinClass;
        this.H = refreshLayout;
        this.I = rvCourse;
        this.J = scrollView;
        this.K = titleLayout;
        this.L = tvTopic;
    }
}
