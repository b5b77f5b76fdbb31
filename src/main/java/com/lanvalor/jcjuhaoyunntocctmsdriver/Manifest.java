/*
 * Holds the app-specific JPush message permission name as a string constant.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver;

final public class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.lanvalor.jcjuhaoyunntocctmsdriver.permission.JPUSH_MESSAGE";
    }
}
