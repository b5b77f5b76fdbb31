/*
 * Stand-in for the LRecyclerView library's list (com.github.jdsjlzx.recyclerview.LRecyclerView),
 * written for this project: a RecyclerView that asks for a refresh when pulled down at its top and
 * for more rows when scrolled to its end, until told there are no more. No header or footer views.
 */
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean noMore;
    /** A refresh or a next page was asked for and refreshComplete has not come yet. */
    private boolean loading;
    private float downY;

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
    }

    public void refreshComplete(int pageSize) {
        loading = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && refreshListener != null && !loading
                && !canScrollVertically(-1) && e.getY() - downY > 80 * getResources().getDisplayMetrics().density) {
            loading = true;
            refreshListener.onRefresh();
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0 && loadMoreListener != null && !loading && !noMore && !canScrollVertically(1)) {
            loading = true;
            loadMoreListener.onLoadMore();
        }
    }
}
