/*
 * Abstract source of page and title views for a paged widget, with a DataSetObservable that tells
 * registered DataSetObservers when the data changes or becomes invalid. Subclasses supply the
 * count and the views. Every page is one unit wide unless getPageWidth is overridden.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * [页面和标题视图适配器]
 */
public abstract class DataSetPagerAdapter {


    /**
     * Each adapter keeps its own observer list, and both notify methods call every observer
     * registered on it.
     */
    public final DataSetObservable observable = new DataSetObservable();

    /**
     * 创建独立页面视图
     */
    public abstract PageIndicatorView createPageView(Context context, int index);

    /**
     * 创建标题视图
     */
    public abstract PageTitleView createTitleView(Context context);

    /**
     * 通知数据修改
     */
    public final void notifyDataChanged(){
        observable.notifyChanged();
    }

    /**
     * 通知数据失效
     */
    public final void notifyDataInvalidated() {
        observable.notifyInvalidated();
    }

    /**
     * 监听数据的变化
     */
    public final void registerDataObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterDataObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }


    public abstract int getCount();

    public float getPageWidth(Context context, int index) {
        return 1f;
    }

}
