/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library.adapter.base), not served by Maven Central:
 * only the members this app calls.
 */
package com.chad.library.adapter.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.Collections;
import java.util.List;

/**
 * 拖动排序：适配器接到 RecyclerView 时挂上 ItemTouchHelper；启用后长按数据行拖动，
 * 移动时同步调整 getData() 的顺序并通知监听器。
 */
public class BaseDraggableModule {
    private final BaseQuickAdapter<?, ?> adapter;
    private final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DragCallback());
    private boolean dragEnabled;
    private OnItemDragListener onItemDragListener;

    BaseDraggableModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setOnItemDragListener(OnItemDragListener listener) {
        onItemDragListener = listener;
    }

    void attachToRecyclerView(RecyclerView recyclerView) {
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    private boolean isDataRow(RecyclerView.ViewHolder holder) {
        return adapter.isDataViewType(holder.getItemViewType());
    }

    private class DragCallback extends ItemTouchHelper.Callback {
        private boolean dragging;

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            if (!isDataRow(viewHolder)) {
                return 0;
            }
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            if (manager instanceof LinearLayoutManager && !(manager instanceof GridLayoutManager)) {
                dragFlags = ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL
                        ? ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        : ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Only a long press starts a drag in this stub; the library can also start one from a
            // toggle view set by id.
            return dragEnabled;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            // Swiping is always off here and onSwiped does nothing, while the library's draggable
            // module can enable swiping.
            return false;
        }

        @Override
        public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current,
                                   @NonNull RecyclerView.ViewHolder target) {
            return isDataRow(target);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                              @NonNull RecyclerView.ViewHolder target) {
            int from = source.getBindingAdapterPosition();
            int to = target.getBindingAdapterPosition();
            if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
                return false;
            }
            List<?> data = adapter.getData();
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(data, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(data, i, i - 1);
                }
            }
            adapter.notifyItemMoved(from, to);
            if (onItemDragListener != null) {
                onItemDragListener.onItemDragMoving(source, from, target, to);
            }
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                dragging = true;
                if (onItemDragListener != null) {
                    onItemDragListener.onItemDragStart(viewHolder, viewHolder.getBindingAdapterPosition());
                }
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (dragging) {
                dragging = false;
                if (onItemDragListener != null) {
                    onItemDragListener.onItemDragEnd(viewHolder, viewHolder.getBindingAdapterPosition());
                }
            }
        }
    }
}
