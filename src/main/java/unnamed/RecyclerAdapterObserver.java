/*
 * Watches a RecyclerView adapter and calls SpaceItemDecoration.onDataChanged for the decoration it
 * was built with on any change notification: a full change, a range change with or without a
 * payload, an insert, a move or a remove. Positions, counts and payloads go only to the base
 * methods and are otherwise ignored, so the decoration learns that data changed but not where.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerAdapterObserver extends RecyclerView.AdapterDataObserver {

    /**
     * The single decoration notified on every change; it is fixed at construction.
     */
    public final SpaceItemDecoration adapter;

    public RecyclerAdapterObserver(SpaceItemDecoration adapter) {
        super();
        this.adapter = adapter;
    }

    /**
     * onChanged reports a whole-data change, as from notifyDataSetChanged, with no range.
     */
    @Override
    public final void onChanged() {
        super.onChanged();
        SpaceItemDecoration.onDataChanged(this.adapter);
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        SpaceItemDecoration.onDataChanged(this.adapter);
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        super.onItemRangeChanged(positionStart, itemCount, payload);
        SpaceItemDecoration.onDataChanged(this.adapter);
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        SpaceItemDecoration.onDataChanged(this.adapter);
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        SpaceItemDecoration.onDataChanged(this.adapter);
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        SpaceItemDecoration.onDataChanged(this.adapter);
    }
}
