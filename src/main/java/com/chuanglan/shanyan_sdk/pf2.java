/*
 * Holds one layout's views as final fields, set once by the constructor of a concrete data-binding
 * subclass. The ViewDataBinding base receives the component, root and local field count.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLTextView;

/**
 * Binding of fragment_post: the body (G) and title (H) editors, the keyboard (I) and picture (J) buttons, the label row (L, chosen label Q), the toolbar (M, S, T), the scroll view (N), the title bar (O) and the body (P) and title (R) counters.
 */
public abstract class pf2 extends ViewDataBinding {
    @NonNull
    public final EditText G;
    @NonNull
    public final EditText H;
    @NonNull
    public final ImageView I;
    @NonNull
    public final ImageView J;
    @NonNull
    public final LinearLayout L;
    @NonNull
    public final LinearLayout M;
    @NonNull
    public final ScrollView N;
    @NonNull
    public final ee3 O;
    @NonNull
    public final TextView P;
    @NonNull
    public final BLTextView Q;
    @NonNull
    public final TextView R;
    @NonNull
    public final View S;
    @NonNull
    public final View T;

    /**
     * Each parameter lands in the field at its position, from etContent in G to vLine in T, with
     * llLabel in L and llSelectPic in M. Both editors, both image views and both plain views share
     * a type, so a swapped pair still compiles but wires the wrong view.
     */
    public pf2(Object bindingComponent, View root, int localFieldCount, EditText etContent, EditText etTitle, ImageView ivCloseKeyboard, ImageView ivSelectPic, LinearLayout llLabel, LinearLayout llSelectPic, ScrollView svEditContent, ee3 titleLayout, TextView tvCount, BLTextView tvLabel, TextView tvTitleCount, View vBottomLine, View vLine) {
        super(bindingComponent, root, localFieldCount);
        this.G = etContent;
        this.H = etTitle;
        this.I = ivCloseKeyboard;
        this.J = ivSelectPic;
        this.L = llLabel;
        this.M = llSelectPic;
        this.N = svEditContent;
        this.O = titleLayout;
        this.P = tvCount;
        this.Q = tvLabel;
        this.R = tvTitleCount;
        this.S = vBottomLine;
        this.T = vLine;
    }
}
