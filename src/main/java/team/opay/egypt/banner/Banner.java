package team.opay.egypt.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import unnamed.BannerPagerAdapter;
import unnamed.PageIndicatorView;

/**
 * A carousel of pages (ViewPager2) with an optional page indicator. With auto loop on and more than one page it
 * turns to the next page every loopTime ms while started and not paused; infinite loop wraps from the last page
 * to the first.
 */
public class Banner<T, BA extends BannerPagerAdapter<T, ?>> extends FrameLayout {
    /** A tap on a page: its item and position. */
    public interface OnBannerListener<T> {
        void onBannerClick(T data, int position);
    }

    private final ViewPager2 viewPager;
    private BA adapter;
    private PageIndicatorView indicator;
    private OnBannerListener<T> onBannerListener;
    private boolean infiniteLoop = true;
    private boolean autoLoop = true;
    private boolean loop = true;
    private boolean paused;
    private boolean started;
    private long loopTime = 3000;
    private int scrollTime = 600;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            int count = getRealCount();
            if (autoLoop && loop && !paused && count > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (next >= count) {
                    next = infiniteLoop ? 0 : count - 1;
                }
                viewPager.setCurrentItem(next, next != 0);
            }
            if (started) {
                postDelayed(this, loopTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(position);
                }
            }
        });
    }

    public Banner<T, BA> setAdapter(BA adapter) {
        this.adapter = adapter;
        adapter.setOnBannerListener(onBannerListener);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0, false);
        initIndicator();
        return this;
    }

    public BA getAdapter() {
        return adapter;
    }

    public ViewPager2 getViewPager2() {
        return viewPager;
    }

    public int getRealCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public Banner<T, BA> setOnBannerListener(OnBannerListener<T> listener) {
        onBannerListener = listener;
        if (adapter != null) {
            adapter.setOnBannerListener(listener);
        }
        return this;
    }

    public PageIndicatorView getIndicator() {
        return indicator;
    }

    public void setIndicator(PageIndicatorView indicator) {
        removeIndicator();
        this.indicator = indicator;
        initIndicator();
    }

    /** Puts the indicator in the banner (when it is to be attached) and tells it the pages. */
    public void initIndicator() {
        if (indicator == null) {
            return;
        }
        View view = indicator.getIndicatorView();
        if (indicator.getIndicatorConfig().attachToBanner && view.getParent() == null) {
            addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        indicator.onPageChanged(getRealCount(), viewPager.getCurrentItem());
    }

    public void removeIndicator() {
        if (indicator != null && indicator.getIndicatorView().getParent() == this) {
            removeView(indicator.getIndicatorView());
        }
        indicator = null;
    }

    /** Builds the banner after its settings: the indicator, then the loop if auto loop is on. */
    public void create() {
        initIndicator();
        if (autoLoop) {
            start();
        }
    }

    public void finishInitialize() {
        create();
    }

    public void start() {
        stop();
        if (autoLoop) {
            started = true;
            postDelayed(loopTask, loopTime);
        }
    }

    public void stop() {
        started = false;
        removeCallbacks(loopTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(loopTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            start();
        }
    }

    public boolean isInfiniteLoop() {
        return infiniteLoop;
    }

    public void setInfiniteLoop(boolean infiniteLoop) {
        this.infiniteLoop = infiniteLoop;
    }

    public boolean isAutoLoop() {
        return autoLoop;
    }

    public void setAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
        if (!autoLoop) {
            stop();
        }
    }

    public boolean getLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public long getLoopTime() {
        return loopTime;
    }

    public void setLoopTime(long loopTime) {
        this.loopTime = loopTime;
    }

    public int getScrollTime() {
        return scrollTime;
    }

    public void setScrollTime(int scrollTime) {
        this.scrollTime = scrollTime;
    }
}
