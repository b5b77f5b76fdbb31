package com.lanvalor.jcjuhaoyunntocctmsdriver.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.inputmethod.InputMethodManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Small helpers shared by the screens.
 */
public class AppUtils {

    /**
     * Whether Alipay (another program) is installed, asked of the package manager.
     */
    public static boolean isAliPayInstalled(Context context) {
        try {
            // Flag 0: only whether the package exists matters.
            context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Hides the soft keyboard of the activity's window.
     */
    public static void hideKeyBord(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's token, so it works whichever view holds focus.
        manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Whether the text is a Chinese plate number: the province's character, a letter, then five
     * or six letters or digits, or, on a trailer, four letters or digits and 挂.
     */
    public static boolean is_Car_number_NO(String carNumber) {
        // e.g. 京A12345 and 粤B1234挂 match; 京A1234 (four characters, no 挂) and lower-case letters do
        // not. matches needs the whole text to fit.
        return carNumber != null
                && carNumber.matches("[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z]([A-Z0-9]{5,6}|[A-Z0-9]{4}挂)");
    }

    /**
     * Whether the text is a real date written yyyyMMdd (as OCR reads dates).
     */
    public static boolean checkDate(String date) {
        // Eight digits first: a parse alone would accept trailing text after the date.
        if (date == null || !date.matches("\\d{8}")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict, so 20230230 (30 February) fails instead of rolling over into March.
        format.setLenient(false);
        try {
            format.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
