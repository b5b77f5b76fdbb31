/*
 * Shows a two-button dialog from the dialog_two layout. The constructor only stores the texts and
 * listeners, and onCreate applies them when the dialog is first shown.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.View;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;

/**
 * A dialog with a title, a message and two buttons: 确定 runs the confirm listener, 取消 the
 * cancel one.
 */
public class MyDialogtwo extends Dialog {

    private final String title;
    private final String message;
    private final View.OnClickListener confirmListener;
    private final View.OnClickListener cancelListener;

    public MyDialogtwo(Context context, int theme, String title, String message,
                       View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        // theme is passed on to Dialog as its style.
        super(context, theme);
        this.title = title;
        this.message = message;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_two);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        // The buttons run the given listeners as they are, and nothing here dismisses the dialog.
        // A listener that should close it must call dismiss itself.
        findViewById(R.id.tv_sure).setOnClickListener(confirmListener);
        findViewById(R.id.tv_cancel).setOnClickListener(cancelListener);
    }
}
