package com.ma.textgraphy.data.models;

/**
 * One row of the undo and redo table (db.UndoRedoDB).
 */
public class UndoRedoActorDB {
    private int id;
    private String action;
    private String data;

    public void setId(int id) {
        this.id = id;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setData(String data) {
        this.data = data;
    }
}
