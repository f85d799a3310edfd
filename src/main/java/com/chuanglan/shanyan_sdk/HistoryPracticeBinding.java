/*
 * Keeps four TextViews that a subclass passes in, under field names that drop the tv prefix of
 * their parameters.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_hands_on_live_history, the card a hands-on live row shows for a past live: the
 * anchor, the course name, the "history" heading and the time range.
 */
public abstract class HistoryPracticeBinding extends ViewDataBinding {
    @NonNull
    public final TextView anchorName;
    @NonNull
    public final TextView courseName;
    @NonNull
    public final TextView historyTitle;
    @NonNull
    public final TextView timeText;

    public HistoryPracticeBinding(Object bindingComponent, View root, int localFieldCount, TextView tvAnchorName,
            TextView tvCourseName, TextView tvHistoryTitle, TextView tvTime) {
        // All four arguments are TextViews, so argument order alone decides which text lands
        // where: tvAnchorName goes to anchorName, tvCourseName to courseName, tvHistoryTitle to
        // historyTitle and tvTime to timeText.
        super(bindingComponent, root, localFieldCount);
        this.anchorName = tvAnchorName;
        this.courseName = tvCourseName;
        this.historyTitle = tvHistoryTitle;
        this.timeText = tvTime;
    }
}
