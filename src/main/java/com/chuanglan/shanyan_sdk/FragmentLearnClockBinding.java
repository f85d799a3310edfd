/*
 * Keeps the views a subclass hands in as public final fields, each set once in the constructor.
 * The one exception is the error panel, which is wrapped in ErrorStatus so that callers reach its
 * container and its retry view by name.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norretor.calendar.CalendarView;

/**
 * Binding of fragment_learn_clock: the clock-in card (background, avatar, name, slogan, date,
 * weekday, learn days and minutes, the A-test content), the share buttons, the month calendar with
 * its arrows and their touch areas, and the error panel.
 */
public abstract class FragmentLearnClockBinding extends ViewDataBinding {

    /** The included error panel, by the names the clock-in page reads. */
    public static final class ErrorStatus {
        /**
         * The wrapped binding itself, for anything beyond the two named views.
         */
        @NonNull
        public final LayoutErrorStatusBinding binding;
        @NonNull
        public final View errorContainer;
        @NonNull
        public final View btnRetry;

        /**
         * A null binding fails here at once, because its fields are read in the constructor.
         */
        public ErrorStatus(@NonNull LayoutErrorStatusBinding binding) {
            this.binding = binding;
            // Both views are read from the wrapped binding only once, here, so they keep pointing
            // at whatever that binding held at construction time.
            this.errorContainer = binding.G;
            this.btnRetry = binding.J;
        }
    }

    @NonNull
    public final View abTestContent;
    @NonNull
    public final View abTestExtraContent;
    @NonNull
    public final View btnShareMoments;
    @NonNull
    public final View btnShareWechat;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivImg;
    /**
     * ivNextMonth and ivPreMonth are typed View, unlike ivAvatar and ivImg, so ImageView methods
     * on them need a cast.
     */
    @NonNull
    public final View ivNextMonth;
    @NonNull
    public final View ivPreMonth;
    @NonNull
    public final ErrorStatus layoutError;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvSlogan;
    @NonNull
    public final TextView tvTotalLearnDays;
    @NonNull
    public final TextView tvWeek;
    @NonNull
    public final TextView tvWeekLearnMinutes;
    @NonNull
    public final View viewNextMonth;
    @NonNull
    public final View viewPreMonth;

    /**
     * The parameters follow alphabetical order of the field names. Many share the type View or
     * TextView, so a subclass that passes two of them in the wrong order still compiles and binds
     * each field to the other's view.
     */
    public FragmentLearnClockBinding(Object bindingComponent, View root, int localFieldCount,
            View abTestContent, View abTestExtraContent, View btnShareMoments, View btnShareWechat,
            CalendarView calendarView, ImageView ivAvatar, ImageView ivImg, View ivNextMonth,
            View ivPreMonth, LayoutErrorStatusBinding layoutError, TextView tvDate, TextView tvMonth,
            TextView tvNickName, TextView tvSlogan, TextView tvTotalLearnDays, TextView tvWeek,
            TextView tvWeekLearnMinutes, View viewNextMonth, View viewPreMonth) {
        super(bindingComponent, root, localFieldCount);
        this.abTestContent = abTestContent;
        this.abTestExtraContent = abTestExtraContent;
        this.btnShareMoments = btnShareMoments;
        this.btnShareWechat = btnShareWechat;
        this.calendarView = calendarView;
        this.ivAvatar = ivAvatar;
        this.ivImg = ivImg;
        this.ivNextMonth = ivNextMonth;
        this.ivPreMonth = ivPreMonth;
        // The raw error binding gets no field of its own; it stays reachable as
        // layoutError.binding.
        this.layoutError = new ErrorStatus(layoutError);
        this.tvDate = tvDate;
        this.tvMonth = tvMonth;
        this.tvNickName = tvNickName;
        this.tvSlogan = tvSlogan;
        this.tvTotalLearnDays = tvTotalLearnDays;
        this.tvWeek = tvWeek;
        this.tvWeekLearnMinutes = tvWeekLearnMinutes;
        this.viewNextMonth = viewNextMonth;
        this.viewPreMonth = viewPreMonth;
    }
}
