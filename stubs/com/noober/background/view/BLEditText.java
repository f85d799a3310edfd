package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.noober.background.BackgroundFactory;

/** Stand-in for Noober Background's com.noober.background.view.BLEditText (not on Maven Central): a EditText with the background its bl_ attributes describe. */
public class BLEditText extends EditText {
    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        BackgroundFactory.setViewBackground(context, attrs, this);
    }
}
