/*
 * Holds the sent_to string, read and written through getValue and setValue.
 */
package com.ma.textgraphy.data.models;

public class ResetPasswordModel {
    private String sent_to;

    public String getValue(){
        return sent_to;
    }

    public void setValue(String value) {
        this.sent_to = value;
    }
}
