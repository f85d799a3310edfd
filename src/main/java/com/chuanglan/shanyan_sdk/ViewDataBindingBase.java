/*
 * Names the views of a course section: a FeaturedCourseItem, a nested LayoutHomeFeaturedBinding, a
 * section container, Biggie and Intraday tabs, a RecyclerView, a list container and three labels.
 * A subclass passes all fourteen to the public constructor, which hands the first three arguments
 * to ViewDataBinding and stores the rest unchanged in public final fields.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public abstract class ViewDataBindingBase extends ViewDataBinding {
    @NonNull
    public final FeaturedCourseItem layoutBeginner;
    @NonNull
    public final LayoutHomeFeaturedBinding layoutFeatured;
    @NonNull
    public final BLLinearLayout llCourseSection;
    @NonNull
    public final LinearLayout llTabBiggie;
    @NonNull
    public final LinearLayout llTabIntraday;
    /**
     * The only list view here; the Intraday tab has no RecyclerView of its own.
     */
    @NonNull
    public final RecyclerView rvBiggie;
    @NonNull
    public final LinearLayout layoutCourseList;
    @NonNull
    public final BLTextView tvViewAll;
    @NonNull
    public final TextView tvSectionTitle;
    @NonNull
    public final BLTextView tvMore;
    @NonNull
    public final TextView tvTabBiggie;
    @NonNull
    public final TextView tvTabIntraday;
    /**
     * Each tab is a LinearLayout row, a TextView label and a plain View indicator; nothing here
     * selects a tab.
     */
    @NonNull
    public final View viewTabBiggieIndicator;
    @NonNull
    public final View viewTabIntradayIndicator;

    /**
     * Arguments bind by position and many share a type (three LinearLayouts, three TextViews, two
     * BLTextViews and two Views), so a swapped pair compiles but fills the wrong fields.
     */
    public ViewDataBindingBase(Object bindingComponent, View root, int localFieldCount, FeaturedCourseItem layoutBeginner, LayoutHomeFeaturedBinding layoutFeatured, BLLinearLayout llCourseSection, LinearLayout llTabBiggie, LinearLayout llTabIntraday, RecyclerView rvBiggie, LinearLayout layoutCourseList, BLTextView tvViewAll, TextView tvSectionTitle, BLTextView tvMore, TextView tvTabBiggie, TextView tvTabIntraday, View viewTabBiggieIndicator, View viewTabIntradayIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.layoutBeginner = layoutBeginner;
        this.layoutFeatured = layoutFeatured;
        this.llCourseSection = llCourseSection;
        this.llTabBiggie = llTabBiggie;
        this.llTabIntraday = llTabIntraday;
        this.rvBiggie = rvBiggie;
        this.layoutCourseList = layoutCourseList;
        this.tvViewAll = tvViewAll;
        this.tvSectionTitle = tvSectionTitle;
        this.tvMore = tvMore;
        this.tvTabBiggie = tvTabBiggie;
        this.tvTabIntraday = tvTabIntraday;
        this.viewTabBiggieIndicator = viewTabBiggieIndicator;
        this.viewTabIntradayIndicator = viewTabIntradayIndicator;
    }
}
