/*
 * Stores the note-editing screen's views for the code that reads the note and updates the counter,
 * including the included title bar binding as I. gf2 supplies the concrete values.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_note_edit: the note text (G), its box (H), the title bar (I), the length
 * counter (J) and the section name (K).
 */
public abstract class ff2 extends ViewDataBinding {
    @NonNull
    public final EditText G;
    @NonNull
    public final LinearLayout H;
    @NonNull
    public final ee3 I;
    @NonNull
    public final TextView J;
    @NonNull
    public final TextView K;

    /**
     * Each argument is kept under a one-letter field in the same order, from etNote as G through
     * tvSectionName as K.
     */
    public ff2(Object bindingComponent, View root, int localFieldCount, EditText etNote, LinearLayout llDetail,
            ee3 titleLayout, TextView tvCount, TextView tvSectionName) {
        super(bindingComponent, root, localFieldCount);
        this.G = etNote;
        this.H = llDetail;
        this.I = titleLayout;
        this.J = tvCount;
        this.K = tvSectionName;
    }
}
