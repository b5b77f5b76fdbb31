/*
 * Stand-in for the Android-PickerView library's time picker
 * (com.bigkoo.pickerview.view.TimePickerView), written for this project: a dialog built in code
 * with the platform's date picker in place of the wheels; 确定 reports the chosen date and 取消
 * closes.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        final DatePicker picker = new DatePicker(context);
        PickerDialog.show(context, "", picker, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar date = Calendar.getInstance();
                date.clear();
                date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                listener.onTimeSelect(date.getTime(), v);
            }
        });
    }
}
