package com.ma.textgraphy.data.models;

/**
 * A reason a user can report a product for.
 */
public class ReportItems {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
