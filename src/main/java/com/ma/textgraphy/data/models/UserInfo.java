/*
 * Wraps the User object found under the JSON key user.
 */
package com.ma.textgraphy.data.models;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("user")
    private User user;

    public User getUser() {
        return user;
    }
}
