/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library.adapter.base), not served by Maven Central:
 * only the members this app calls.
 */
package com.chad.library.adapter.base.module;

/** 标记接口：实现它的适配器可以用 getLoadMoreModule() 加载更多 */
public interface LoadMoreModule {
}
