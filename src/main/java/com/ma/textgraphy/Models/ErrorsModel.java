/*
 * Models a response holding an ok flag, a map from string keys to lists of strings, and a
 * ToastModel. These are read from the keys "ok", "errors" and "toast".
 */
package com.ma.textgraphy.Models;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErrorsModel {

    @SerializedName(value = "ok")
    private boolean ok;
    /**
     * Starts as an empty HashMap, so getErrors is not null before anything is assigned.
     */
    @SerializedName(value ="errors")
    private Map<String , List<String>> errors = new HashMap<>();
    @SerializedName(value = "toast")
    private ToastModel toastModel;

    /**
     * ok can be set here but has no getter.
     */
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
