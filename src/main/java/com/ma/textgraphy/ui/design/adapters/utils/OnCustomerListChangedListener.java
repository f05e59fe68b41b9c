/*
 * Callback reporting a view moved from one list position to another.
 */
package com.ma.textgraphy.ui.design.adapters.utils;

import android.view.View;

public interface OnCustomerListChangedListener {
    void onNoteListChanged(View v, int fromPosition, int toPosition);
}
