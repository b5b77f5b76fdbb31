/*
 * Adapter that owns its own list of order records. Callers fill it page by page with addAll and
 * empty it with clear, and each of these redraws every row. Binding shows the loading and
 * unloading places, a goods line and the posting time.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.OrderBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The order hall's rows: where each order is loaded and unloaded, its goods and when it was posted.
 */
public class HomeForumAdapter extends RecyclerView.Adapter<HomeForumAdapter.ViewHolder> {

    private final Context context;
    /**
     * Created once and never replaced, so getDataList always returns the live list that the
     * adapter draws from.
     */
    private final List<OrderBean.DataBean.RecordsBean> dataList = new ArrayList<>();

    public HomeForumAdapter(Context context) {
        this.context = context;
    }

    /**
     * Changes made directly to the returned list show on screen only after a notify call.
     */
    public List<OrderBean.DataBean.RecordsBean> getDataList() {
        return dataList;
    }

    public void clear() {
        dataList.clear();
        // Redraws every row, leaving the list empty.
        notifyDataSetChanged();
    }

    public void addAll(List<OrderBean.DataBean.RecordsBean> list) {
        // Appends to what is already shown, so a caller reloading the first page must clear first
        // or the old rows stay.
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_huoyuan, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderBean.DataBean.RecordsBean bean = dataList.get(position);
        holder.tvStart.setText(bean.getShipperSubdivisionName());
        holder.tvEnd.setText(bean.getConsigneeSubdivisionName());
        // The name, a space, then weight and unit with no space between them; for example, goods
        // 煤炭, weight 30 and unit 吨 give "煤炭 30吨".
        holder.tvGoods.setText(bean.getGoodsName() + " " + bean.getGoodsWeight() + bean.getGoodsUnit());
        holder.tvTime.setText(bean.getGmtCreated());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvStart;
        TextView tvEnd;
        TextView tvGoods;
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvStart = itemView.findViewById(R.id.tv_start);
            tvEnd = itemView.findViewById(R.id.tv_end);
            tvGoods = itemView.findViewById(R.id.tv_goods);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
