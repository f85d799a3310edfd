/*
 * Ties one EditText to an EmojiInputHelper and forwards key listeners, input connections and the
 * enabled flag to that helper. loadAttributes reads the emojiCompatEnabled style attribute and
 * feeds it to setEnabled. The helper's state therefore follows the view's XML unless something
 * changes it later.
 */
package com.chuanglan.shanyan_sdk;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmojiEditTextController {
    @NonNull
    public final EditText mEditText;
    @NonNull
    public final EmojiInputHelper mEmojiHelper;

    public EmojiEditTextController(@NonNull EditText editText) {
        this.mEditText = editText;
        this.mEmojiHelper = new EmojiInputHelper(this.mEditText, false);
    }

    @Nullable
    public KeyListener filterKeyListener(@Nullable KeyListener keyListener) {
        // NumberKeyListener instances come back unchanged; any other listener, null included, goes
        // through the helper's wrapKeyListener.
        return shouldWrapKeyListener(keyListener) ? this.mEmojiHelper.wrapKeyListener(keyListener) : keyListener;
    }

    public void loadAttributes(@Nullable AttributeSet attributeSet, int i) {
        TypedArray obtainStyledAttributes = this.mEditText.getContext().obtainStyledAttributes(attributeSet, androidx.appcompat.R.styleable.AppCompatTextView, i, 0);
        boolean enabled;
        try {
            int index = androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled;
            // An absent attribute counts as enabled, so a view with no emojiCompatEnabled setting
            // gets true.
            enabled = obtainStyledAttributes.hasValue(index) ? obtainStyledAttributes.getBoolean(index, true) : true;
        } finally {
            // Recycling in finally returns the TypedArray even if reading the attribute throws;
            // setEnabled runs only after that.
            obtainStyledAttributes.recycle();
        }
        setEnabled(enabled);
    }

    public boolean shouldWrapKeyListener(KeyListener keyListener) {
        return !(keyListener instanceof NumberKeyListener);
    }

    public boolean isEnabled() {
        return this.mEmojiHelper.isEnabled();
    }

    @Nullable
    public InputConnection onCreateInputConnection(@Nullable InputConnection inputConnection, @NonNull EditorInfo editorInfo) {
        return this.mEmojiHelper.onCreateInputConnection(inputConnection, editorInfo);
    }

    public void setEnabled(boolean z) {
        this.mEmojiHelper.setEnabled(z);
    }
}
