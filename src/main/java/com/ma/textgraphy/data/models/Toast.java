/*
 * Wraps one ToastModel in the public field toast.
 */
package com.ma.textgraphy.data.models;

public class Toast {
    public ToastModel toast;
}
