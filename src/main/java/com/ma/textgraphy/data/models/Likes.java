package com.ma.textgraphy.data.models;

/**
 * A liked font.
 */
public class Likes {
    private int id;
    private int font_id;

    public void setId(int id) {
        this.id = id;
    }

    public int getFont_id() {
        return font_id;
    }

    public void setFont_id(int font_id) {
        this.font_id = font_id;
    }
}
