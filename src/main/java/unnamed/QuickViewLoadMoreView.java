/*
 * Supplies the load-more footer layout and the view ids that the adapter library toggles for the
 * loading, failed and finished states.
 */
package unnamed;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

public final class QuickViewLoadMoreView extends LoadMoreView {
    public QuickViewLoadMoreView() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.pakistan_quick_view_load_more;
    }

    @Override
    public final int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public final int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public final int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
