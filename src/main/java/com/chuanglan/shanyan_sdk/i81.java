/*
 * Extends ChooseCampDateBinding with nineteen more view fields under short names, all assigned
 * once in the constructor. The first eighteen view parameters go straight to the superclass
 * constructor in order, and the rest are stored here, so a subclass must pass every view in
 * exactly this order.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of dialog_choose_camp_date under the names ChooseCampDateBinder reads; the views both
 * name (the agreement row, the two insurance options, the tip texts, the confirm text) are the same.
 */
public abstract class i81 extends ChooseCampDateBinding {
    /**
     * G to J are typed as CompoundButton, so their checked state can be read and set through these
     * fields directly.
     */
    @NonNull
    public final CompoundButton G;
    @NonNull
    public final CompoundButton H;
    @NonNull
    public final CompoundButton I;
    @NonNull
    public final CompoundButton J;
    @NonNull
    public final View K;
    @NonNull
    public final View L;
    @NonNull
    public final View N;
    @NonNull
    public final View O;
    /**
     * P is the only RecyclerView here; it shows no rows until an adapter is set on it.
     */
    @NonNull
    public final RecyclerView P;
    @NonNull
    public final TextView T;
    @NonNull
    public final TextView U;
    @NonNull
    public final TextView V;
    @NonNull
    public final View W;
    @NonNull
    public final View X;
    @NonNull
    public final View Y;
    @NonNull
    public final View Z;
    @NonNull
    public final View x2;
    @NonNull
    public final TextView y2;
    @NonNull
    public final TextView z2;

    /**
     * Parameter order is the contract. The View-typed parameters accept any view class, so a
     * swapped argument among them is not caught by the compiler, while the CompoundButton,
     * RecyclerView and TextView ones are checked.
     */
    public i81(Object bindingComponent, View root, int localFieldCount, View cslInsuranceAgreement, View llAgreement, View llStatusConflict, View llStatusNormal, View llStatusSelected, CompoundButton rbInsuranceAgree, CompoundButton rbInsuranceAgreeUnCheck, View rlInsuranceAgree, View rlInsuranceAgreeUnCheck, TextView tvAgree, View tvConfirm, TextView tvConfirmText, View tvErrMsg, TextView tvInsuranceAgreement, TextView tvTip, TextView tvTipCourseName, TextView tvTipDesc, TextView tvTipTime, CompoundButton G, CompoundButton H, CompoundButton I, CompoundButton J, View K, View L, View N, View O, RecyclerView P, TextView T, TextView U, TextView V, View W, View X, View Y, View Z, View x2, TextView y2, TextView z2) {
        // localFieldCount is passed through unchanged, together with the first eighteen views.
        super(bindingComponent, root, localFieldCount, cslInsuranceAgreement, llAgreement, llStatusConflict, llStatusNormal, llStatusSelected, rbInsuranceAgree, rbInsuranceAgreeUnCheck, rlInsuranceAgree, rlInsuranceAgreeUnCheck, tvAgree, tvConfirm, tvConfirmText, tvErrMsg, tvInsuranceAgreement, tvTip, tvTipCourseName, tvTipDesc, tvTipTime);
        // These fields are assigned only after super returns, so they are still null while the
        // superclass constructor runs.
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.N = N;
        this.O = O;
        this.P = P;
        this.T = T;
        this.U = U;
        this.V = V;
        this.W = W;
        this.X = X;
        this.Y = Y;
        this.Z = Z;
        this.x2 = x2;
        this.y2 = y2;
        this.z2 = z2;
    }
}
