/*
 * Read-only adapter over a caller-owned checklist. Each row shows the item's name and, from its
 * result field, a status of green 已完成 or red 未完成. Rows have no click handling.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.ZhuXiaoBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;

import java.util.List;

/**
 * The rows of the cancellation checklist: each item and whether it is done.
 */
public class ZhuXiaoLiatAdapter extends RecyclerView.Adapter<ZhuXiaoLiatAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held by reference, so the caller notifies the adapter after changing this list.
     */
    private final List<ZhuXiaoBean.DataBean> data;

    public ZhuXiaoLiatAdapter(Context context, List<ZhuXiaoBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_zhuxiao, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ZhuXiaoBean.DataBean bean = data.get(position);
        holder.tvName.setText(bean.getName());
        // Only the exact text "YES" counts as done; "yes", null or any other value shows as not
        // done. Calling equals on the literal keeps a null result from throwing.
        boolean done = "YES".equals(bean.getResult());
        holder.tvResult.setText(done ? "已完成" : "未完成");
        holder.tvResult.setTextColor(context.getResources().getColor(done ? R.color.colorgreen : R.color.colorred));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvResult;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvResult = itemView.findViewById(R.id.tv_result);
        }
    }
}
