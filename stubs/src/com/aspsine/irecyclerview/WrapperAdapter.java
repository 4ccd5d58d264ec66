// Stand-in for IRecyclerView (com.aspsine.irecyclerview), not served by Maven Central: only what the app calls.
package com.aspsine.irecyclerview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

/**
 * Wraps the app's adapter as: refresh header, header container, the app's rows, load-more footer.
 * The app's adapter positions sit HEADER_ROWS below the wrapper's.
 */
class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int HEADER_ROWS = 2;

    // Negative so they never meet an app view type (layout ids and small counters).
    static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE;
    static final int TYPE_HEADER = Integer.MIN_VALUE + 1;
    static final int TYPE_LOAD_MORE_FOOTER = Integer.MIN_VALUE + 2;

    private final RecyclerView.Adapter mAdapter;
    private final ViewGroup mRefreshHeaderContainer;
    private final ViewGroup mHeaderContainer;
    private final ViewGroup mLoadMoreFooterContainer;

    // Passes the app adapter's changes on, shifted past the leading rows.
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart + HEADER_ROWS, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + HEADER_ROWS, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + HEADER_ROWS, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + HEADER_ROWS, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Only single moves are reported by RecyclerView.Adapter.
            for (int i = 0; i < itemCount; i++) {
                notifyItemMoved(fromPosition + HEADER_ROWS + i, toPosition + HEADER_ROWS + i);
            }
        }
    };

    WrapperAdapter(RecyclerView.Adapter adapter, ViewGroup refreshHeaderContainer, ViewGroup headerContainer,
                   ViewGroup loadMoreFooterContainer) {
        mAdapter = adapter;
        mRefreshHeaderContainer = refreshHeaderContainer;
        mHeaderContainer = headerContainer;
        mLoadMoreFooterContainer = loadMoreFooterContainer;
        mAdapter.registerAdapterDataObserver(mObserver);
    }

    /** Stops passing on the app adapter's changes (the list got another adapter). */
    void release() {
        mAdapter.unregisterAdapterDataObserver(mObserver);
    }

    /** Number of the app adapter's rows. */
    int getDataCount() {
        return mAdapter.getItemCount();
    }

    static boolean isFixedRow(int viewType) {
        return viewType == TYPE_REFRESH_HEADER || viewType == TYPE_HEADER || viewType == TYPE_LOAD_MORE_FOOTER;
    }

    @Override
    public int getItemCount() {
        // Counts the data rows plus the two leading rows and one load-more footer, so 5 data rows
        // give 8. IRecyclerView's own wrapper also puts a footer container row before the
        // load-more footer and counts four extra rows; this stub has no footer row, so the app's
        // footer views have no place here.
        return mAdapter.getItemCount() + HEADER_ROWS + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_REFRESH_HEADER;
        }
        if (position == 1) {
            return TYPE_HEADER;
        }
        if (position == getItemCount() - 1) {
            return TYPE_LOAD_MORE_FOOTER;
        }
        return mAdapter.getItemViewType(position - HEADER_ROWS);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // IRecyclerView's own wrapper hands each container to its holder as the row view itself.
        // This stub instead puts the container inside a new FrameLayout and moves it in on bind.
        if (isFixedRow(viewType)) {
            // A fresh frame each time, so the one container can move if RecyclerView makes a second holder.
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(fixedRowParams(parent));
            FixedRowHolder holder = new FixedRowHolder(frame);
            holder.attach(containerFor(viewType));
            return holder;
        }
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FixedRowHolder) {
            ((FixedRowHolder) holder).attach(containerFor(getItemViewType(position)));
            return;
        }
        mAdapter.onBindViewHolder(holder, position - HEADER_ROWS);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof FixedRowHolder) {
            onBindViewHolder(holder, position);
            return;
        }
        mAdapter.onBindViewHolder(holder, position - HEADER_ROWS, payloads);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof FixedRowHolder) {
            // Fixed rows take the full width of a staggered grid.
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
            return;
        }
        mAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof FixedRowHolder)) {
            mAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof FixedRowHolder)) {
            mAdapter.onViewRecycled(holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        if (holder instanceof FixedRowHolder) {
            return false;
        }
        return mAdapter.onFailedToRecycleView(holder);
    }

    private ViewGroup containerFor(int viewType) {
        if (viewType == TYPE_REFRESH_HEADER) {
            return mRefreshHeaderContainer;
        }
        if (viewType == TYPE_HEADER) {
            return mHeaderContainer;
        }
        return mLoadMoreFooterContainer;
    }

    /** Full width in a vertical list, full height in a horizontal one. */
    private static RecyclerView.LayoutParams fixedRowParams(ViewGroup parent) {
        boolean horizontal = false;
        if (parent instanceof RecyclerView) {
            RecyclerView.LayoutManager lm = ((RecyclerView) parent).getLayoutManager();
            if (lm instanceof LinearLayoutManager) {
                horizontal = ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
            } else if (lm instanceof StaggeredGridLayoutManager) {
                horizontal = ((StaggeredGridLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
            }
        }
        return horizontal
                ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Holder of a header or footer row: a frame that hosts one of the list's containers. */
    static class FixedRowHolder extends RecyclerView.ViewHolder {
        FixedRowHolder(View itemView) {
            super(itemView);
        }

        void attach(ViewGroup container) {
            ViewGroup frame = (ViewGroup) itemView;
            if (container.getParent() == frame) {
                return;
            }
            if (container.getParent() instanceof ViewGroup) {
                ((ViewGroup) container.getParent()).removeView(container);
            }
            frame.addView(container);
        }
    }
}
