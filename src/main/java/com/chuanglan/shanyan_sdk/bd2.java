/*
 * Holds the chapter detail screen's views as final fields, filled once by the constructor from
 * views that the concrete subclass cd2 finds by id. M is not a view but the binding of the
 * included title bar, so the title bar's views are reached through it. H and floatView hold the
 * same ImageView, so anything set through either name shows on the one button.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norretor.collegelive.view.CourseEvaluateLayout;
import com.norretor.collegelive.view.GradationScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_chapter_detail: chapter evaluation G, fund float button H, refresh layout J,
 * module list K, scroll view L, title bar M, finished count N, status O and chapter name P.
 */
public abstract class bd2 extends ViewDataBinding {
    @NonNull
    public final CourseEvaluateLayout G;
    @NonNull
    public final ImageView H;
    /**
     * The floating fund/stock button under the name SlideInFloatViewAction reads it by.
     */
    @NonNull
    public final ImageView floatView;
    @NonNull
    public final SmartRefreshLayout J;
    @NonNull
    public final RecyclerView K;
    @NonNull
    public final GradationScrollView L;
    @NonNull
    public final ee3 M;
    @NonNull
    public final TextView N;
    @NonNull
    public final TextView O;
    @NonNull
    public final TextView P;

    /**
     * cd2 passes bindings slots 8, 9, 2, 7, 3, 1, 6, 5, 4 in this parameter order. The last three
     * are all TextViews, so reordering them still compiles and runs but swaps the title, status
     * and count between fields.
     */
    public bd2(Object bindingComponent, View root, int localFieldCount, CourseEvaluateLayout evaluate,
            ImageView chooseFund, SmartRefreshLayout refreshLayout, RecyclerView moduleList,
            GradationScrollView scrollView, ee3 titleBar, TextView doneNum,
            TextView status, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.G = evaluate;
        this.H = chooseFund;
        this.floatView = chooseFund;
        this.J = refreshLayout;
        this.K = moduleList;
        this.L = scrollView;
        this.M = titleBar;
        this.N = doneNum;
        this.O = status;
        this.P = title;
    }
}
