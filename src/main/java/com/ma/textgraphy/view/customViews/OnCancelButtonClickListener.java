/*
 * Single-method callback with no arguments and no return value.
 */
package com.ma.textgraphy.view.customViews;

public interface OnCancelButtonClickListener {
    void onCancelClickListener();
}
