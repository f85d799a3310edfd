/*
 * Concrete binding for the certificate page. It maps twenty slots of the inflated layout onto
 * FragmentReceiveCertBinding's fields, with slot 1 being the included title-bar binding. Most
 * views go through the superclass constructor in its parameter order. Four that the constructor
 * does not take, the certificate image, both avatars and the certificate block, are assigned
 * afterwards. All lifecycle work is delegated to the included title binding, the only thing this
 * page binds.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.norretor.collegelive.R;

/**
 * Binding of fragment_receive_cert: the title bar (slot 1), the award block with its save and share
 * buttons, and the graduation panel. The abstract class's back, front, stamp, seal, image,
 * container and body views have no counterpart in this layout and stay null.
 */
public class uf2 extends FragmentReceiveCertBinding {

    /**
     * Twenty-one slots, indexes 0 to 20, matching the count passed to mapBindings.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(21);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include lives under the view in slot 0; its binding fills slot 1 and is cast to
        // ItemTitleLayoutBinding below.
        sIncludes.setIncludes(0, new String[]{"item_title_layout"}, new int[]{1}, new int[]{R.layout.item_title_layout});
        sViewsWithIds.put(R.id.tv_receive_top, 2);
        sViewsWithIds.put(R.id.tv_receive_bottom, 3);
        sViewsWithIds.put(R.id.iv_cert_corner, 4);
        sViewsWithIds.put(R.id.ll_cert_footer, 5);
        sViewsWithIds.put(R.id.bl_cert_panel, 6);
        sViewsWithIds.put(R.id.tv_cert_name, 7);
        sViewsWithIds.put(R.id.tv_cert_number, 8);
        sViewsWithIds.put(R.id.tv_cert_date, 9);
        sViewsWithIds.put(R.id.tv_cert_hint, 10);
        sViewsWithIds.put(R.id.tv_cert_note, 11);
        sViewsWithIds.put(R.id.tv_cert_school, 12);
        sViewsWithIds.put(R.id.tv_cert_course, 13);
        sViewsWithIds.put(R.id.tv_cert_score, 14);
        sViewsWithIds.put(R.id.tv_cert_rank, 15);
        sViewsWithIds.put(R.id.tv_cert_footer, 16);
        sViewsWithIds.put(R.id.iv_cert, 17);
        sViewsWithIds.put(R.id.iv_avatar, 18);
        sViewsWithIds.put(R.id.iv_avatar_2, 19);
        sViewsWithIds.put(R.id.ll_cert, 20);
    }

    public uf2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public uf2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the included title binding.
        super(bindingComponent, root, 1
                , (BLTextView) bindings[2]
                , (BLTextView) bindings[3]
                , null
                , null
                , null
                , null
                , null
                , (ImageView) bindings[4]
                , null
                , (LinearLayout) bindings[5]
                , (BLLinearLayout) bindings[6]
                , null
                , (ItemTitleLayoutBinding) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
        );
        // These four fields are set after super returns, so they are still null while the
        // superclass constructor runs.
        ivCert = (ImageView) bindings[17];
        ivAvatar = (ImageView) bindings[18];
        ivAvatar2 = (ImageView) bindings[19];
        llCert = (LinearLayout) bindings[20];
        // Links the title binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(includeItemTitle);
        // Tags the root so the binding can be found from the view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // Only the child is invalidated, since this binding has no state of its own to reset.
        includeItemTitle.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists only when the title binding has some.
        return includeItemTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs the child's pending bindings, if any, during this binding's pass.
        executeBindingsOn(includeItemTitle);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
