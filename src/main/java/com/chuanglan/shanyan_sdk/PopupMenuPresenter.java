/*
 * Abstract base for popup menus built on appcompat's menu classes, serving at once as the list
 * popup, the menu presenter and the item-click listener. Subclasses supply showing, anchoring,
 * offsets, modality and width. This class holds the epicenter bounds and static helpers that
 * detect icons, unwrap the menu adapter and measure the widest item, and it routes a row click
 * back to the adapter's menu.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.ShowableListMenu;

/**
 * 弹出式菜单的抽象基类
 */
public abstract class PopupMenuPresenter implements ShowableListMenu, MenuPresenter, AdapterView.OnItemClickListener{

    @Override
    public void initForMenu(@NonNull Context context, @Nullable MenuBuilder menu) {
    }

    /**
     * 添加一个要显示的菜单
     */
    public abstract void addMenu(MenuBuilder menu);

    @Override
    public boolean l(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public boolean c(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    /**
     * 设置菜单是否应将图标与菜单项一起显示
     */
    public abstract void setForceShowIcon(boolean forceShow);

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public MenuView getMenuView(ViewGroup parent) {
        // Any call throws, so callers must not treat this presenter as a source of a MenuView.
        throw new UnsupportedOperationException("MenuPopups manage their own views");
    }

    public abstract void setAnchorView(View anchor);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setHorizontalOffset(int hOffset);

    public abstract void setVerticalOffset(int vOffset);

    public boolean hasOverflow() {
        // Returning true makes onItemClick pass 0 as the action flag, unless a subclass overrides
        // this.
        return true;
    }

    public Rect getEpicenterBounds() {
        return this.epicenterBounds;
    }

    public void setEpicenterBounds(Rect epicenterBounds) {
        this.epicenterBounds = epicenterBounds;
    }

    public abstract void setModal(boolean flag);

    public abstract void setContentWidth(int width);

    /**
     * Stays null until setEpicenterBounds is called; the getter returns whatever was last set,
     * null included.
     */
    public Rect epicenterBounds;


    //判断菜单中是否有可见且带图标的菜单项。
    public static boolean hasVisibleIcons(MenuBuilder menu) {
        // Stops at the first item that is both visible and has an icon; an empty menu, or one
        // whose icons sit only on hidden items, gives false.
        final int count = menu.size();
        for (int i = 0; i < count; i++) {
            final MenuItem item = menu.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * 从可能带头尾视图的适配器中取出内部的菜单适配器。
     *
     * @param listAdapter 列表适配器
     * @return a {@link MenuAdapter}
     */
    public static MenuAdapter toMenuAdapter(ListAdapter listAdapter) {
        // Header or footer rows are allowed, because HeaderViewListAdapter is unwrapped first; an
        // adapter that is not a MenuAdapter after unwrapping makes the cast throw
        // ClassCastException.
        return (MenuAdapter) ((listAdapter instanceof HeaderViewListAdapter)
                ? ((HeaderViewListAdapter) listAdapter).getWrappedAdapter() :
                listAdapter);
    }

    /**
     * 计算将容纳适配器中最宽项目的菜单宽度
     *
     * @param adapter The adapter to measure
     * @param parent An optional parent for views outside the list
     * @param context The context to use for the content view
     * @param maxWidth The maximum allowable width
     *
     * @return The maximum width of items in the adapter, limited by {@code maxWidth}
     */
    public static int measureContentWidth(ListAdapter adapter, ViewGroup parent, Context context,
            int maxWidth) {
        int width = 0;
        View itemView = null;
        int itemType = 0;
        // UNSPECIFIED specs let each row report its natural size with no limit.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int positionType = adapter.getItemViewType(i);
            // A recycled view is reused only for rows of the same view type; when the type
            // changes, the view is dropped so getView creates a matching one.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }

            // A throwaway FrameLayout is created at most once and then reused, giving getView a
            // parent when the caller passed none.
            if (parent == null) {
                parent = new FrameLayout(context);
            }

            itemView = adapter.getView(i, itemView, parent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);

            final int itemWidth = itemView.getMeasuredWidth();
            // Returns as soon as one row reaches maxWidth: widths 120 then 300 with maxWidth 280
            // give 280 at the second row, widths 120 and 200 give 200, and an empty adapter gives
            // 0.
            if (itemWidth >= maxWidth) {
                return maxWidth;
            } else if (itemWidth > width) {
                width = itemWidth;
            }
        }
        return width;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The parent's adapter must be a ListAdapter wrapping a MenuAdapter; the item at the
        // clicked position goes to that adapter's menu through performItemAction.
        ListAdapter adapter = (ListAdapter) parent.getAdapter();
        MenuAdapter menuAdapter = toMenuAdapter(adapter);
        menuAdapter.mAdapterMenu
                .performItemAction((MenuItem) adapter.getItem(position), this,
                        hasOverflow() ? 0 : 4);
    }

}
