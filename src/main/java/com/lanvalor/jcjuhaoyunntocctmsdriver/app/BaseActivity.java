/*
 * Helpers the screens call. Each activity gets one ProgressDialog, created on first use and
 * reused, which loading shows or hides. The title helpers work on the support action bar and do
 * nothing when the theme has none. Other helpers set the status bar color and its dark icons.
 * onDestroy closes the dialog so it does not outlive the activity's window.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Base of every screen: toasts, the loading dialog and the title bar (the action bar).
 */
public class BaseActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows or hides the loading dialog.
     */
    public void loading(boolean show) {
        // The same dialog is shown each time, so every call with true needs a matching call with
        // false.
        if (show) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("加载中...");
            }
            // Showing a dialog on a finishing activity can fail with a window error, so the show
            // is skipped in that case.
            if (!isFinishing()) {
                progressDialog.show();
            }
        } else if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void setTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /**
     * The title, and a text at the right end of the title bar that calls the listener.
     */
    public void setTitleWithRightText(String title, String rightText, View.OnClickListener listener) {
        setTitle(title);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            TextView right = new TextView(this);
            right.setText(rightText);
            // The padding is in pixels, not dp, so the gap varies with screen density.
            right.setPadding(24, 0, 24, 0);
            right.setGravity(Gravity.CENTER_VERTICAL);
            right.setOnClickListener(listener);
            actionBar.setCustomView(right, new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
            // The custom view is drawn only after custom display is switched on.
            actionBar.setDisplayShowCustomEnabled(true);
        }
    }

    public void setStatusBarColor(Activity activity, int color) {
        // Window.setStatusBarColor needs API 21 or later.
        activity.getWindow().setStatusBarColor(color);
        StatusBarLightMode(activity);
    }

    /**
     * Dark status bar icons, for a light status bar.
     */
    public void StatusBarLightMode(Activity activity) {
        // setSystemUiVisibility replaces the whole flag value, so any other system UI flags set
        // earlier are cleared.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not leak.
        loading(false);
        super.onDestroy();
    }
}
