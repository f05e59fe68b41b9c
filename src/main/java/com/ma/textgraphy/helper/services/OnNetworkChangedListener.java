/*
 * Callback pair for connectivity changes; onDisconenct defaults to doing nothing.
 */
package com.ma.textgraphy.helper.services;

public interface OnNetworkChangedListener {
    void onConnect();
    default void onDisconenct() {
    }
}
