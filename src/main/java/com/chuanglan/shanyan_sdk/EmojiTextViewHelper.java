package com.chuanglan.shanyan_sdk;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Helper for applying emoji processing to a {@link TextView}.
 */
public class EmojiTextViewHelper {
    @NonNull
    public final TextView textView;
    @NonNull
    public final EmojiViewHelper helper;

    /**
     * The helper is created with false for its second argument and is always used through this
     * wrapper.
     */
    public EmojiTextViewHelper(@NonNull TextView textView) {
        this.textView = textView;
        helper = new EmojiViewHelper(textView, false);
    }

    /**
     * Emoji processing stays on unless the attribute is present and explicitly false.
     */
    public void loadAttributes(@Nullable AttributeSet attrs, int defStyleAttr) {
        boolean skip = false;

        final TypedArray array = textView.getContext().obtainStyledAttributes(attrs,
                androidx.appcompat.R.styleable.AppCompatTextView, defStyleAttr, 0);
        try {
            if (array.hasValue(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled)) {
                skip = !array.getBoolean(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled, true);
            }
        } finally {
            // Recycled in finally so the TypedArray goes back even when reading fails.
            array.recycle();
        }

        setEnabled(!skip);
    }
    /**
     * Enables or disables the emoji processing of the {@link TextView}.
     *
     * @param enabled {@code true} to enable processing, {@code false} to
     * disable processing.
     */
    public void setEnabled(boolean enabled) {
        helper.setEnabled(enabled);
    }

    /**
     * Passes the {@code filters} to the emoji helper and returns the resulting array.
     *
     * @param filters filters to process, cannot be {@code null}
     * @return the processed filters
     */
    @NonNull
    public InputFilter[] processFilters(@NonNull InputFilter[] filters) {
        return helper.getFilters(filters);
    }

    /**
     * @see TextView#setAllCaps(boolean)
     */
    public void setAllCaps(boolean allCaps) {
        helper.setAllCaps(allCaps);
    }

    /**
     * May wrap the passed {@link TransformationMethod}.
     *
     * @see TextView#setTransformationMethod(TransformationMethod)
     */
    @Nullable
    public TransformationMethod transformMethod(@Nullable TransformationMethod
                                                        transformationMethod) {
        return helper.wrapTransformationMethod(transformationMethod);
    }

    /**
     * Returns if the Emoji processing of the {@link TextView} is enabled.
     *
     * @return {@code true} if the Emoji processing of the TextView is enabled, {@code false} if
     * it is disabled.
     */
    public boolean isEnabled() {
        return helper.isEnabled();
    }
}
