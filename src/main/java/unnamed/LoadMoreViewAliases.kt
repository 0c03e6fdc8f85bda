/*
 * Either alias names QuickViewLoadMoreView, so changing its target changes every user at once.
 */
package unnamed

// BaseRecyclerViewAdapterHelper's SimpleLoadMoreView: the app's copy is QuickViewLoadMoreView
typealias LoadMoreView = QuickViewLoadMoreView
typealias DefaultLoadMoreView = QuickViewLoadMoreView
