package com.ma.textgraphy.data.models;

/**
 * The first version's sign-in record: the password the device keeps for the account.
 */
public class Login {
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
