package com.ma.textgraphy.db;

/**
 * A row of Filesdb: a file's id and name.
 */
public class Files {
    private String id;
    private String file;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
