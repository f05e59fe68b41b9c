package com.ma.textgraphy.data.models;

import android.view.View;

/**
 * A design view with its position in the layers list.
 */
public class ViewId {
    private View view;
    private int id;

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
