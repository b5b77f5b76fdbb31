package com.lanvalor.jcjuhaoyunntocctmsdriver.app;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.MyPreferenceManager;

/**
 * Base of the fragments: toasts, the host's loading dialog, whether a driver is signed in, and the
 * paging of lists.
 */
public class BaseFragment extends Fragment {

    /** The page of a list to ask for next, from 1. */
    public int page = 1;
    /**
     * Rows per page.
     */
    public int pagesize = 10;

    public void toast(String msg) {
        // A detached fragment has no activity; the toast is then dropped.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void loading(boolean show) {
        // Only a BaseActivity host has the dialog; under any other host nothing is shown.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).loading(show);
        }
    }

    /**
     * Whether a driver is signed in: sign-in leaves the device's id in the preferences.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(MyPreferenceManager.getString("deviceid", ""));
    }
}
