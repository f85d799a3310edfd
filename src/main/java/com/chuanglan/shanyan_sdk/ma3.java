/*
 * Holds typed references to the views of a find-list book or course item, so callers read them as
 * fields instead of looking them up by id. na3 builds it from the slots that mapBindings fills,
 * and each view goes both to the super constructor and to the fields here.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.norretor.collegelive.view.round.RoundImageView;

/**
 * Binding of item_find_book_course under the fields the find lists read: the cover, the price, the subtitle,
 * the lesson count, the new badge and the name.
 */
public abstract class ma3 extends ItemFindBookCourseBinding2 {
    @NonNull
    public final RoundImageView G;
    @NonNull
    public final TextView H;
    @NonNull
    public final TextView I;
    @NonNull
    public final TextView K;
    @NonNull
    public final BLTextView L;
    @NonNull
    public final TextView M;

    /**
     * llLabel goes only to the super constructor; ma3 keeps no field of its own for it.
     */
    public ma3(Object bindingComponent, View root, int localFieldCount, RoundImageView ivBookImg, TextView tvCount,
            TextView tvSubTitle, BLLinearLayout llLabel, TextView tvNew, BLTextView tvPrice, TextView tvName) {
        super(bindingComponent, root, localFieldCount, ivBookImg, tvCount, tvSubTitle, llLabel, tvNew, tvPrice, tvName);
        this.G = ivBookImg;
        this.H = tvCount;
        this.I = tvSubTitle;
        this.K = tvNew;
        this.L = tvPrice;
        this.M = tvName;
    }
}
