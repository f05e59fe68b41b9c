/*
 * Keeps the undo and redo histories as database rows, not in memory, and mirrors whether each
 * stack has entries through the alpha of two ImageViews, 1 for enabled and 0.5 for dimmed. Each
 * call opens the database, works through CalligraphyDao and closes it again. The flag 0 selects
 * undo rows and 1 selects redo rows, matching the false and true flags stored in UndoRedoModel.
 * Pushing an undo action can clear the redo rows, and getUndoOrRedo pops the newest row of one
 * stack.
 */
package com.ma.textgraphy.data.undoRedo;

import android.widget.ImageView;

import com.ma.textgraphy.data.database.CalligraphyDao;
import com.ma.textgraphy.data.database.CalligraphyDatabase;
import com.ma.textgraphy.Data.UndoRedoModel;
import com.ma.textgraphy.Enums.UndoRedoEnums;
import com.ma.textgraphy.data.models.UndoRedoActor;

import org.json.JSONArray;

public class UndoRedoHolder {

    private CalligraphyDao calligraphyDao;
    /**
     * Cap for each stack: once a stack holds this many rows, its earliest row is deleted before
     * the next insert.
     */
    private final byte maxListSize = 40;
    private final ImageView undo;
    private final ImageView redo;

    public UndoRedoHolder(ImageView undo, ImageView redo) {
        this.undo = undo;
        this.redo = redo;

        redo.setAlpha(0.5f);
        undo.setAlpha(0.5f);

        calligraphyDao = CalligraphyDatabase.getDatabase().calligraphyDao();
        // Clears any history left in the database, so both stacks start empty and match the dimmed
        // buttons set above.
        calligraphyDao.deleteAllUndoRedo();
        CalligraphyDatabase.closeDatabase();
    }

    public void addNewUndoAction(UndoRedoEnums action, JSONArray data, boolean resetRedo) {
        // A new edit makes the stored redo steps invalid, so they are deleted and the redo button
        // is dimmed.
        if (resetRedo) {
            calligraphyDao = CalligraphyDatabase.getDatabase().calligraphyDao();
            calligraphyDao.deleteAllRedo();
            redo.setAlpha(0.5f);
            CalligraphyDatabase.closeDatabase();
        }

        addNewUndoAction(action, data.toString());
    }

    public void addNewUndoAction(UndoRedoEnums action, String data) {
        undo.setAlpha(1f);
        calligraphyDao = CalligraphyDatabase.getDatabase().calligraphyDao();
        int undoModels = calligraphyDao.getUndoRedoCount(0);
        // At 40 undo rows the oldest one is removed first, so the count stays at 40 after the
        // insert.
        if (undoModels >= maxListSize) {
            calligraphyDao.deleteUndoRedo(calligraphyDao.getEarlyItem(0));
        }
        calligraphyDao.insertUndoRedo(new UndoRedoModel(action.toString(), data,false));
        CalligraphyDatabase.closeDatabase();
    }

    public void addNewRedoAction(UndoRedoEnums action, JSONArray data) {
        addNewRedoAction(action, data.toString());
    }

    public void addNewRedoAction(UndoRedoEnums action, String data) {
        redo.setAlpha(1f);
        calligraphyDao = CalligraphyDatabase.getDatabase().calligraphyDao();
        int redoModels = calligraphyDao.getUndoRedoCount(1);
        if (redoModels >= maxListSize) {
            calligraphyDao.deleteUndoRedo(calligraphyDao.getEarlyItem(1));
        }
        calligraphyDao.insertUndoRedo(new UndoRedoModel(action.toString(), data,true));
        CalligraphyDatabase.closeDatabase();
    }

    public UndoRedoActor getUndo() {
        return getUndoOrRedo(0);
    }

    /**
     * Returns the newest row for the given flag as an UndoRedoActor and deletes that row, or
     * returns null when the stack is empty. Each branch closes the database before it returns.
     */
    public UndoRedoActor getUndoOrRedo(int undoOrRedo) {
        calligraphyDao = CalligraphyDatabase.getDatabase().calligraphyDao();
        if (calligraphyDao.getUndoRedoCount(undoOrRedo) > 0) {
            UndoRedoModel undoRedoModel = calligraphyDao.getLatestItem(undoOrRedo);
            UndoRedoActor actor = new UndoRedoActor();
            actor.setAction(undoRedoModel.getType());
            actor.setData(undoRedoModel.value);

            calligraphyDao.deleteUndoRedo(undoRedoModel);
            // The button is dimmed only when this pop emptied the stack, so it stays enabled while
            // rows remain.
            if (calligraphyDao.getUndoRedoCount(undoOrRedo) == 0) {
                if (undoOrRedo == 0)
                    undo.setAlpha(0.5f);
                else
                    redo.setAlpha(0.5f);
            }

            CalligraphyDatabase.closeDatabase();
            return actor;
        } else {
            // An empty stack dims its button here as well, so a call on an empty stack keeps the
            // button in step with the database.
            if (undoOrRedo == 0)
                undo.setAlpha(0.5f);
            else
                redo.setAlpha(0.5f);
        }

        CalligraphyDatabase.closeDatabase();
        return null;
    }

    public UndoRedoActor getRedo() {
        return getUndoOrRedo(1);
    }
}
