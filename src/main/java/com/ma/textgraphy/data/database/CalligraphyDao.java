/*
 * Room queries and writes over CalligraphyDatabase's tables: calligraphy rows and their layer
 * records, erase rows, the undo/redo queue and stored project files. Most lookups are scoped by
 * view_id and ordered by the autoincrement id, so ASC results follow insertion order. DESC LIMIT 1
 * returns the newest row, or null when none match. Inserts use IGNORE, so a row that breaks a
 * constraint is dropped without an exception.
 */
package com.ma.textgraphy.data.database;

import com.ma.textgraphy.Data.UndoRedoModel;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CalligraphyDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertCalligraphy(Calligraphy calligraphy);

    /**
     * Returns the new row id, or -1 when the unique (view_id, layer) index causes the insert to be
     * ignored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insertCalligraphyLayer(CalligraphyLayer calligraphyLayer);

    @Update
    void updateCalligraphy(Calligraphy calligraphy);

    @Query("DELETE FROM tbl_calligraphy WHERE view_id =:view_id")
    void deleteAllCalligraphy(int view_id);

    @Query("DELETE FROM tbl_calligraphy_layer WHERE view_id =:view_id")
    void deleteAllCalligraphyLayer(int view_id);

    /**
     * Removes only rows whose view_id is -1 and leaves every other view untouched.
     */
    @Query("DELETE FROM tbl_calligraphy WHERE view_id =-1")
    void deleteAllCircles();

    /**
     * Matches on layer alone, so rows with this layer are deleted for every view_id, not just one.
     */
    @Query("DELETE FROM tbl_calligraphy WHERE layer =:layer")
    void deleteLayerCalligraphy(int layer);

    @Query("SELECT * FROM tbl_calligraphy WHERE view_id =:view_id ORDER BY id ASC")
    List<Calligraphy> getViewCalligraphy(int view_id);

    @Query("SELECT * FROM tbl_calligraphy WHERE view_id =:view_id ORDER BY id DESC")
    List<Calligraphy> getViewCalligraphyDesc(int view_id);

    @Query("SELECT * FROM tbl_calligraphy_layer WHERE view_id =:view_id ORDER BY id ASC")
    List<CalligraphyLayer> getViewCalligraphyLayers(int view_id);

    /**
     * The unique (view_id, layer) index allows at most one match; the method returns null when
     * there is none.
     */
    @Query("SELECT * FROM tbl_calligraphy_layer WHERE view_id =:view_id AND layer=:layer ORDER BY id DESC LIMIT 1")
    CalligraphyLayer getViewCalligraphyLayer(int view_id, int layer);

    @Query("SELECT * FROM tbl_calligraphy_layer WHERE view_id =:view_id ORDER BY id DESC LIMIT 1")
    CalligraphyLayer getLatestViewCalligraphyLayer(int view_id);

    @Delete
    void deleteCalligraphyLayer(CalligraphyLayer calligraphyLayer);

    @Query("SELECT * FROM tbl_calligraphy WHERE view_id =:view_id AND layer=:layer ORDER BY id DESC")
    List<Calligraphy> getViewLayerCalligraphy(int view_id, int layer);

    @Query("SELECT * FROM tbl_calligraphy WHERE view_id =:view_id ORDER BY id DESC LIMIT 1")
    Calligraphy getLatestCalligraphy(int view_id);

    @Delete
    void deleteCalligraphy(Calligraphy calligraphy_model);

    @Query("DELETE FROM tbl_calligraphy")
    void resetCalligraphy();

    @Query("DELETE FROM tbl_calligraphy_layer")
    void resetCalligraphyLayers();

    @Query("SELECT * FROM tbl_calligraphy WHERE view_id =:view_id ORDER BY id DESC LIMIT 1")
    Calligraphy latestCalligraphy(int view_id);


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertErase(EraseModel erase);

    @Delete
    void deleteErase(EraseModel erase);

    @Query("SELECT * FROM tbl_erases WHERE view_id =:view_id ORDER BY id ASC")
    List<EraseModel> getViewErases(int view_id);

    @Query("SELECT * FROM tbl_erases WHERE view_id =:view_id ORDER BY id DESC LIMIT 1")
    EraseModel getLatestErase(int view_id);

    @Query("DELETE FROM tbl_erases WHERE view_id =:view_id")
    void deleteViewErases(int view_id);


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertUndoRedo(UndoRedoModel undoRedoModel);

    @Delete
    void deleteUndoRedo(UndoRedoModel undoRedoModel);

    @Query("DELETE FROM undo_redo_model")
    void deleteAllUndoRedo();

    /**
     * Drops every row with is_redo = 1 and keeps all rows with any other value.
     */
    @Query("DELETE FROM undo_redo_model WHERE is_redo = 1")
    void deleteAllRedo();

    @Query("SELECT * FROM undo_redo_model WHERE is_redo=:is_redo ORDER BY id desc LIMIT 1")
    UndoRedoModel getLatestItem(int is_redo);

    /**
     * LIMIT 50,1 skips the 50 newest rows of that kind and returns the next one. With ids 1 to 60
     * it returns id 10; with 50 or fewer rows it returns null.
     */
    @Query("SELECT * FROM undo_redo_model WHERE is_redo=:is_redo ORDER BY id desc LIMIT 50,1")
    UndoRedoModel getEarlyItem(int is_redo);

    @Query("SELECT COUNT(*) FROM undo_redo_model WHERE is_redo=:is_redo")
    int getUndoRedoCount(int is_redo);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertFile(FilesModel file);

    /**
     * Matches id_file exactly. With no ORDER BY, LIMIT 1 returns one unspecified row when several
     * share the value, and null when none do.
     */
    @Query("SELECT * FROM project_files_db WHERE id_file=:id_file LIMIT 1")
    FilesModel getFileByTitle(String id_file);

    @Query("DELETE FROM project_files_db WHERE id_file=:id_file")
    void deleteFile(String id_file);

    @Query("DELETE FROM project_files_db")
    void resetFiles();

    /**
     * project_files_db has no unique index on id_file, and insertFile never hits a conflict on it,
     * so this count can exceed 1.
     */
    @Query("SELECT COUNT(id) FROM project_files_db WHERE id_file=:id_file")
    int getFileCount(String id_file);
}
