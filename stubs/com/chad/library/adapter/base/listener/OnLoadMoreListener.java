/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library.adapter.base), not served by Maven Central:
 * only the members this app calls.
 */
package com.chad.library.adapter.base.listener;

/** 列表滚动到最后一条数据时回调 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
