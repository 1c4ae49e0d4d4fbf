/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library.adapter.base), not served by Maven Central:
 * only the members this app calls.
 */
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 单布局列表适配器。条目依次为：数据行，然后一行尾部视图（addFooterView 加入的视图竖排在一起）；
 * 数据为空且设置了空视图时，只显示空视图这一行。没有头部，所以数据行的 adapter position 就是 getData() 的下标。
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int EMPTY_VIEW = Integer.MIN_VALUE + 1;
    private static final int FOOTER_VIEW = Integer.MIN_VALUE + 2;

    @LayoutRes
    private final int layoutResId;
    private final List<T> data = new ArrayList<>();
    private final Set<Integer> childClickViewIds = new LinkedHashSet<>();
    private final BaseLoadMoreModule loadMoreModule;
    private final BaseDraggableModule draggableModule;
    private FrameLayout emptyLayout;
    private LinearLayout footerLayout;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this.layoutResId = layoutResId;
        loadMoreModule = this instanceof LoadMoreModule ? new BaseLoadMoreModule(this) : null;
        draggableModule = this instanceof DraggableModule ? new BaseDraggableModule(this) : null;
    }

    protected abstract void convert(@NonNull VH helper, T item);

    // ---------- 数据 ----------

    @NonNull
    public List<T> getData() {
        return data;
    }

    /** 替换全部数据，null 视为空列表；同时重置加载更多的状态 */
    public void setList(Collection<? extends T> list) {
        if (list == data) {
            return;
        }
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        if (loadMoreModule != null) {
            loadMoreModule.reset();
        }
        notifyDataSetChanged();
    }

    public void addData(T item) {
        data.add(item);
        notifyInserted(data.size() - 1, 1);
    }

    public void addData(@NonNull Collection<? extends T> items) {
        int start = data.size();
        data.addAll(items);
        notifyInserted(start, items.size());
    }

    public void setData(int index, T item) {
        data.set(index, item);
        notifyItemChanged(index);
    }

    public void removeAt(int position) {
        data.remove(position);
        if (data.isEmpty() && emptyLayout != null) {
            notifyDataSetChanged();
            return;
        }
        notifyItemRemoved(position);
        // 后面的条目位置变了（序号由位置算出），重新绑定
        notifyItemRangeChanged(position, data.size() - position);
    }

    private void notifyInserted(int start, int count) {
        if (start == 0 && emptyLayout != null) {
            // 原来显示的是空视图
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, count);
        }
    }

    // ---------- 空视图、尾部视图 ----------

    public void setEmptyView(@NonNull View emptyView) {
        emptyLayout = new FrameLayout(emptyView.getContext());
        emptyLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        detach(emptyView);
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    /** 加入尾部视图，返回它在尾部中的序号 */
    public int addFooterView(@NonNull View view) {
        if (footerLayout == null) {
            footerLayout = new LinearLayout(view.getContext());
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        detach(view);
        footerLayout.addView(view);
        notifyDataSetChanged();
        return footerLayout.indexOfChild(view);
    }

    private boolean isEmptyShown() {
        return emptyLayout != null && data.isEmpty();
    }

    private boolean hasFooter() {
        return footerLayout != null && footerLayout.getChildCount() > 0;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /** 是否为数据行的条目类型（不是空视图或尾部） */
    boolean isDataViewType(int viewType) {
        return viewType != EMPTY_VIEW && viewType != FOOTER_VIEW;
    }

    // ---------- 点击 ----------

    public void addChildClickViewIds(@IdRes int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    private void bindViewClickListener(VH holder) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    onItemClickListener.onItemClick(this, v, position);
                }
            });
        }
        for (int id : childClickViewIds) {
            View child = holder.itemView.findViewById(id);
            if (child == null) {
                continue;
            }
            child.setClickable(true);
            child.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && onItemChildClickListener != null) {
                    onItemChildClickListener.onItemChildClick(this, v, position);
                }
            });
        }
    }

    // ---------- 模块 ----------

    /** 加载更多，适配器须实现 LoadMoreModule */
    @NonNull
    public BaseLoadMoreModule getLoadMoreModule() {
        if (loadMoreModule == null) {
            throw new IllegalStateException(getClass().getName() + " does not implement LoadMoreModule");
        }
        return loadMoreModule;
    }

    /** 拖动排序，适配器须实现 DraggableModule */
    @NonNull
    public BaseDraggableModule getDraggableModule() {
        if (draggableModule == null) {
            throw new IllegalStateException(getClass().getName() + " does not implement DraggableModule");
        }
        return draggableModule;
    }

    // ---------- RecyclerView.Adapter ----------

    @Override
    public int getItemCount() {
        if (isEmptyShown()) {
            return 1;
        }
        // No row is counted for a load-more view, unlike the library, which adds one once load
        // more is enabled with a listener.
        return data.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyShown()) {
            return EMPTY_VIEW;
        }
        if (position < data.size()) {
            return getDefItemViewType(position);
        }
        return FOOTER_VIEW;
    }

    /** 数据行的条目类型 */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            return createBaseViewHolder(detach(emptyLayout));
        }
        if (viewType == FOOTER_VIEW) {
            return createBaseViewHolder(detach(footerLayout));
        }
        VH holder = onCreateDefViewHolder(parent, viewType);
        bindViewClickListener(holder);
        return holder;
    }

    /** 数据行的 ViewHolder，由构造时的布局生成 */
    @NonNull
    protected VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /** 本替身只生成 BaseViewHolder（本应用的适配器都以它为 VH） */
    @SuppressWarnings("unchecked")
    @NonNull
    protected VH createBaseViewHolder(@NonNull View view) {
        return (VH) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (!isDataViewType(holder.getItemViewType())) {
            return;
        }
        convert(holder, data.get(position));
        if (loadMoreModule != null) {
            loadMoreModule.onDataRowBound(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (draggableModule != null) {
            draggableModule.attachToRecyclerView(recyclerView);
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // 空视图和尾部占满一整行
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup defaultLookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (!isDataViewType(getItemViewType(position))) {
                        return grid.getSpanCount();
                    }
                    return defaultLookup.getSpanSize(position);
                }
            });
        }
    }
}
