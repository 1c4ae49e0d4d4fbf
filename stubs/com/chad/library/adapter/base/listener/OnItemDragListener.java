/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library.adapter.base), not served by Maven Central:
 * only the members this app calls.
 */
package com.chad.library.adapter.base.listener;

import androidx.recyclerview.widget.RecyclerView;

/** 拖动排序的开始、移动、结束 */
public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
