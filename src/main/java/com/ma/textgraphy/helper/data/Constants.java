/*
 * String keys for network connection states and the platform's connectivity-change broadcast
 * action.
 */
package com.ma.textgraphy.helper.data;

public class Constants {
    public static final String CONNECT_TO_MOBILE = "MOBILE";

    public static final String CONNECT_TO_WIFI = "WIFI";

    public static final String NOT_CONNECT = "NOT_CONNECT";

    public static final String CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
}
