/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library.adapter.base), not served by Maven Central:
 * only the members this app calls.
 */
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** 多布局适配器：数据行的条目类型由 BaseMultiTypeDelegate 决定，并按该类型登记的布局生成 */
public abstract class BaseDelegateMultiAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    private BaseMultiTypeDelegate<T> multiTypeDelegate;

    public BaseDelegateMultiAdapter() {
        super(0);
    }

    public void setMultiTypeDelegate(BaseMultiTypeDelegate<T> delegate) {
        multiTypeDelegate = delegate;
    }

    public BaseMultiTypeDelegate<T> getMultiTypeDelegate() {
        return multiTypeDelegate;
    }

    private BaseMultiTypeDelegate<T> requireDelegate() {
        if (multiTypeDelegate == null) {
            throw new IllegalStateException("setMultiTypeDelegate() has not been called");
        }
        return multiTypeDelegate;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return requireDelegate().getItemType(getData(), position);
    }

    @NonNull
    @Override
    protected VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutResId = requireDelegate().getLayoutId(viewType);
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }
}
