package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.noober.background.BackgroundFactory;

/** Stand-in for Noober Background's com.noober.background.view.BLButton (not on Maven Central): a Button with the background its bl_ attributes describe. */
public class BLButton extends Button {
    public BLButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        BackgroundFactory.setViewBackground(context, attrs, this);
    }
}
