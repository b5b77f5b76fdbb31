/*
 * Stand-in for LRecyclerView's load-more listener (com.github.jdsjlzx.interfaces), written for this
 * project.
 */
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
