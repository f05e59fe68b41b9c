/*
 * Holds one string value, readable only through its getter.
 */
package com.ma.textgraphy.data.models;

public class AboutUs {
    private String value;

    public String getValue() {
        return value;
    }
}
