package com.ma.textgraphy.data.models;

import com.ma.textgraphy.Enums.UndoRedoEnums;

/**
 * One undo or redo step: what was changed and the JSON state to restore.
 */
public class UndoRedoActor {
    private UndoRedoEnums action;
    private String data;

    public UndoRedoEnums getAction() {
        return action;
    }

    public void setAction(UndoRedoEnums action) {
        this.action = action;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
