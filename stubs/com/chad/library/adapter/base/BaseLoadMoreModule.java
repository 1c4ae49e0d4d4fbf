/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library.adapter.base), not served by Maven Central:
 * only the members this app calls.
 */
package com.chad.library.adapter.base;

import android.os.Handler;
import android.os.Looper;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * 加载更多：绑定到最后一条数据时（列表滚到底）回调 onLoadMore，之后等待 loadMoreComplete / loadMoreFail
 * 才会再次触发；loadMoreEnd 表示没有更多，不再触发，直到 setList 重新设置数据。
 */
public class BaseLoadMoreModule {
    private final BaseQuickAdapter<?, ?> adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loading;
    private boolean end;

    BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /** 本页加载完成，可以再次触发 */
    public void loadMoreComplete() {
        loading = false;
    }

    /** 没有更多数据，不再触发 */
    public void loadMoreEnd() {
        loading = false;
        end = true;
    }

    /** 加载失败，滚到底时再次触发 */
    public void loadMoreFail() {
        loading = false;
    }

    void reset() {
        loading = false;
        end = false;
    }

    /**
     * Fires only on binding the last data row and shows no loading, end or fail row; the library
     * adds such a footer item.
     */
    void onDataRowBound(int position) {
        if (onLoadMoreListener == null || loading || end || position != adapter.getData().size() - 1) {
            return;
        }
        loading = true;
        // 不在 RecyclerView 布局过程中改动数据
        handler.post(() -> {
            if (onLoadMoreListener != null) {
                onLoadMoreListener.onLoadMore();
            }
        });
    }
}
