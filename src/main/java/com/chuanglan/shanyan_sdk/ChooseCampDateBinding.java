/*
 * Holds the camp-date dialog's views for the code that switches its status blocks and handles the
 * insurance agreement. The constructor receives every view already found, in the same order as the
 * fields, and keeps each in a final field. Several are typed only as View, so code that needs text
 * or checked state must go through the TextView and CompoundButton fields instead.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_choose_camp_date under the names the status and agreement handlers read.
 */
public abstract class ChooseCampDateBinding extends ViewDataBinding {
    @NonNull
    public final View cslInsuranceAgreement;
    @NonNull
    public final View llAgreement;
    @NonNull
    public final View llStatusConflict;
    /**
     * The three status blocks, normal, selected and conflict, are separate views. The binding
     * itself shows or hides none of them.
     */
    @NonNull
    public final View llStatusNormal;
    @NonNull
    public final View llStatusSelected;
    /**
     * Both radios are typed CompoundButton, so their checked state can be read and set through
     * these fields. The layouts around them, rlInsuranceAgree and rlInsuranceAgreeUnCheck, are
     * plain Views.
     */
    @NonNull
    public final CompoundButton rbInsuranceAgree;
    @NonNull
    public final CompoundButton rbInsuranceAgreeUnCheck;
    @NonNull
    public final View rlInsuranceAgree;
    @NonNull
    public final View rlInsuranceAgreeUnCheck;
    @NonNull
    public final TextView tvAgree;
    /**
     * tvConfirm is a plain View whose label is the separate tvConfirmText. tvErrMsg is likewise
     * only a View, so its text cannot be set through this field without a cast.
     */
    @NonNull
    public final View tvConfirm;
    @NonNull
    public final TextView tvConfirmText;
    @NonNull
    public final View tvErrMsg;
    @NonNull
    public final TextView tvInsuranceAgreement;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTipCourseName;
    @NonNull
    public final TextView tvTipDesc;
    @NonNull
    public final TextView tvTipTime;

    public ChooseCampDateBinding(Object bindingComponent, View root, int localFieldCount, View cslInsuranceAgreement, View llAgreement, View llStatusConflict, View llStatusNormal, View llStatusSelected, CompoundButton rbInsuranceAgree, CompoundButton rbInsuranceAgreeUnCheck, View rlInsuranceAgree, View rlInsuranceAgreeUnCheck, TextView tvAgree, View tvConfirm, TextView tvConfirmText, View tvErrMsg, TextView tvInsuranceAgreement, TextView tvTip, TextView tvTipCourseName, TextView tvTipDesc, TextView tvTipTime) {
        super(bindingComponent, root, localFieldCount);
        this.cslInsuranceAgreement = cslInsuranceAgreement;
        this.llAgreement = llAgreement;
        this.llStatusConflict = llStatusConflict;
        this.llStatusNormal = llStatusNormal;
        this.llStatusSelected = llStatusSelected;
        this.rbInsuranceAgree = rbInsuranceAgree;
        this.rbInsuranceAgreeUnCheck = rbInsuranceAgreeUnCheck;
        this.rlInsuranceAgree = rlInsuranceAgree;
        this.rlInsuranceAgreeUnCheck = rlInsuranceAgreeUnCheck;
        this.tvAgree = tvAgree;
        this.tvConfirm = tvConfirm;
        this.tvConfirmText = tvConfirmText;
        this.tvErrMsg = tvErrMsg;
        this.tvInsuranceAgreement = tvInsuranceAgreement;
        this.tvTip = tvTip;
        this.tvTipCourseName = tvTipCourseName;
        this.tvTipDesc = tvTipDesc;
        this.tvTipTime = tvTipTime;
    }
}
