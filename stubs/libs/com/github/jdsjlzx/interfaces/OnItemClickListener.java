/*
 * Stand-in for LRecyclerView's row tap listener (com.github.jdsjlzx.interfaces), written for this
 * project.
 */
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
