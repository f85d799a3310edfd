/*
 * A DialogFragment whose onCreateDialog builds a ThemedDialog with the fragment's theme and whose
 * setupDialog handles the style for that dialog type itself, leaving any other dialog to the
 * default handling.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.RestrictTo;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ThemedDialogFragment extends androidx.fragment.app.DialogFragment {
    public ThemedDialogFragment() {
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public void setupDialog(@NonNull Dialog dialog, int style) {
        if (!(dialog instanceof ThemedDialog)) {
            super.setupDialog(dialog, style);
        } else {
            ThemedDialog themedDialog = (ThemedDialog) dialog;
            // Styles 1 and 2 go straight to applyStyle(1); style 3 first adds window flags 24 and
            // then does the same; any other style returns with no change.
            if (style != 1 && style != 2) {
                if (style != 3) {
                    return;
                }

                dialog.getWindow().addFlags(24);
            }

            themedDialog.applyStyle(1);
        }

    }

    public ThemedDialogFragment(@LayoutResId int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Dialogs built here are ThemedDialog instances, so setupDialog takes its own branch for
        // them.
        return new ThemedDialog(getContext(), getTheme());
    }
}
