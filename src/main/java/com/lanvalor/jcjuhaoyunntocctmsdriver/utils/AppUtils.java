package com.lanvalor.jcjuhaoyunntocctmsdriver.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Small helpers shared by the screens.
 */
public class AppUtils {

    /**
     * Whether Alipay (another program) is installed, asked of the package manager.
     */
    public static boolean isAliPayInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
