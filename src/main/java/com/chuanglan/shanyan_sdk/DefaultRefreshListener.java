/*
 * Provides a do-nothing OnMultiListener for SmartRefreshLayout. Every header, footer, state,
 * refresh and load-more callback has an empty body, so attaching it leaves the layout's behaviour
 * unchanged, and a subclass can override only the callbacks it needs instead of implementing the
 * whole interface.
 */
package com.chuanglan.shanyan_sdk;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

//默认空刷新监听器
public class DefaultRefreshListener implements OnMultiListener {

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void onHeaderPulling(RefreshHeader header, boolean isDragging, float percent, int offset, int extendHeight, int maxDragHeight) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader header, int offset, int extendHeight) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int offset, int extendHeight) {

    }

    @Override
    public void onHeaderFinish(RefreshHeader header, boolean success) {

    }

    @Override
    public void onFooterPulling(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onFooterReleased(RefreshFooter footer, int offset, int footerHeight) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int offset, int footerHeight) {

    }

    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {

    }

    /**
     * Left empty, so a pull-to-refresh starts no data loading unless a subclass overrides this;
     * onLoadMore below behaves the same for the footer.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshEvent) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshEvent) {

    }
}
