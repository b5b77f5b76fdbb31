/*
 * RecyclerView adapter over a list that the caller owns. The list is held by reference, so the
 * caller changes it and calls the notify methods itself. Each bind writes the agreement's name and
 * a state of green 已同意 or red 待同意, and sets a click handler that reports the row's current adapter
 * position to the optional listener.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.ContractBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Interface.OnItemClickListener;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;

import java.util.List;

/**
 * The rows of the agreements list: each agreement's name and whether it is accepted; a tap is
 * handed to the listener with the row's position.
 */
public class ContractAdapter extends RecyclerView.Adapter<ContractAdapter.ViewHolder> {

    private final Context context;
    private final List<ContractBean.DataBean> data;
    /**
     * Optional, and it may be set after rows are bound, because the click handler reads it only at
     * click time.
     */
    private OnItemClickListener listener;

    public ContractAdapter(Context context, List<ContractBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_contract, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ContractBean.DataBean bean = data.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvState.setText(bean.isAccepted() ? "已同意" : "待同意");
        // The text and its color both follow the same isAccepted value, so they change together
        // whenever a row is rebound.
        holder.tvState.setTextColor(context.getResources().getColor(bean.isAccepted() ? R.color.colorgreen : R.color.colorred));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getAdapterPosition is used instead of the bound position, so a tap after
                    // rows have moved reports the current index; it is NO_POSITION (-1) while an
                    // update is pending.
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the two text views once per inflated row, so each bind only sets their text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvState;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvState = itemView.findViewById(R.id.tv_state);
        }
    }
}
