/*
 * Mutable holder for a toast's message text and a toastClass string.
 */
package com.ma.textgraphy.Models;

public class ToastModel {
    private String message;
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
