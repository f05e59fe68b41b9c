/*
 * Read-only holder for a single profile string.
 */
package com.ma.textgraphy.Models;

public class UserProfile {
    private String profile;

    public String getProfile() {
        return profile;
    }
}
