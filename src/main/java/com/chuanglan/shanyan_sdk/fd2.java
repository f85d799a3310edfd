/*
 * Holds typed, non-null references to the complaint form's views for the code that shows and
 * submits it, with no variables of its own. A concrete subclass such as gd2 finds the views with
 * mapBindings and hands them to the constructor, which stores each one once in its final field;
 * nothing here changes them afterwards.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_complaint: the submit buttons, the note, the three pictures with their delete
 * buttons, the form, the complaint types and the note's length.
 */
public abstract class fd2 extends ViewDataBinding {
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final TextView btnSubmit1;
    @NonNull
    public final EditText etNote;
    @NonNull
    public final FrameLayout flSubmit;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView ivDel1;
    @NonNull
    public final ImageView ivDel2;
    @NonNull
    public final ImageView ivDel3;
    @NonNull
    public final LinearLayout Q;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView U;

    /**
     * Parameters arrive in the order gd2 reads slots 1 to 13. Many of them share a type, so
     * reordering them would swap fields silently instead of failing. llComplaint is kept as Q and
     * tvNum as U.
     */
    public fd2(Object bindingComponent, View root, int localFieldCount,
            TextView btnSubmit,
            TextView btnSubmit1,
            EditText etNote,
            FrameLayout flSubmit,
            ImageView iv1,
            ImageView iv2,
            ImageView iv3,
            ImageView ivDel1,
            ImageView ivDel2,
            ImageView ivDel3,
            LinearLayout llComplaint,
            RecyclerView rv,
            TextView tvNum) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.btnSubmit1 = btnSubmit1;
        this.etNote = etNote;
        this.flSubmit = flSubmit;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivDel1 = ivDel1;
        this.ivDel2 = ivDel2;
        this.ivDel3 = ivDel3;
        this.Q = llComplaint;
        this.rv = rv;
        this.U = tvNum;
    }
}
