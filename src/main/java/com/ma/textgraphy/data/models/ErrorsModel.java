/*
 * Gson-mapped error reply: an ok flag, a map of string keys to lists of messages and an optional
 * toast model.
 */
package com.ma.textgraphy.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErrorsModel {

    @SerializedName("ok")
    private boolean ok;
    /**
     * Starts as an empty HashMap, so a reply without "errors" still gives a non-null map. The
     * getter returns this same map, not a copy.
     */
    @SerializedName("errors")
    private Map<String, List<String>> errors = new HashMap<>();
    /**
     * Nested object under key "toast"; it is null when absent.
     */
    @SerializedName("toast")
    private ToastModel toastModel;

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public Map<String, List<String>> getErrors() {
        return errors;
    }

    public void setErrors(Map<String, List<String>> errors) {
        this.errors = errors;
    }

    public ToastModel getToastModel() {
        return toastModel;
    }

    public void setToastModel(ToastModel toastModel) {
        this.toastModel = toastModel;
    }
}
