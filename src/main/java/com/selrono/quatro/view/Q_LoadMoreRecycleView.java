/*
 * Extends RecyclerView with header and load-more support sharing one wrapper. setAdapter always
 * wraps the given adapter in HeaderAdapter, which shifts the inner rows down by one when a header
 * view is set and forwards the inner adapter's change events with that shift. A scroll listener
 * calls onLoadMore when the last row shows, then stays quiet until loadMoreComplete clears
 * loading. A caller must therefore call loadMoreComplete after every load, whether it added rows
 * or failed.
 */
package com.selrono.quatro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that asks for more rows once its last row comes into view, and can show one header
 * view above the adapter's rows.
 */
public class Q_LoadMoreRecycleView extends RecyclerView {
    public LoadMoreListener loadMoreListener;
    /** True from onLoadMore until loadMoreComplete. */
    public boolean loading;
    public View headerView;
    public HeaderAdapter headerAdapter;

    public Q_LoadMoreRecycleView(@NonNull Context context) {
        this(context, null);
    }

    public Q_LoadMoreRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Q_LoadMoreRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only a LinearLayoutManager can report the last visible position here, so other
                // layout managers never trigger a load.
                if (loadMoreListener == null || loading || !(getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                // The count includes the header. With a header and 10 rows it is 11, and the load
                // fires when position 10 is the last visible one.
                int count = getLayoutManager().getItemCount();
                int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
                // count > 0 keeps an empty list from firing.
                if (count > 0 && last == count - 1) {
                    // Set before the listener runs, so scrolls during the load cannot fire it
                    // again.
                    loading = true;
                    loadMoreListener.onLoadMore();
                }
            }
        });
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /** Ends the current load; with refresh true the rows are redrawn from the adapter's data. */
    public void loadMoreComplete(boolean refresh) {
        // With refresh false, this only re-enables loading, for example after a failed request
        // that changed no rows.
        loading = false;
        if (refresh && headerAdapter != null) {
            headerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The header set at this moment is handed to the wrapper; a header added later goes
        // through addHeaderView. A null adapter clears the wrapper.
        headerAdapter = adapter == null ? null : new HeaderAdapter(adapter, headerView);
        super.setAdapter(headerAdapter);
    }

    public void addHeaderView(View view) {
        // Kept so that a later setAdapter wraps the new adapter with the same header.
        headerView = view;
        if (headerAdapter != null) {
            // Only one header is kept, so a second call replaces the first.
            headerAdapter.header = view;
            headerAdapter.notifyDataSetChanged();
        }
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * Puts the header (when there is one) at position 0 and the inner adapter's rows after it.
     */
    public static class HeaderAdapter extends Adapter<ViewHolder> {
        /**
         * Integer.MIN_VALUE keeps the header type apart from the inner adapter's view types, which
         * are passed through unchanged.
         */
        public static final int TYPE_HEADER = Integer.MIN_VALUE;

        public Adapter inner;
        public View header;

        public HeaderAdapter(Adapter inner, View header) {
            this.inner = inner;
            this.header = header;
            // Each wrapper registers its own observer, so the inner adapter's notify calls reach
            // the RecyclerView with positions shifted by offset().
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    // Example: with a header, inner rows 3 to 4 that changed become wrapper
                    // positions 4 to 5.
                    notifyItemRangeChanged(positionStart + offset(), itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                    notifyItemRangeChanged(positionStart + offset(), itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + offset(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + offset(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(fromPosition + offset(), toPosition + offset());
                }
            });
        }

        public int offset() {
            // Every inner position equals the wrapper position minus this offset.
            return header == null ? 0 : 1;
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + offset();
        }

        @Override
        public int getItemViewType(int position) {
            if (header != null && position == 0) {
                return TYPE_HEADER;
            }
            // Position 0 is answered here only when there is no header, so it maps to inner row 0.
            return inner.getItemViewType(position - offset());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                // The header view itself becomes the holder's item view. An anonymous subclass is
                // used because ViewHolder is abstract.
                return new ViewHolder(header) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (holder.getItemViewType() != TYPE_HEADER) {
                // Header holders are skipped because the header view is filled by whoever supplied
                // it.
                inner.onBindViewHolder(holder, position - offset());
            }
        }
    }
}
