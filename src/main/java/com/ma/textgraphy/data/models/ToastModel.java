/*
 * Holds a toast message and its toast_class string, read from JSON through Gson and also settable
 * through setters.
 */
package com.ma.textgraphy.data.models;

import com.google.gson.annotations.SerializedName;

public class ToastModel {
    @SerializedName("message")
    private String message;
    /**
     * The JSON key toast_class maps onto the camel-case field toastClass.
     */
    @SerializedName("toast_class")
    private String toastClass;

    public String getMessage() {
        return message;
    }

    public String getToastClass() {
        return toastClass;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setToastClass(String toastClass) {
        this.toastClass = toastClass;
    }
}
