/*
 * Checks mainland ID card numbers. An 18-character number needs the right pattern, a real birth
 * date that is not in the future, and a matching check character. A 15-digit number needs only its
 * digits and a valid birth date.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 输入格式校验
 */
public class Validation {

    /** 18位身份证前17位的加权因子 */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** 加权和除以11的余数对应的校验码 */
    private static final String CHECK_CODES = "10X98765432";

    /**
     * 大陆身份证号：18位（出生日期有效，末位为 ISO 7064 校验码，X 大小写均可），或旧的15位数字（出生日期有效）
     */
    public static boolean isIdCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        // A 15-digit number holds a two-digit year, so characters 6 to 11 get the prefix 19, as in
        // 850315 becoming 19850315.
        if (idCard.length() == 15) {
            return idCard.matches("\\d{15}") && isBirthday("19" + idCard.substring(6, 12));
        }
        if (idCard.length() != 18 || !idCard.matches("\\d{17}[0-9Xx]") || !isBirthday(idCard.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // The remainder indexes CHECK_CODES, so a remainder of 2 needs X and a remainder of 0
        // needs 1.
        return CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    /** yyyyMMdd 是否为真实存在且不晚于今天的日期 */
    private static boolean isBirthday(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing refuses dates such as 20230230 instead of rolling them into the next
        // month.
        format.setLenient(false);
        try {
            return !format.parse(date).after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
