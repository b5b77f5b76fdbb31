/*
 * Part of this project's stand-in for the Android-PickerView library: the dialog its pickers
 * share, a bar of 取消, the title and 确定 above the picker's content, built in code.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

class PickerDialog {

    /** Shows the content under the bar; 确定 closes the dialog and calls confirm, 取消 closes it. */
    static void show(Context context, String titleText, View content, final View.OnClickListener confirm) {
        final Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消");
        TextView title = button(context, titleText);
        title.setGravity(Gravity.CENTER);
        TextView sure = button(context, "确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);
        root.addView(content);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                confirm.onClick(v);
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(32, 24, 32, 24);
        return view;
    }
}
