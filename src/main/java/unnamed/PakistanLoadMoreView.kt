/*
 * Supplies its own layout to the adapter library's load-more footer; the three ids must name views
 * inside that layout, because the base class switches between them by load state.
 */
package unnamed

import com.chad.library.adapter.base.loadmore.LoadMoreView
import team.opay.pay.pakistan.R

/**
 * Load-more footer of the wallet statement: spinner while loading, retry text on failure, end text
 * when no page follows.
 */
class PakistanLoadMoreView : LoadMoreView() {
    override fun getLayoutId(): Int = R.layout.pakistan_quick_view_load_more

    override fun getLoadingViewId(): Int = R.id.load_more_loading_view

    override fun getLoadFailViewId(): Int = R.id.load_more_load_fail_view

    override fun getLoadEndViewId(): Int = R.id.load_more_load_end_view
}
