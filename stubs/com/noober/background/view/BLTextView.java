package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.noober.background.BackgroundFactory;

/** Stand-in for Noober Background's com.noober.background.view.BLTextView (not on Maven Central): a TextView with the background its bl_ attributes describe. */
public class BLTextView extends TextView {
    public BLTextView(Context context) {
        super(context);
    }

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BackgroundFactory.setViewBackground(context, attrs, this);
    }
}
