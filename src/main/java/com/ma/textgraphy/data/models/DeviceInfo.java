package com.ma.textgraphy.data.models;

/**
 * The device the server registered.
 */
public class DeviceInfo {
    private int id;

    public int getId() {
        return id;
    }
}
