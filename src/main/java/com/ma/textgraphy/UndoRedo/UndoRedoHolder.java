/*
 * Stores undo and redo entries as UndoRedoModel rows in the calligraphy database. It sets the
 * alpha of the two ImageViews to 1 or 0.5 to show whether each stack has entries. Each method gets
 * the DAO from CalligraphyDatabase.getDatabase and calls closeDatabase when it is done.
 * getUndoOrRedo pops the latest row of one kind as an UndoRedoActor. Each stack is capped at 40
 * rows.
 */
package com.ma.textgraphy.UndoRedo;

import android.widget.ImageView;

import com.ma.textgraphy.data.database.CalligraphyDao;
import com.ma.textgraphy.data.database.CalligraphyDatabase;
import com.ma.textgraphy.Data.UndoRedoModel;
import com.ma.textgraphy.Enums.UndoRedoEnums;
import com.ma.textgraphy.data.models.UndoRedoActor;

import org.json.JSONArray;

public class UndoRedoHolder {
    private CalligraphyDao calligraphyDao;
    private final byte maxListSize = 40;
    private final ImageView undo;
    private final ImageView redo;

    public UndoRedoHolder(ImageView undo, ImageView redo) {
        this.undo = undo;
        this.redo = redo;
        redo.setAlpha(0.5f);
        undo.setAlpha(0.5f);
        calligraphyDao = CalligraphyDatabase.getDatabase().calligraphyDao();
        // Clears both stacks on construction, so a new holder starts with empty history and both
        // icons at half alpha.
        calligraphyDao.deleteAllUndoRedo();
        CalligraphyDatabase.closeDatabase();
    }

    public void addNewUndoAction(UndoRedoEnums type, JSONArray value, boolean deleteRedo) {
        // When deleteRedo is true, every redo row is removed and the redo icon is dimmed before
        // the new undo row is stored.
        if(deleteRedo){
            calligraphyDao = CalligraphyDatabase.getDatabase().calligraphyDao();
            calligraphyDao.deleteAllRedo();
            redo.setAlpha(0.5f);
            CalligraphyDatabase.closeDatabase();
        }

        addNewUndoAction(type, value.toString());
    }

    public void addNewUndoAction(UndoRedoEnums type, String value) {
        undo.setAlpha(1f);
        calligraphyDao = CalligraphyDatabase.getDatabase().calligraphyDao();
        int currentCount = calligraphyDao.getUndoRedoCount(0);
        // The check runs before the insert, so a full stack stays at 40. For example, a count of
        // 40 drops the earliest row to leave 39, then the insert brings it back to 40.
        if (currentCount >= maxListSize) {
            calligraphyDao.deleteUndoRedo(calligraphyDao.getEarlyItem(0));
        }
        calligraphyDao.insertUndoRedo(new UndoRedoModel(type.toString(), value, false));
        CalligraphyDatabase.closeDatabase();
    }

    public void addNewRedoAction(UndoRedoEnums type, JSONArray value) {
        addNewRedoAction(type, value.toString());
    }

    public void addNewRedoAction(UndoRedoEnums type, String value) {
       redo.setAlpha(1f);
        calligraphyDao = CalligraphyDatabase.getDatabase().calligraphyDao();
        int currentCount = calligraphyDao.getUndoRedoCount(1);
        if (currentCount >= maxListSize) {
            calligraphyDao.deleteUndoRedo(calligraphyDao.getEarlyItem(1));
        }
        calligraphyDao.insertUndoRedo(new UndoRedoModel(type.toString(), value, true));
        CalligraphyDatabase.closeDatabase();
    }

    public UndoRedoActor getUndo() {
        return getUndoOrRedo(0);
    }

    /**
     * The int parameter shadows the redo field, which is why the icon is reached through
     * this.redo. A value of 0 selects undo rows and 1 selects redo rows.
     */
    public UndoRedoActor getUndoOrRedo(int redo){
        calligraphyDao = CalligraphyDatabase.getDatabase().calligraphyDao();
        int currentUndoRedoCount = calligraphyDao.getUndoRedoCount(redo);
        if (currentUndoRedoCount > 0) {
            UndoRedoModel newUndo = calligraphyDao.getLatestItem(redo);

            UndoRedoActor undoRedoActor = new UndoRedoActor();
            undoRedoActor.setAction(newUndo.getType());
            undoRedoActor.setData(newUndo.value);
            // The row is deleted after its type and value are copied, so each entry is returned
            // only once. The count is then read again to dim the icon if that was the last row.
            calligraphyDao.deleteUndoRedo(newUndo);
            currentUndoRedoCount = calligraphyDao.getUndoRedoCount(redo);
            if (currentUndoRedoCount == 0) {
                if(redo == 0)
                    undo.setAlpha(0.5f);
                else
                    this.redo.setAlpha(0.5f);
            }
            CalligraphyDatabase.closeDatabase();
            return undoRedoActor;
        }
        else {
            // An empty stack dims its icon and returns null, so callers must check the result.
            if(redo == 0)
                undo.setAlpha(0.5f);
            else
                this.redo.setAlpha(0.5f);
            CalligraphyDatabase.closeDatabase();
        }
        return null;
    }

    public UndoRedoActor getRedo() {
        return getUndoOrRedo(1);
    }
}
