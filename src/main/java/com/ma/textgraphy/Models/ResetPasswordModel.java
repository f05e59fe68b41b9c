/*
 * Holds the sent_to value of a password reset, read and written through getValue and setValue.
 */
package com.ma.textgraphy.Models;

public class ResetPasswordModel {
    private String sent_to;

    public String getValue() {
        return sent_to;
    }
    public void setValue(String value) {
        sent_to = value;
    }
}
