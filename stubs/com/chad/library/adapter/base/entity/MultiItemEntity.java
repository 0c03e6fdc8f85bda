// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by the registry): the item contract of
// BaseMultiItemQuickAdapter. Written from the app's callers.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    /** The view type of this item; BaseMultiItemQuickAdapter picks the layout registered for it. */
    int getItemType();
}
