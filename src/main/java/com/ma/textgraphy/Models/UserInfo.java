/*
 * Read-only wrapper that Gson fills from the user key of a JSON object.
 */
package com.ma.textgraphy.Models;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("user")
    private User user;

    public User getUser() {
        return user;
    }
}
