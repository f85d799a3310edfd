/*
 * Holds the fifteen views of dialog_choose_date that l81 pulls from its mapped slot array, with
 * each constructor argument assigned to one final field. ViewDataBinding receives the binding
 * component, the root and the local field count before the fields are set. All fields are usable
 * as soon as the constructor returns.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_choose_date as the camp-date picker reads it: the agreement and course-type boxes, the close button, the empty views, the agreement row and its options, the date grid, the agreement text and header, the confirm button, the course name, the empty hint and the two option rows.
 */
public abstract class k81 extends ViewDataBinding {
    @NonNull
    public final CompoundButton G;
    @NonNull
    public final CompoundButton H;
    @NonNull
    public final CompoundButton I;
    @NonNull
    public final ImageView J;
    @NonNull
    public final ImageView K;
    @NonNull
    public final LinearLayout M;
    @NonNull
    public final LinearLayout N;
    @NonNull
    public final RecyclerView O;
    @NonNull
    public final TextView Q;
    @NonNull
    public final TextView R;
    @NonNull
    public final TextView S;
    @NonNull
    public final TextView T;
    @NonNull
    public final TextView U;
    @NonNull
    public final TextView V;
    @NonNull
    public final TextView W;

    /**
     * The parameter order is the contract with l81, which passes slots 1 to 15 in this order. For
     * example, slot 8, the rv_date RecyclerView, arrives as rvDate and lands in O.
     */
    public k81(Object bindingComponent, View root, int localFieldCount, CompoundButton cbAgreement, CompoundButton cbOption1, CompoundButton cbOption2, ImageView ivClose, ImageView ivEmpty, LinearLayout llAgreement, LinearLayout llAgreementOptions, RecyclerView rvDate, TextView tvCourseProtocol, TextView tvAgreementTitle, TextView tvConfirm, TextView tvCourseName, TextView tvEmpty, TextView tvOption1, TextView tvOption2) {
        super(bindingComponent, root, localFieldCount);
        // Field letters skip L and P, so a field's letter does not track its parameter's position.
        // For example, the sixth argument goes to M.
        this.G = cbAgreement;
        this.H = cbOption1;
        this.I = cbOption2;
        this.J = ivClose;
        this.K = ivEmpty;
        this.M = llAgreement;
        this.N = llAgreementOptions;
        this.O = rvDate;
        this.Q = tvCourseProtocol;
        this.R = tvAgreementTitle;
        this.S = tvConfirm;
        this.T = tvCourseName;
        this.U = tvEmpty;
        this.V = tvOption1;
        this.W = tvOption2;
    }
}
