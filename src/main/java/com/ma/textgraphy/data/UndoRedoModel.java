/*
 * Holds one undo/redo entry: a type name, its value, a redo flag and an id.
 */
package com.ma.textgraphy.Data;

import com.ma.textgraphy.Enums.UndoRedoEnums;

public class UndoRedoModel {
    public String type;
    public String value;
    public boolean is_redo;
    public int id;

    public UndoRedoModel() {}

    public UndoRedoModel(String type, String value, boolean is_redo) {
        this.type = type;
        this.value = value;
        this.is_redo = is_redo;
    }

    /**
     * valueOf throws IllegalArgumentException when type names no UndoRedoEnums constant.
     */
    public UndoRedoEnums getType() {
        return UndoRedoEnums.valueOf(type);
    }
}
