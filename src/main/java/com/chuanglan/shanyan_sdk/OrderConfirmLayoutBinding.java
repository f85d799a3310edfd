/*
 * Keeps the views of the order confirmation screen under descriptive names that differ from the
 * layout ids they come from. The constructor takes twenty-six views named after their ids and maps
 * most of them onto these fields. Only the binding component, root and local field count go on to
 * ViewDataBinding. Every field is non-null and set once, so the assignments below are the only key
 * from an id to a field name.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.norretor.collegelive.view.round.RoundImageView;

/**
 * Binding of fragment_order_confirm: the course (or the pack's courses), its class date, the
 * agreement with its two dispute options behind the detail toggle, and the pay bar.
 */
public abstract class OrderConfirmLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox agreementCheckBox;
    @NonNull
    public final CheckBox firstOptionCheckBox;
    @NonNull
    public final CheckBox secondOptionCheckBox;
    @NonNull
    public final ConstraintLayout singleCourseLayout;
    @NonNull
    public final RoundImageView ivCover;
    @NonNull
    public final LinearLayout agreementLayout;
    @NonNull
    public final LinearLayout detailPanel;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final LinearLayout packLayout;
    @NonNull
    public final RecyclerView packRecyclerView;
    @NonNull
    public final ItemTitleLayoutBinding titleLayout;
    @NonNull
    public final TextView detailToggle;
    @NonNull
    public final TextView totalPriceView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView agreementView;
    @NonNull
    public final TextView summaryView;
    @NonNull
    public final BLTextView submitButton;
    @NonNull
    public final TextView firstOptionLayout;
    @NonNull
    public final TextView secondOptionLayout;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView tipsView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView packTotalPriceView;

    /**
     * Arguments come in alphabetical id order; thirteen plain TextViews and three CheckBoxes sit
     * among them, so a view passed in the wrong position still compiles and lands in the wrong
     * field.
     */
    public OrderConfirmLayoutBinding(Object bindingComponent, View root, int localFieldCount, CheckBox cbAgreement,
            CheckBox cbOption1, CheckBox cbOption2, ConstraintLayout clSingleCourse, RoundImageView ivCover,
            LinearLayout llAgreement, LinearLayout llAgreementOptions, LinearLayout llBottom, LinearLayout llClassDate,
            LinearLayout llPackInfo, RecyclerView rv, ItemTitleLayoutBinding titleLayout, TextView tv,
            TextView tvAgreementTitle, TextView tvBottomPrice, TextView tvChooseDate, TextView tvCourseProtocol,
            TextView tvDetail, BLTextView tvGoPay, TextView tvOption1, TextView tvOption2, TextView tvPrice,
            TextView tvTip, TextView tvTitle, TextView tvTotalDiscountPrice, TextView tvTotalDiscountPriceUnit) {
        super(bindingComponent, root, localFieldCount);
        this.agreementCheckBox = cbAgreement;
        this.firstOptionCheckBox = cbOption1;
        this.secondOptionCheckBox = cbOption2;
        // singleCourseLayout takes clSingleCourse, packLayout takes llPackInfo and
        // packRecyclerView takes rv, so the single course and the pack each have their own
        // container.
        this.singleCourseLayout = clSingleCourse;
        this.ivCover = ivCover;
        this.agreementLayout = llAgreement;
        // detailPanel takes llAgreementOptions, and dateLayout takes llClassDate.
        this.detailPanel = llAgreementOptions;
        this.dateLayout = llClassDate;
        this.packLayout = llPackInfo;
        this.packRecyclerView = rv;
        // titleLayout is a nested binding of the same type ListLayoutBinding holds as
        // titleBinding, so its inner views are reached through that object.
        this.titleLayout = titleLayout;
        // detailToggle takes tvAgreementTitle while summaryView takes tvDetail, so a search for
        // the id tvDetail leads to summaryView, not detailToggle.
        this.detailToggle = tvAgreementTitle;
        // totalPriceView takes tvBottomPrice, dateView takes tvChooseDate and agreementView takes
        // tvCourseProtocol.
        this.totalPriceView = tvBottomPrice;
        this.dateView = tvChooseDate;
        this.agreementView = tvCourseProtocol;
        this.summaryView = tvDetail;
        // submitButton is the BLTextView tvGoPay, not a Button.
        this.submitButton = tvGoPay;
        // firstOptionLayout and secondOptionLayout are the TextViews tvOption1 and tvOption2,
        // separate from firstOptionCheckBox and secondOptionCheckBox.
        this.firstOptionLayout = tvOption1;
        this.secondOptionLayout = tvOption2;
        this.priceView = tvPrice;
        this.tipsView = tvTip;
        this.titleView = tvTitle;
        // packTotalPriceView takes tvTotalDiscountPrice, while priceView takes tvPrice and
        // totalPriceView takes tvBottomPrice, so three fields show prices.
        this.packTotalPriceView = tvTotalDiscountPrice;
    }
}
