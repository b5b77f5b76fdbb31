package com.lanvalor.jcjuhaoyunntocctmsdriver.Interface;

import android.view.View;

/**
 * A tap on a row of a list, with the row's position.
 */
public interface OnItemClickListener {
    /**
     * Called once per tap with the tapped row's position.
     */
    void onItemClick(View v, int position);
}
