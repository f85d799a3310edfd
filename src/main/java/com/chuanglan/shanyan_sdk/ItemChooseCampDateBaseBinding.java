/*
 * Keeps the two text views a subclass passes in as public final fields, set once in the
 * constructor. tvRecommend has the BLTextView type.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

/** The abstract binding that ItemChooseCampDateBinding implements: the views it hands on, named after their ids. */
public abstract class ItemChooseCampDateBaseBinding extends ViewDataBinding {
    /**
     * The type is spelled android.widget.TextView in full, which is the same class as the imported
     * TextView.
     */
    public final android.widget.TextView tvDate;
    public final BLTextView tvRecommend;

    protected ItemChooseCampDateBaseBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvDate, BLTextView tvRecommend) {
        super(bindingComponent, root, localFieldCount);
        this.tvDate = tvDate;
        this.tvRecommend = tvRecommend;
    }
}
