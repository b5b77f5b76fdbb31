/*
 * Stand-in for the Android-PickerView library's options picker
 * (com.bigkoo.pickerview.view.OptionsPickerView), written for this project: a dialog built in code
 * with one to three linked lists in place of the wheels; choosing in a list resets the lists after
 * it, 确定 reports the chosen positions and 取消 closes.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String titleText;
    private final int contentTextSize;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private final int[] chosen = new int[3];
    private final ListView[] lists = new ListView[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String titleText, int contentTextSize) {
        this.context = context;
        this.listener = listener;
        this.titleText = titleText;
        this.contentTextSize = contentTextSize;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /**
     * The lists are only kept here and appear at the next show, whereas the library's setPicker
     * puts them on its wheels at once.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    /**
     * Each show builds new lists and a new Dialog, and the chosen positions carry over from
     * earlier calls; the library's picker builds its views once and by default shows them over the
     * activity's window, not in a dialog.
     */
    public void show() {
        LinearLayout wheels = new LinearLayout(context);
        int levels = options3Items != null ? 3 : options2Items != null ? 2 : 1;
        for (int i = 0; i < levels; i++) {
            final int level = i;
            lists[i] = new ListView(context);
            lists[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            lists[i].setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    chosen[level] = position;
                    for (int next = level + 1; next < 3; next++) {
                        chosen[next] = 0;
                    }
                    fill();
                }
            });
            wheels.addView(lists[i], new LinearLayout.LayoutParams(0, (int) (220 * context.getResources().getDisplayMetrics().density), 1));
        }
        fill();
        PickerDialog.show(context, titleText, wheels, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOptionsSelect(chosen[0], chosen[1], chosen[2], v);
            }
        });
    }

    /** Shows each list's choices for what is chosen in the lists before it. */
    private void fill() {
        showItems(lists[0], options1Items, chosen[0]);
        if (lists[1] != null) {
            showItems(lists[1], options2Items.get(chosen[0]), chosen[1]);
        }
        if (lists[2] != null) {
            showItems(lists[2], options3Items.get(chosen[0]).get(chosen[1]), chosen[2]);
        }
    }

    private void showItems(ListView list, List<T> items, int position) {
        list.setAdapter(new ArrayAdapter<T>(context, android.R.layout.simple_list_item_single_choice,
                items == null ? Collections.<T>emptyList() : items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(contentTextSize);
                return view;
            }
        });
        list.setItemChecked(position, true);
    }
}
