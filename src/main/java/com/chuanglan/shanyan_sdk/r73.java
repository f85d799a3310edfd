/*
 * Abstract base binding for one chapter module row; the subclass passes ten views and the
 * constructor stores each in a public final field that stays fixed for the binding's life.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norretor.collegelive.view.ModuleProgressView;

/**
 * Binding of item_chapter_detail, one module row of a chapter: progress ring G, arrow H, diamond
 * icon I, done mark J, lock K, module icon L, lesson list M, name N, lines below O and above P.
 */
public abstract class r73 extends ViewDataBinding {
    @NonNull
    public final ModuleProgressView G;
    @NonNull
    public final ImageView H;
    @NonNull
    public final ImageView I;
    @NonNull
    public final ImageView J;
    @NonNull
    public final ImageView K;
    @NonNull
    public final ImageView L;
    @NonNull
    public final RecyclerView M;
    @NonNull
    public final TextView N;
    @NonNull
    public final View O;
    @NonNull
    public final View P;

    /**
     * The mapping is by position: topLine, the last parameter, lands in P and bottomLine before it
     * in O, so swapping the arguments swaps the two lines.
     */
    public r73(Object bindingComponent, View root, int localFieldCount, ModuleProgressView progress,
            ImageView arrow, ImageView diamond, ImageView done, ImageView lock, ImageView icon,
            RecyclerView list, TextView title, View bottomLine, View topLine) {
        // The superclass keeps bindingComponent, root and localFieldCount before the views are
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.G = progress;
        this.H = arrow;
        this.I = diamond;
        this.J = done;
        this.K = lock;
        this.L = icon;
        this.M = list;
        this.N = title;
        this.O = bottomLine;
        this.P = topLine;
    }
}
