/*
 * Declares the data operations over the five tables of CalligraphyDatabase: calligraphy rows and
 * their layer rows, both keyed by view id and layer number, erase rows per view, undo/redo entries
 * looked up by a view type, and stored files looked up by an id_file string. Callers get one
 * implementation per database instance through calligraphyDao(), which builds it lazily.
 */
package com.ma.textgraphy.Data;

import java.util.List;

public interface CalligraphyDao {

    List<Calligraphy> getViewCalligraphy(int viewId);

    void insertCalligraphy(Calligraphy calligraphy);

    void deleteCalligraphy(Calligraphy calligraphy);

    Calligraphy latestCalligraphy(int viewId);

    Calligraphy getLatestCalligraphy(int viewId);

    void updateCalligraphy(Calligraphy calligraphy);

    List<Calligraphy> getViewLayerCalligraphy(int viewId, int layer);

    void deleteLayerCalligraphy(int layer);

    void resetCalligraphy();

    void resetCalligraphyLayers();

    List<CalligraphyLayer> getViewCalligraphyLayers(int viewId);

    CalligraphyLayer getViewCalligraphyLayer(int viewId, int layer);

    List<Calligraphy> getViewCalligraphyDesc(int viewId);

    CalligraphyLayer getLatestViewCalligraphyLayer(int viewId);

    /**
     * Unlike the other inserts, this one returns a long. The unique index on (view_id, layer)
     * allows at most one row for each pair, so inserting a pair that already exists conflicts with
     * that index.
     */
    long insertCalligraphyLayer(CalligraphyLayer calligraphyLayers);

    void deleteCalligraphyLayer(CalligraphyLayer calligraphyLayer);

    void deleteAllCalligraphy(int viewId);

    void deleteAllCalligraphyLayer(int viewId);

    void deleteAllCircles();

    // ---------------------------- Erase ---------------------------

    List<EraseModel> getViewErases(int viewId);

    void insertErase(EraseModel eraseModel);

    void deleteErase(EraseModel eraseModel);

    EraseModel getLatestErase(int view_id);

    void deleteViewErases(int viewId);

    // ---------------------------- Undo Redo Tracks ---------------------------

    void insertUndoRedo(UndoRedoModel undoRedoModel);

    UndoRedoModel getLatestItem(int viewType);

    UndoRedoModel getEarlyItem(int viewType);

    void deleteUndoRedo(UndoRedoModel undoRedoModel);

    int getUndoRedoCount(int viewType);

    // ---------------------------- FILES ---------------------------

    void insertFile(FilesModel filesModel);

    /**
     * id_file has no unique index, so several rows may share one value; getFileCount and
     * deleteFile take the same key.
     */
    FilesModel getFileByTitle(String id_file);

    int getFileCount(String id_file);

    void deleteAllRedo();

    void deleteAllUndoRedo();

    void resetFiles();

    void deleteFile(String id_file);
}
