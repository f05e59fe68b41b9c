/*
 * Gson-mapped base reply carrying an ok flag and an optional redirect string, both exposed
 * read-only.
 */
package com.ma.textgraphy.data.models;

import com.google.gson.annotations.SerializedName;

public class BaseApiModel {
    @SerializedName("ok")
    private boolean ok;
    @SerializedName("redirect")
    private String redirect;

    public boolean isOk() {
        return ok;
    }

    public String getRedirect() {
        return redirect;
    }
}
