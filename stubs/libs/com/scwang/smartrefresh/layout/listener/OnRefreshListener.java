/*
 * Stand-in for SmartRefreshLayout's pull-to-refresh listener
 * (com.scwang.smartrefresh.layout.listener), written for this project.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
