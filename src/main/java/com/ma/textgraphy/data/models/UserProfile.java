/*
 * Holds a profile string with a read-only getter.
 */
package com.ma.textgraphy.data.models;

public class UserProfile {
    private String profile;

    public String getProfile(){
        return profile;
    }
}
