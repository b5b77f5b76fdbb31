/*
 * Adapter over a caller-owned list of picture addresses. Each row loads its picture through Glide
 * with a placeholder, and a tap reports the row's current position to an optional listener, which
 * can use that position to index the same list.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvalor.jcjuhaoyunntocctmsdriver.Interface.OnItemClickListener;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.GlideUtils;

import java.util.List;

/**
 * A grid of pictures given by URL; a tap reports the picture's position.
 */
public class WayPhotoAdapter extends RecyclerView.Adapter<WayPhotoAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held by reference, so the caller must notify the adapter after changing this list.
     */
    private final List<String> data;
    private OnItemClickListener onItemClickListener;

    public WayPhotoAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_way_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Rows are recycled, so loading into holder.image on every bind replaces the picture that
        // a reused row showed before.
        GlideUtils.loadImageView(context, data.get(position), R.drawable.bg_image_placeholder, holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so a listener set after binding still receives taps; with no
                // listener set, taps do nothing.
                if (onItemClickListener != null) {
                    // The position may be NO_POSITION (-1) while layout changes are pending.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
