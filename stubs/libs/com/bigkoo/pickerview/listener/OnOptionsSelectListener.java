/*
 * Stand-in for the Android-PickerView library's options listener
 * (com.bigkoo.pickerview.listener.OnOptionsSelectListener), written for this project.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
