/*
 * Keeps the note dialog's edit field and two buttons as final fields, set once by the constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_note_edit: the note field and the cancel and save buttons.
 */
public abstract class NoteEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnSave;

    /**
     * The tvCancel and tvSave arguments land in btnCancel and btnSave; both are TextViews, so only
     * their order tells them apart.
     */
    public NoteEditBinding(Object bindingComponent, View root, int localFieldCount, EditText etContent, TextView tvCancel, TextView tvSave) {
        super(bindingComponent, root, localFieldCount);
        this.etContent = etContent;
        this.btnCancel = tvCancel;
        this.btnSave = tvSave;
    }
}
