/*
 * Copies banner and indicator settings from XML attributes into a shared BannerConfig.
 * applyAttributes obtains the styled array once, passes it first to the banner reader and then to
 * the indicator reader, and recycles it afterwards. Both readers must therefore finish before the
 * recycle call. Every attribute that is absent in XML falls back to a hard-coded default before it
 * is written to the config.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.zhpan.bannerview.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 从XML属性中读取Banner及Indicator配置
 */
public class BannerAttributeParser {

    public final BannerConfig config;

    public BannerAttributeParser(BannerConfig config) {
        this.config = config;
    }

    public void applyAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        // With no attributes the config is left exactly as it was, and no defaults are written.
        if (attrs == null) {
            return;
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerViewPager);

        // 解析Banner通用配置
        readBannerAttributes(typedArray);

        // 解析Indicator配置
        readIndicatorAttributes(typedArray);

        // Recycling returns the array to the framework, so it must stay after both reads.
        typedArray.recycle();
    }

    public final void readBannerAttributes(TypedArray typedArray) {
        int interval = typedArray.getInteger(R.styleable.BannerViewPager_bvp_interval, 3000);
        boolean autoPlay = typedArray.getBoolean(R.styleable.BannerViewPager_bvp_auto_play, true);
        boolean canLoop = typedArray.getBoolean(R.styleable.BannerViewPager_bvp_can_loop, true);
        // getDimension yields pixels as a float, and the int cast truncates, so 12.7 becomes 12.
        int pageMargin = (int) typedArray.getDimension(R.styleable.BannerViewPager_bvp_page_margin, 0);
        int roundCorner = (int) typedArray.getDimension(R.styleable.BannerViewPager_bvp_round_corner, 0);
        int revealWidth = (int) typedArray.getDimension(R.styleable.BannerViewPager_bvp_reveal_width, -1000f);
        int pageStyle = typedArray.getInt(R.styleable.BannerViewPager_bvp_page_style, 0);
        int scrollDuration = typedArray.getInt(R.styleable.BannerViewPager_bvp_scroll_duration, 0);

        config.setInterval(interval);
        config.setAutoPlay(autoPlay);
        config.setCanLoop(canLoop);
        config.setPageMargin(pageMargin);
        config.setRoundCorner(roundCorner);
        // The single reveal-width attribute sets both the start and end reveal widths to the same
        // value.
        config.setEndRevealWidth(revealWidth);
        config.setStartRevealWidth(revealWidth);
        config.setPageStyle(pageStyle);
        config.setScrollDuration(scrollDuration);
    }

    public final void readIndicatorAttributes(TypedArray typedArray) {
        int indicatorCheckedColor = typedArray.getColor(R.styleable.BannerViewPager_bvp_indicator_checked_color, Color.parseColor("#8C18171C"));
        int indicatorNormalColor = typedArray.getColor(R.styleable.BannerViewPager_bvp_indicator_normal_color, Color.parseColor("#8C6C6D72"));
        int indicatorRadius = (int) typedArray.getDimension(R.styleable.BannerViewPager_bvp_indicator_radius, DisplayUtils.dpToPx(8.0F));
        int indicatorGravity = typedArray.getInt(R.styleable.BannerViewPager_bvp_indicator_gravity, 0);
        int indicatorStyle = typedArray.getInt(R.styleable.BannerViewPager_bvp_indicator_style, 0);
        int indicatorSlideMode = typedArray.getInt(R.styleable.BannerViewPager_bvp_indicator_slide_mode, 0);
        int indicatorVisibility = typedArray.getInt(R.styleable.BannerViewPager_bvp_indicator_visibility, 0);

        // The normal color goes first and the checked color second, which is the reverse of the
        // read order above.
        config.setIndicatorColors(indicatorNormalColor, indicatorCheckedColor);
        config.setIndicatorSliderRadius(indicatorRadius, indicatorRadius);
        config.setIndicatorGravity(indicatorGravity);
        config.setIndicatorStyle(indicatorStyle);
        config.setIndicatorSlideMode(indicatorSlideMode);
        config.setIndicatorVisibility(indicatorVisibility);
        config.setIndicatorHeight(indicatorRadius);
        // The radius sets both slider widths and the indicator height, and half of it by integer
        // division sets the gap, so a radius of 9 px gives a 4 px gap.
        config.setIndicatorSliderGap(indicatorRadius / 2);
    }
}
