/*
 * Stand-in for the SmartRefreshLayout library's layout (com.scwang.smartrefresh.layout), written
 * for this project: a frame around one content view that asks for a refresh when pulled down while
 * its content is at its top, until finishRefresh. No header view or animation.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    /** A refresh was asked for and finishRefresh has not come yet. */
    private boolean refreshing;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && refreshListener != null && !refreshing
                && (getChildCount() == 0 || !getChildAt(0).canScrollVertically(-1))
                && e.getY() - downY > 80 * getResources().getDisplayMetrics().density) {
            refreshing = true;
            refreshListener.onRefresh(this);
        }
        return super.dispatchTouchEvent(e);
    }
}
