/*
 * Wraps a TextView with an optional, explicitly set TextClassifier. getTextClassifier returns that
 * classifier, or else asks the view's TextClassificationManager on each call, since the resolved
 * classifier is not stored.
 */
package com.chuanglan.shanyan_sdk;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.common.base.Preconditions;
import androidx.annotation.RequiresApi;

public final class TextClassifierHolder {

    @NonNull
    public TextView textView;
    @Nullable
    public TextClassifier textClassifier;

    public TextClassifierHolder(@NonNull TextView textView) {
        // Rejects a null view with a NullPointerException.
        this.textView = Preconditions.checkNotNull(textView);
    }

    @RequiresApi(api = 26)
    @NonNull
    public TextClassifier getTextClassifier() {
        TextClassifier textClassifier = this.textClassifier;
        // Read once into a local so a concurrent set cannot swap the value between the null check
        // and the return.
        return textClassifier == null
                ? TextClassifierApi26.resolveClassifier(textView)
                : textClassifier;
    }

    @RequiresApi(api = 26)
    public void setTextClassifier(@Nullable TextClassifier textClassifier) {
        // Passing null restores the system lookup in getTextClassifier.
        this.textClassifier = textClassifier;
    }

    @RequiresApi(26)
    public static final class TextClassifierApi26 {

        @DoNotInline
        @NonNull
        public static TextClassifier resolveClassifier(@NonNull TextView textView) {
            TextClassificationManager textClassificationManager =
                            textView
                                    .getContext()
                                    .getSystemService(TextClassificationManager.class);
            // getSystemService can return null, so TextClassifier.NO_OP keeps the result non-null.
            return textClassificationManager != null
                    ? textClassificationManager.getTextClassifier()
                    : TextClassifier.NO_OP;
        }
    }
}
