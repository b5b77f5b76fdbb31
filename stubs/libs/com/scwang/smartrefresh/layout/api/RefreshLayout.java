/*
 * Stand-in for SmartRefreshLayout's refresh layout interface (com.scwang.smartrefresh.layout.api),
 * written for this project: only ending a refresh.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();
}
