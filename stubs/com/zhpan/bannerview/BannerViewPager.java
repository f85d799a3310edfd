package com.zhpan.bannerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for BannerViewPager's com.zhpan.bannerview.BannerViewPager (not on Maven Central): a ViewPager2 of the
 * adapter's pages that loops and turns by itself every interval (stopped while touched and when the lifecycle
 * pauses), with an indicator of bars or of the IIndicator given. Positions given out are positions in the data.
 */
public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {
    private final ViewPager2 viewPager;
    private final IndicatorView defaultIndicator;
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private IIndicator indicator;
    private BaseBannerAdapter<T> adapter;
    private int interval = 3000;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private boolean looping;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            int next = viewPager.getCurrentItem() + 1;
            viewPager.setCurrentItem(adapter.isLooping() ? next : next % adapter.getData().size());
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        defaultIndicator = new IndicatorView(context);
        indicator = defaultIndicator;
        addView(defaultIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int realPosition = adapter.getRealPosition(position);
                indicator.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
                for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                    callback.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int realPosition = adapter.getRealPosition(position);
                indicator.onPageSelected(realPosition);
                for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                    callback.onPageSelected(realPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                    callback.onPageScrollStateChanged(state);
                }
            }
        });
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BannerViewPager);
        interval = a.getInteger(R.styleable.BannerViewPager_bvp_interval, interval);
        autoPlay = a.getBoolean(R.styleable.BannerViewPager_bvp_auto_play, autoPlay);
        canLoop = a.getBoolean(R.styleable.BannerViewPager_bvp_can_loop, canLoop);
        setPageMargin((int) a.getDimension(R.styleable.BannerViewPager_bvp_page_margin, 0));
        setRoundCorner((int) a.getDimension(R.styleable.BannerViewPager_bvp_round_corner, 0));
        defaultIndicator.normalColor = a.getColor(R.styleable.BannerViewPager_bvp_indicator_normal_color, defaultIndicator.normalColor);
        defaultIndicator.checkedColor = a.getColor(R.styleable.BannerViewPager_bvp_indicator_checked_color, defaultIndicator.checkedColor);
        int radius = (int) a.getDimension(R.styleable.BannerViewPager_bvp_indicator_radius, defaultIndicator.height / 2f);
        setIndicatorSliderWidth(radius * 2);
        setIndicatorHeight(radius * 2);
        setIndicatorSlideMode(a.getInt(R.styleable.BannerViewPager_bvp_indicator_slide_mode, 0));
        defaultIndicator.setVisibility(a.getInt(R.styleable.BannerViewPager_bvp_indicator_visibility, VISIBLE));
        a.recycle();
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Shows data's pages, starting on the first, and starts turning them. */
    public void create(List<T> data) {
        stopLoop();
        adapter.setData(data, canLoop);
        viewPager.setAdapter(adapter);
        int start = adapter.isLooping() ? Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % data.size() : 0;
        viewPager.setCurrentItem(start, false);
        indicator.setPageSize(data.size());
        startLoop();
    }

    public List<T> getData() {
        return adapter == null ? Collections.<T>emptyList() : adapter.getData();
    }

    public int getCurrentItem() {
        return adapter == null ? 0 : adapter.getRealPosition(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        int current = viewPager.getCurrentItem();
        viewPager.setCurrentItem(current - adapter.getRealPosition(current) + item);
    }

    public void startLoop() {
        if (!looping && autoPlay && adapter != null && adapter.getData().size() > 1) {
            looping = true;
            postDelayed(loopTask, interval);
        }
    }

    public void stopLoop() {
        if (looping) {
            removeCallbacks(loopTask);
            looping = false;
        }
    }

    /** Stops turning while the lifecycle is paused. */
    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        startLoop();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        stopLoop();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        stopLoop();
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
        return this;
    }

    public BannerViewPager<T> setPageMargin(int margin) {
        viewPager.setPageTransformer(new MarginPageTransformer(margin));
        return this;
    }

    public BannerViewPager<T> setRoundCorner(int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(radius > 0);
        return this;
    }

    /** Uses indicator (a view placed elsewhere) in place of the banner's own bars. */
    public BannerViewPager<T> setIndicatorView(IIndicator indicator) {
        removeView(defaultIndicator);
        this.indicator = indicator;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        defaultIndicator.gap = gap;
        defaultIndicator.requestLayout();
        return this;
    }

    /** 0: the checked bar jumps from page to page; otherwise it widens and narrows with the scrolling. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        // Every non-zero mode is drawn the same way here, whereas the indicator library draws its
        // other modes, such as worm and scale, each in its own way.
        defaultIndicator.smooth = slideMode != 0;
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        defaultIndicator.height = height;
        defaultIndicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        return setIndicatorSliderWidth(width, width);
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        defaultIndicator.normalWidth = normalWidth;
        defaultIndicator.checkedWidth = checkedWidth;
        defaultIndicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        ((ViewGroup.MarginLayoutParams) defaultIndicator.getLayoutParams()).setMargins(left, top, right, bottom);
        defaultIndicator.requestLayout();
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nothing here restarts turning when the banner is attached to a window again, so it stays
        // still until a touch ends or the lifecycle resumes; BannerViewPager itself starts the
        // loop again on attach.
        stopLoop();
        super.onDetachedFromWindow();
    }

    /** A row of rounded bars, the checked one wider and in the checked colour. */
    private static class IndicatorView extends View implements IIndicator {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int pageSize;
        private int selected;
        private float offset;
        private boolean smooth;
        private int normalWidth;
        private int checkedWidth;
        private int height;
        private int gap;
        private int normalColor = 0x8C6C6D72;
        private int checkedColor = 0x8C18171C;

        IndicatorView(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            normalWidth = checkedWidth = height = Math.round(8 * density);
            gap = Math.round(4 * density);
        }

        @Override
        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
            requestLayout();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (smooth) {
                selected = position;
                offset = positionOffset;
                invalidate();
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (!smooth) {
                selected = position;
                invalidate();
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = pageSize == 0 ? 0 : (pageSize - 1) * (normalWidth + gap) + checkedWidth;
            setMeasuredDimension(width, pageSize == 0 ? 0 : height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float left = 0;
            for (int i = 0; i < pageSize; i++) {
                float checked = i == selected ? 1 - offset : i == (selected + 1) % pageSize ? offset : 0;
                float width = normalWidth + (checkedWidth - normalWidth) * checked;
                paint.setColor(checked >= 0.5f ? checkedColor : normalColor);
                canvas.drawRoundRect(left, 0, left + width, height, height / 2f, height / 2f, paint);
                left += width + gap;
            }
        }
    }
}
