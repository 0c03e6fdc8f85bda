/*
 * Replaces a banner's linear layout manager with one of the same orientation whose smooth scrolls
 * settle over a time taken from the banner. Each smoothScrollToPosition call builds a fresh
 * scroller aimed at the given position.
 */
package team.opay.egypt.banner.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import team.opay.egypt.banner.Banner;

public class ScrollSpeedManger extends LinearLayoutManager {

    public Banner banner;

    public ScrollSpeedManger(Banner banner, LinearLayoutManager linearLayoutManager) {
        // Only the orientation is copied from the given manager, and reverse layout is always off.
        super(banner.getContext(), linearLayoutManager.getOrientation(), false);
        this.banner = banner;
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public final int calculateTimeForDeceleration(int dx) {
                return banner.getScrollTime();
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
