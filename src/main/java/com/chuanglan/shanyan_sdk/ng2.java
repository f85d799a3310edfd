/*
 * Abstract binding base that stores the seven views of the practice-task upload screen as public
 * final fields. og2 maps the layout and passes the views to the constructor, which keeps them in
 * parameter order.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.chuanglan.shanyan_sdk.ee3;

/** Binding of fragment_upload_practice_task: G the photo grid, H the title bar, I the screenshot guide link, J the steps, K the submit button, L the task name, M the go-practise button. */
public abstract class ng2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView G;
    @NonNull
    public final ee3 H;
    @NonNull
    public final TextView I;
    @NonNull
    public final TextView J;
    @NonNull
    public final TextView K;
    @NonNull
    public final TextView L;
    @NonNull
    public final TextView M;

    /**
     * Parameters match the fields they fill, so og2 must pass the views in the order G to M. The
     * included title bar comes in as an ee3 object, not as a plain view.
     */
    protected ng2(Object bindingComponent, View root, int localFieldCount, RecyclerView G, ee3 H, TextView I, TextView J, TextView K, TextView L, TextView M) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
    }
}
