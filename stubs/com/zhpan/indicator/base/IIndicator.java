package com.zhpan.indicator.base;

/** Stand-in for zhpan's indicator library interface com.zhpan.indicator.base.IIndicator (not on Maven Central): the page marks a BannerViewPager drives. */
public interface IIndicator {
    void setPageSize(int pageSize);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
