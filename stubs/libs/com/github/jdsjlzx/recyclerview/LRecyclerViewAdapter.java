/*
 * Stand-in for the LRecyclerView library's adapter wrapper
 * (com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter), written for this project: shows the
 * wrapped adapter's rows as they are and reports row taps with the row's position.
 */
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.interfaces.OnItemClickListener;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerView.Adapter innerAdapter;
    private OnItemClickListener onItemClickListener;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        innerAdapter.onBindViewHolder(holder, position);
        // Taps report the wrapped adapter's own position, because no refresh header, header or
        // footer rows are added here; the library's wrapper does add such rows and takes them out
        // of the position it reports.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return innerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return innerAdapter.getItemViewType(position);
    }

    // The wrapped adapter's changes reach the list directly.
    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        innerAdapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        innerAdapter.unregisterAdapterDataObserver(observer);
    }
}
