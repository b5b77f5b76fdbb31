/*
 * Shows the given strings as a white list in a dialog docked to the bottom edge of the screen. The
 * dialog is full width and as tall as its rows. The list is built from names in onCreate, so it
 * shows whatever names holds when the dialog is first created. A tap passes the row to the
 * listener and then closes the dialog.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.UploadsImage;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * A list of choices at the bottom of the screen; tapping one reports it and closes the dialog.
 */
public class SelectDialog extends Dialog implements AdapterView.OnItemClickListener {

    /**
     * Gets the same arguments as the list's own click, so position is an index into names.
     */
    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    private final Activity activity;
    private final SelectDialogListener listener;
    private final List<String> names;

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        this.activity = activity;
        this.listener = listener;
        this.names = names;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(activity);
        listView.setBackgroundColor(Color.WHITE);
        // Each row uses the platform's one-line item layout and shows one string of names, in list
        // order.
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(this);
        setContentView(listView);
        Window window = getWindow();
        // Bottom gravity, with MATCH_PARENT width and WRAP_CONTENT height, makes the dialog a
        // strip along the bottom of the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
    }

    /**
     * The listener runs before dismiss, so it can still use the dialog. If listener is null, the
     * call throws and the dialog stays open.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        listener.onItemClick(parent, view, position, id);
        dismiss();
    }
}
