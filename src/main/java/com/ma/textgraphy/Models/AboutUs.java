/*
 * Holds one string value, readable through getValue but never set by any method here.
 */
package com.ma.textgraphy.Models;

public class AboutUs {
    private String value;

    public String getValue() {
        return value;
    }
}
