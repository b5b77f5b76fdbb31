/*
 * Stand-in for LRecyclerView's pull-to-refresh listener (com.github.jdsjlzx.interfaces), written
 * for this project.
 */
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
