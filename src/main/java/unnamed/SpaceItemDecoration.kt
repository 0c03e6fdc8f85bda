/*
 * Pins a copy of an item of one view type to the top of a RecyclerView: the nearest such item at
 * or above the first visible position. getItemOffsets captures the parent and its adapter. onDraw
 * finds the header position, binds and measures a private copy only when that position changes,
 * and works out how far the next matching item pushes it up. onDrawOver then paints the copy at
 * that offset. An optional touch listener receives the header and its listed child views, and
 * onDataChanged clears the cached copy so the next draw rebuilds it.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Region
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import team.opay.pay.pakistan.manager.LanguageManager

class SpaceItemDecoration(
    builder: SpaceItemDecorationBuilder
) : RecyclerView.ItemDecoration() {
    /**
     * When this is null, no touch listener is created and the header is only drawn.
     */
    private val callback : UriFilter?
    private var clipBounds: Rect? = null
    /**
     * A detached copy of the sticky item; it is never added to the RecyclerView, only measured,
     * laid out and drawn by hand.
     */
    private var headerView: View? = null
    private var headerLeft = 0
    private var headerTop = 0
    private var headerRight = 0
    /**
     * Ids of views inside the header that get their own click targets; ids that are missing or not
     * visible are skipped.
     */
    private var headerIds: IntArray? = null
    private var headerPaddingLeft = 0
    private var headerPaddingTop = 0
    private var leftMargin = 0
    private var topMargin = 0
    private var rightMargin = 0
    /**
     * Zero, or negative while the next matching item pushes the header up.
     */
    private var stickyOffset = 0
    /**
     * The adapter position headerView was bound from; NO_POSITION forces a rebind.
     */
    private var stickyPosition = RecyclerView.NO_POSITION
    private var firstVisiblePosition = 0
    /**
     * The adapter view type that marks header items.
     */
    private var viewType: Int
    private var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    private var touchListener: HeaderTouchListener? = null
    private var recyclerView: RecyclerView? = null


    /**
     * init copies these values once, so reassigning the builder's properties later does not reach
     * the decoration.
     */
    class SpaceItemDecorationBuilder(var viewType: Int){
        var headerIds: IntArray? = null
        var callback: UriFilter? = null



    }

    init {
        callback = builder.callback
        headerIds = builder.headerIds
        viewType = builder.viewType
    }


    /**
     * Draws nothing of its own; onDraw only prepares state, and until getItemOffsets has set
     * adapter it does no more than the early exit below.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        if (adapter != null) {
            val layoutManager = parent.layoutManager
            // Stays 0 for layout managers other than the three handled here.
            var firstVisPos = 0
            if (layoutManager is GridLayoutManager) {
                firstVisPos = layoutManager.findFirstVisibleItemPosition()
            } else if (layoutManager is LinearLayoutManager) {
                firstVisPos = layoutManager.findFirstVisibleItemPosition()
            } else if (layoutManager is StaggeredGridLayoutManager) {
                val into = IntArray(layoutManager.spanCount)
                val findFirstVisibleItemPositions =
                    layoutManager.findFirstVisibleItemPositions(into)
                // Staggered grids report one first position per span; the smallest is used, so
                // spans at 7 and 5 give 5.
                firstVisPos = Integer.MAX_VALUE
                for (firstPos in findFirstVisibleItemPositions) {
                    firstVisPos = Math.min(firstPos, firstVisPos)
                }
            }

            firstVisiblePosition = firstVisPos


            // Walks back to the closest item of viewType. With headers at 0 and 6 and first
            // visible 9, it stops at 6; an empty list gives -1 and skips the loop.
            var pos = firstVisPos
            while (pos >= 0) {
                if (viewType == adapter!!.getItemViewType(pos)) {
                    break
                }
                pos--
            }
            if (pos < 0) {
                pos = RecyclerView.NO_POSITION
            }

            // Only a new position rebuilds the header; scrolling within the same section reuses
            // the bound view.
            if (pos >= 0 && stickyPosition != pos) {
                stickyPosition = pos
                val viewType: Int = adapter!!.getItemViewType(stickyPosition)
                val viewHolder = adapter!!.createViewHolder(parent, viewType)
                adapter!!.bindViewHolder(viewHolder, stickyPosition)
                headerView = viewHolder.itemView

                val width: Int = ViewUtils.getScreenWidth(parent.context)

                // Direction is set before measuring so the copy lays out right to left for the
                // Urdu locale.
                if (LanguageManager.getCurrentLocale() == LanguageManager.urduLocale) {
                    headerView!!.layoutDirection = View.LAYOUT_DIRECTION_RTL

                }else{
                    headerView!!.layoutDirection = View.LAYOUT_DIRECTION_LTR
                }

                // The created item view has no parent, so its layout params may be missing; a
                // match-parent width and wrap-content height are assumed.
                var layoutParams = headerView!!.layoutParams
                if (layoutParams == null) {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    headerView!!.layoutParams = layoutParams
                }

                var height: Int = layoutParams.height
                var heightMode: Int = View.MeasureSpec.AT_MOST

                // A negative height means WRAP_CONTENT (measured at most the parent height) or
                // MATCH_PARENT (exactly the parent height); a fixed height is measured exactly.
                if (layoutParams.height < 0) {
                    if (layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                        height = parent.height
                    } else {
                        height = parent.height
                        heightMode = View.MeasureSpec.EXACTLY
                    }
                } else {
                    heightMode = View.MeasureSpec.EXACTLY
                }
                headerPaddingLeft = parent.paddingLeft
                val headerPaddingRight = parent.paddingRight
                headerPaddingTop = parent.paddingTop
                val headerPaddingBottom = parent.paddingBottom

                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    leftMargin = layoutParams.leftMargin
                    topMargin = layoutParams.topMargin
                    rightMargin = layoutParams.rightMargin
                }

                // Caps the height at the parent's inner height: a fixed 900 in an 800 high parent
                // with 20 top and 10 bottom padding becomes 770.
                height = Math.min(
                    height, parent.height - headerPaddingTop - headerPaddingBottom
                )

                // The width always fills the inner width minus margins, e.g. 1080 - 16 - 16 - 8 -
                // 8 = 1032.
                val widthSpec = View.MeasureSpec.makeMeasureSpec(
                    parent.width - headerPaddingLeft - headerPaddingRight - leftMargin - rightMargin,
                    View.MeasureSpec.EXACTLY
                )

                val heightSpec = View.MeasureSpec.makeMeasureSpec(height, heightMode)

                headerView!!.measure(widthSpec,heightSpec)
                headerLeft = headerPaddingLeft + leftMargin
                headerRight = headerLeft + headerView!!.measuredWidth
                headerTop = headerPaddingTop + topMargin
                // Laid out at the padded, margined corner so that top plus height gives the
                // header's bottom edge in parent coordinates for the contact test.
                headerView!!.layout(
                    headerLeft,
                    headerTop,
                    headerRight,
                    headerTop + headerView!!.measuredHeight
                    )

                // Created once per decoration and only when there is a callback; later headers
                // reuse it.
                if (touchListener == null && callback != null) {
                    val touchListener = HeaderTouchListener(parent.context)
                    this.touchListener = touchListener
                    // put the header touch listener ahead of the already registered ones
                    try {
                        val mOnItemTouchListeners =
                            parent.javaClass.getDeclaredField("mOnItemTouchListeners")

                        mOnItemTouchListeners.isAccessible = true
                        val listeners: ArrayList<RecyclerView.OnItemTouchListener> =
                            mOnItemTouchListeners.get(parent) as ArrayList<RecyclerView.OnItemTouchListener>
                        listeners.add(0, touchListener)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        parent.addOnItemTouchListener(touchListener)
                    }

                    touchListener.callback = callback
                    touchListener.disabled = false
                    touchListener.setClickView(-1, headerView)
                }


                // Each rebind makes a new view, so the header, its visible listed children and the
                // bound position are handed to the listener again.
                if (callback != null) {
                    touchListener!!.setClickView(-1, headerView)

                    if (callback != null && headerIds != null && headerIds!!.isNotEmpty()) {
                        for (headerId in headerIds!!) {
                            val header =
                                headerView!!.findViewById<View>(headerId)
                            if (header != null && header.visibility == View.VISIBLE) {
                                touchListener!!.setClickView(headerId, header)
                            }
                        }
                    }
                    touchListener!!.headerPosition = stickyPosition - 0
                }
            }
        }


        // Hides the header when stickyPosition lies past the first visible item. After scrolling
        // back above the first header item, the search finds no position and stickyPosition keeps
        // its old value.
        if (headerView == null || firstVisiblePosition < stickyPosition) {
            return
        }

        clipBounds = c.clipBounds
        val contactPoint: Int = headerView!!.top + headerView!!.height
        // Probes the child at the horizontal centre on the header's bottom edge.
        val childInContact = parent.findChildViewUnder((c.width / 2).toFloat(), contactPoint.toFloat())

        // push the header up while the next header of the same view type reaches its bottom edge
        if (childInContact != null && parent.getChildAdapterPosition(childInContact) > firstVisiblePosition) {
            var result = false
            val position = parent.getChildAdapterPosition(childInContact)

         // Only an item of the header view type pushes. With header height 100, zero padding and
         // margin, and the next header's top at 60, stickyOffset is -40, so the copy is drawn 40
         // px higher.
         result = if (position != RecyclerView.NO_POSITION) {
                viewType == adapter!!.getItemViewType(position)
            } else {
                false
            }
            if (result) {
                stickyOffset = childInContact.top - (headerView!!.height + headerPaddingTop + topMargin)
            }else{
                stickyOffset = 0
            }
        }else{
            stickyOffset = 0
        }
        // Starts the clip at the parent's top padding.
        clipBounds!!.top = headerPaddingTop
        c.clipRect(clipBounds!!);

    }


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        // Called for each child during layout. It only captures the parent and adapter and leaves
        // outRect untouched, so items get no extra space.
        if (recyclerView !== parent) {
            recyclerView = parent
        }

        // A new adapter drops the old header and registers an observer built with this decoration;
        // the cast is unchecked.
        if (adapter != parent.getAdapter()) {
            headerView = null
            stickyPosition = RecyclerView.NO_POSITION
            adapter = parent.getAdapter() as RecyclerView.Adapter<RecyclerView.ViewHolder>?
            adapter!!.registerAdapterDataObserver(RecyclerAdapterObserver(this))
        }
    }

    /**
     * Runs after the children are drawn so the header covers them, using the state onDraw left in
     * the same frame.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (headerView == null || firstVisiblePosition < stickyPosition) {
            if (touchListener != null) {
                touchListener?.updateOffset(-1000)
            }
            return
        }

        // save and restore keep the clip and translation from reaching later drawing.
        c.save()

        if (touchListener != null) {
            touchListener?.updateOffset(stickyOffset)
        }

        // The clip starts at the header's own top, so a negative offset cuts off its upper part
        // instead of drawing over the padding.
        clipBounds!!.top = headerPaddingTop + topMargin
        c.clipRect(clipBounds!!, Region.Op.INTERSECT)
        // draw paints at the view's own origin, so this translate places it at the padded position
        // plus stickyOffset.
        c.translate(
            (headerPaddingLeft + leftMargin).toFloat(),
            (stickyOffset + headerPaddingTop + topMargin).toFloat()
        )

        headerView!!.draw(c)
        c.restore()
    }

    companion object{
        @JvmStatic
        fun onDataChanged(decoration: SpaceItemDecoration){
            decoration.stickyPosition = RecyclerView.NO_POSITION
            decoration.headerView = null
        }
    }
}
