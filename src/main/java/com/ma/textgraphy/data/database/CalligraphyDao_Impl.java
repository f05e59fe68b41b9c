/*
 * Stores and loads undo/redo entries, project file records, calligraphy rows, calligraphy layer
 * rows and erase rows in five SQLite tables through the Room library. The constructor builds one
 * adapter per entity write and one shared statement per fixed delete query, keeps each in a final
 * field, and the matching method reuses it on every call. Every write method opens its own
 * transaction and marks it successful only when the statement returns without throwing, so a
 * failed write is rolled back. Every read method binds its arguments into a pooled query, copies
 * the cursor rows into new model objects (mostly looked up by column name), and then closes the
 * cursor and releases the query in a finally block.
 */
package com.ma.textgraphy.data.database;

import com.ma.textgraphy.Data.UndoRedoModel;
import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements CalligraphyDao directly over the RoomDatabase given to the constructor. The class
 * holds no rows of its own; all state lives in the database, and each method blocks until SQLite
 * has finished its statement.
 */
public final class CalligraphyDao_Impl implements CalligraphyDao {
  /**
   * Database that every adapter, shared statement and query here is built against; each method
   * opens and closes its own transaction on it, so no transaction state is kept between calls.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter for undo_redo_model; it binds null for missing text fields and turns the
   * is_redo boolean into 1 or 0.
   */
  private final EntityInsertionAdapter<UndoRedoModel> __insertionAdapterOfUndoRedoModel;

  /**
   * Insert adapter for project_files_db; both text fields may be null and are bound as SQL NULL in
   * that case.
   */
  private final EntityInsertionAdapter<FilesModel> __insertionAdapterOfFilesModel;

  /**
   * Insert adapter for tbl_calligraphy; it fails the whole call on a key clash because its SQL
   * uses OR ABORT.
   */
  private final EntityInsertionAdapter<Calligraphy> __insertionAdapterOfCalligraphy;

  /**
   * Insert adapter for tbl_calligraphy_layer; unlike the others it skips a clashing row instead of
   * failing, see insertCalligraphyLayer.
   */
  private final EntityInsertionAdapter<CalligraphyLayer> __insertionAdapterOfCalligraphyLayer;

  /**
   * Insert adapter for tbl_erases; it stores srcIn as 1 or 0 and keeps z as a floating value.
   */
  private final EntityInsertionAdapter<EraseModel> __insertionAdapterOfEraseModel;

  /**
   * Delete adapters match on the id column only, so every other field of the object passed in is
   * ignored; an object whose id matches no row deletes nothing and raises no error.
   */
  private final EntityDeletionOrUpdateAdapter<UndoRedoModel> __deletionAdapterOfUndoRedoModel;

  private final EntityDeletionOrUpdateAdapter<Calligraphy> __deletionAdapterOfCalligraphy;

  private final EntityDeletionOrUpdateAdapter<CalligraphyLayer> __deletionAdapterOfCalligraphyLayer;

  private final EntityDeletionOrUpdateAdapter<EraseModel> __deletionAdapterOfEraseModel;

  /**
   * Update adapter for tbl_calligraphy; it rewrites every column of the row whose id equals the
   * object's id.
   */
  private final EntityDeletionOrUpdateAdapter<Calligraphy> __updateAdapterOfCalligraphy;

  /**
   * Compiled delete statements, one per fixed query; acquire hands out the cached statement and
   * release returns it, so each method releases in finally to let the next call reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCalligraphy;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCalligraphyLayer;

  /**
   * Clears tbl_calligraphy for all views at once, unlike the per-view statement above.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetCalligraphy;

  private final SharedSQLiteStatement __preparedStmtOfResetCalligraphyLayers;

  private final SharedSQLiteStatement __preparedStmtOfResetFiles;

  /**
   * Removes only the undo_redo_model rows flagged as redo; the undo rows stay.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRedo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUndoRedo;

  /**
   * Deletes by layer number alone; see its SQL below for the scope.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLayerCalligraphy;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFile;

  /**
   * Clears tbl_erases for every view, while the next field clears a single view.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCircles;

  private final SharedSQLiteStatement __preparedStmtOfDeleteViewErases;

  /**
   * Builds every adapter and statement up front without touching the database; each SQL string is
   * compiled the first time its adapter or statement is used and then kept for reuse.
   */
  public CalligraphyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUndoRedoModel = new EntityInsertionAdapter<UndoRedoModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entry that has not been saved yet
        // lets SQLite assign the key, as it does for an integer primary key, while a nonzero id is
        // stored as given. Example: id 0 inserts with a fresh key; id 7 inserts row 7, or OR ABORT
        // throws if row 7 already exists.
        return "INSERT OR ABORT INTO `undo_redo_model` (`id`,`view_type`,`data`,`is_redo`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UndoRedoModel value) {
        // Placeholders are 1-based and follow the column list in createQuery, so changing the
        // columns there means renumbering every bind here.
        stmt.bindLong(1, value.id);
        // A null String cannot be passed to bindString, so a missing field gets an explicit SQL
        // NULL instead.
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.value == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.value);
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers further down turn any nonzero value back into
        // true.
        _tmp = value.is_redo ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__insertionAdapterOfFilesModel = new EntityInsertionAdapter<FilesModel>(__db) {
      @Override
      public String createQuery() {
        // Same nullif rule as above: an id of 0 becomes NULL and the database chooses the key;
        // id_file and file are free text.
        return "INSERT OR ABORT INTO `project_files_db` (`id`,`id_file`,`file`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilesModel value) {
        // The id is bound even for a new entry, because nullif in the SQL is what decides whether
        // it is used.
        stmt.bindLong(1, value.id);
        if (value.id_file == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id_file);
        }
        if (value.file == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.file);
        }
      }
    };
    this.__insertionAdapterOfCalligraphy = new EntityInsertionAdapter<Calligraphy>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns mapped to thirteen placeholders; the binds below must keep the same
        // order, with id first.
        return "INSERT OR ABORT INTO `tbl_calligraphy` (`id`,`view_id`,`layer`,`x`,`y`,`z`,`w`,`blur`,`square`,`color`,`rotate`,`roundness`,`alpha`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Calligraphy value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.view_id);
        stmt.bindLong(3, value.layer);
        // x and y are bound as doubles, but the read methods take them back with getFloat, so no
        // more than float precision survives a store-and-load round trip.
        stmt.bindDouble(4, value.x);
        stmt.bindDouble(5, value.y);
        // In this table z is bound as an integer, while tbl_erases stores z as a floating value,
        // so the two row types are not interchangeable column for column.
        stmt.bindLong(6, value.z);
        stmt.bindLong(7, value.w);
        stmt.bindLong(8, value.blur);
        stmt.bindLong(9, value.square);
        stmt.bindLong(10, value.color);
        stmt.bindLong(11, value.rotate);
        stmt.bindLong(12, value.roundness);
        stmt.bindLong(13, value.alpha);
      }
    };
    this.__insertionAdapterOfCalligraphyLayer = new EntityInsertionAdapter<CalligraphyLayer>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that breaks a constraint instead of throwing; that is why
        // insertCalligraphyLayer can return -1 rather than fail.
        return "INSERT OR IGNORE INTO `tbl_calligraphy_layer` (`id`,`view_id`,`layer`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalligraphyLayer value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.view_id);
        stmt.bindLong(3, value.layer);
      }
    };
    this.__insertionAdapterOfEraseModel = new EntityInsertionAdapter<EraseModel>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns: no color or alpha here, and the last one, src_in, holds a boolean.
        return "INSERT OR ABORT INTO `tbl_erases` (`id`,`view_id`,`layer`,`x`,`y`,`z`,`w`,`blur`,`square`,`rotate`,`roundness`,`src_in`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EraseModel value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.view_id);
        stmt.bindLong(3, value.layer);
        stmt.bindDouble(4, value.x);
        stmt.bindDouble(5, value.y);
        // z is bound with bindDouble here and read back with getFloat in getViewErases and
        // getLatestErase.
        stmt.bindDouble(6, value.z);
        stmt.bindLong(7, value.w);
        stmt.bindLong(8, value.blur);
        stmt.bindLong(9, value.square);
        stmt.bindLong(10, value.rotate);
        stmt.bindLong(11, value.roundness);
        final int _tmp;
        // srcIn is stored as 1 or 0, the same encoding is_redo uses.
        _tmp = value.srcIn ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    this.__deletionAdapterOfUndoRedoModel = new EntityDeletionOrUpdateAdapter<UndoRedoModel>(__db) {
      @Override
      public String createQuery() {
        // Removes at most one row, because the match is on id alone.
        return "DELETE FROM `undo_redo_model` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UndoRedoModel value) {
        // Only the key is needed, so a model with just its id set is enough to delete a row.
        stmt.bindLong(1, value.id);
      }
    };
    this.__deletionAdapterOfCalligraphy = new EntityDeletionOrUpdateAdapter<Calligraphy>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tbl_calligraphy` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Calligraphy value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__deletionAdapterOfCalligraphyLayer = new EntityDeletionOrUpdateAdapter<CalligraphyLayer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tbl_calligraphy_layer` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalligraphyLayer value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__deletionAdapterOfEraseModel = new EntityDeletionOrUpdateAdapter<EraseModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tbl_erases` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EraseModel value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfCalligraphy = new EntityDeletionOrUpdateAdapter<Calligraphy>(__db) {
      @Override
      public String createQuery() {
        // SET includes id with the same value the WHERE clause uses, so the key never changes; a
        // Calligraphy whose id matches no row updates nothing and raises no error. OR ABORT rolls
        // back the statement on a constraint clash.
        return "UPDATE OR ABORT `tbl_calligraphy` SET `id` = ?,`view_id` = ?,`layer` = ?,`x` = ?,`y` = ?,`z` = ?,`w` = ?,`blur` = ?,`square` = ?,`color` = ?,`rotate` = ?,`roundness` = ?,`alpha` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Calligraphy value) {
        // Binds 1 to 13 set the new column values in the same order as the insert adapter.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.view_id);
        stmt.bindLong(3, value.layer);
        stmt.bindDouble(4, value.x);
        stmt.bindDouble(5, value.y);
        stmt.bindLong(6, value.z);
        stmt.bindLong(7, value.w);
        stmt.bindLong(8, value.blur);
        stmt.bindLong(9, value.square);
        stmt.bindLong(10, value.color);
        stmt.bindLong(11, value.rotate);
        stmt.bindLong(12, value.roundness);
        stmt.bindLong(13, value.alpha);
        // Parameter 14 feeds the trailing WHERE placeholder; it must stay last and carry the same
        // id as parameter 1.
        stmt.bindLong(14, value.id);
      }
    };
    this.__preparedStmtOfDeleteAllCalligraphy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every calligraphy row of one view across all of its layers.
        final String _query = "delete from tbl_calligraphy where view_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCalligraphyLayer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes one view's layer rows; its rows in tbl_calligraphy are a separate call.
        final String _query = "delete from tbl_calligraphy_layer where view_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCalligraphy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: this empties tbl_calligraphy for every view.
        final String _query = "delete from tbl_calligraphy";
        return _query;
      }
    };
    this.__preparedStmtOfResetCalligraphyLayers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from tbl_calligraphy_layer";
        return _query;
      }
    };
    this.__preparedStmtOfResetFiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties project_files_db entirely, for every file name.
        final String _query = "delete from project_files_db";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRedo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A bare is_redo condition is true for any nonzero value, so this removes every row stored
        // with is_redo true (1) and keeps the 0 rows.
        final String _query = "delete from undo_redo_model where is_redo";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllUndoRedo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears both undo and redo rows in one statement.
        final String _query = "delete from undo_redo_model";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLayerCalligraphy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on layer only, with no view_id, so rows with that layer number are removed from
        // every view at once.
        final String _query = "delete from tbl_calligraphy where layer = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the file column exactly; SQL equality with NULL is never true, so a null name
        // matches no row.
        final String _query = "delete from project_files_db where file = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCircles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties tbl_erases for all views; deleteViewErases is the per-view version.
        final String _query = "delete from tbl_erases";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteViewErases = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from tbl_erases where view_id = ?";
        return _query;
      }
    };
  }

  /**
   * Checks first that the call is not made inside a suspending transaction on this database, then
   * inserts in a transaction of its own. If the insert throws (for example an OR ABORT key clash),
   * setTransactionSuccessful is skipped and endTransaction rolls the insert back before the
   * exception reaches the caller.
   */
  @Override
  public void insertUndoRedo(final UndoRedoModel undoRedoModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert result is not returned, so a caller needing the new key has to read the row
      // back, for example with getLatestItem.
      __insertionAdapterOfUndoRedoModel.insert(undoRedoModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one file record in its own transaction; a nonzero id that already exists throws and
   * nothing is stored.
   */
  @Override
  public void insertFile(final FilesModel filesModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFilesModel.insert(filesModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one calligraphy row; give id 0 to have the database assign the key, and read it back
   * with getLatestCalligraphy if it is needed.
   */
  @Override
  public void insertCalligraphy(final Calligraphy calligraphy) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalligraphy.insert(calligraphy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the id of the inserted layer row, or -1 when OR IGNORE dropped it because it broke a
   * constraint. Example: inserting a layer whose nonzero id already exists returns -1 and leaves
   * the table unchanged.
   */
  @Override
  public long insertCalligraphyLayer(final CalligraphyLayer calligraphyLayer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCalligraphyLayer.insertAndReturnId(calligraphyLayer);
      // The result is held before the transaction is marked successful; returning inside try still
      // runs the finally block, which commits.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one erase row in its own transaction; id 0 lets the database assign the key.
   */
  @Override
  public void insertErase(final EraseModel eraseModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEraseModel.insert(eraseModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the entry whose id matches; handle returns the number of rows removed (0 or 1), but
   * that count is dropped here.
   */
  @Override
  public void deleteUndoRedo(final UndoRedoModel undoRedoModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUndoRedoModel.handle(undoRedoModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes one calligraphy row by id; other rows of the same layer stay.
   */
  @Override
  public void deleteCalligraphy(final Calligraphy calligraphy) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCalligraphy.handle(calligraphy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes one layer row by id; the calligraphy rows that carry that layer number stay unless
   * deleteLayerCalligraphy is called too.
   */
  @Override
  public void deleteCalligraphyLayer(final CalligraphyLayer calligraphyLayer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCalligraphyLayer.handle(calligraphyLayer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes one erase row by id, in its own transaction.
   */
  @Override
  public void deleteErase(final EraseModel eraseModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEraseModel.handle(eraseModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row with the same id; a missing row leaves the table unchanged
   * without any error.
   */
  @Override
  public void updateCalligraphy(final Calligraphy calligraphy) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCalligraphy.handle(calligraphy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The argument is bound before the transaction starts, and the statement is released only after
   * endTransaction, so the cached statement is not handed to another call while it is still in
   * use.
   */
  @Override
  public void deleteAllCalligraphy(final int viewId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCalligraphy.acquire();
    _stmt.bindLong(1, viewId);
    __db.beginTransaction();
    try {
      // The number of rows deleted is returned by executeUpdateDelete but dropped, so the caller
      // cannot tell whether the view had any rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCalligraphy.release(_stmt);
    }
  }

  /**
   * Same pattern as deleteAllCalligraphy, but for one view's rows in tbl_calligraphy_layer.
   */
  @Override
  public void deleteAllCalligraphyLayer(final int viewId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCalligraphyLayer.acquire();
    _stmt.bindLong(1, viewId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCalligraphyLayer.release(_stmt);
    }
  }

  /**
   * Empties tbl_calligraphy in one transaction; there are no arguments to bind.
   */
  @Override
  public void resetCalligraphy() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCalligraphy.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCalligraphy.release(_stmt);
    }
  }

  /**
   * Empties tbl_calligraphy_layer; calligraphy and erase rows are left as they are.
   */
  @Override
  public void resetCalligraphyLayers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCalligraphyLayers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCalligraphyLayers.release(_stmt);
    }
  }

  /**
   * Empties project_files_db in a single transaction.
   */
  @Override
  public void resetFiles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetFiles.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetFiles.release(_stmt);
    }
  }

  /**
   * Drops every redo entry, leaving the undo entries in place.
   */
  @Override
  public void deleteAllRedo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRedo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRedo.release(_stmt);
    }
  }

  /**
   * Empties undo_redo_model, both undo and redo rows.
   */
  @Override
  public void deleteAllUndoRedo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUndoRedo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUndoRedo.release(_stmt);
    }
  }

  /**
   * The layer number is matched in every view, not just one; see the statement's SQL.
   */
  @Override
  public void deleteLayerCalligraphy(final int layer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLayerCalligraphy.acquire();
    _stmt.bindLong(1, layer);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLayerCalligraphy.release(_stmt);
    }
  }

  /**
   * A null name binds SQL NULL, which the equality test never matches, so deleteFile(null) deletes
   * nothing. Every row with that exact name is removed, including duplicates.
   */
  @Override
  public void deleteFile(final String file) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFile.acquire();
    if (file == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, file);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFile.release(_stmt);
    }
  }

  /**
   * Removes erase rows of all views in one statement.
   */
  @Override
  public void deleteAllCircles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCircles.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCircles.release(_stmt);
    }
  }

  /**
   * Removes only the erase rows of the given view.
   */
  @Override
  public void deleteViewErases(final int viewId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteViewErases.acquire();
    _stmt.bindLong(1, viewId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteViewErases.release(_stmt);
    }
  }

  /**
   * The query has no ORDER BY, so the list order is whatever SQLite returns. A view with no layers
   * gives an empty list, never null.
   */
  @Override
  public List<CalligraphyLayer> getViewCalligraphyLayers(final int viewId) {
    final String _sql = "select * from tbl_calligraphy_layer where view_id = ?";
    // Pooled query object sized for one argument; it has to be released in finally and must not be
    // used after release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, viewId);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened before the try, so a failure in the query itself leaves nothing for the
    // finally block to close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name and the lookup throws if the result lacks one, so renaming a
      // table column means changing these strings too.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "view_id");
      final int _cursorIndexOfLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "layer");
      // Capacity is preset from the row count so the list does not have to grow while it is
      // filled.
      final List<CalligraphyLayer> _result = new ArrayList<CalligraphyLayer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CalligraphyLayer _item;
        _item = new CalligraphyLayer();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.view_id = _cursor.getInt(_cursorIndexOfViewId);
        _item.layer = _cursor.getInt(_cursorIndexOfLayer);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both run even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the layer row with the highest id for the view, or null when the view has none.
   */
  @Override
  public CalligraphyLayer getLatestViewCalligraphyLayer(final int viewId) {
    final String _sql = "select * from tbl_calligraphy_layer where view_id = ? order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, viewId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "view_id");
      final int _cursorIndexOfLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "layer");
      final CalligraphyLayer _result;
      // moveToFirst is false only for an empty result; null is then returned, so callers must
      // check for it.
      if(_cursor.moveToFirst()) {
        _result = new CalligraphyLayer();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.view_id = _cursor.getInt(_cursorIndexOfViewId);
        _result.layer = _cursor.getInt(_cursorIndexOfLayer);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LIMIT 1 without ORDER BY: if several rows share the same view and layer, which one comes back
   * is not fixed by this query. Returns null when none match.
   */
  @Override
  public CalligraphyLayer getViewCalligraphyLayer(final int viewId, final int layerId) {
    final String _sql = "select * from tbl_calligraphy_layer where view_id = ? and layer = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, viewId);
    // Arguments are bound in the order their placeholders appear: view_id first, then layer.
    _argIndex = 2;
    _statement.bindLong(_argIndex, layerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "view_id");
      final int _cursorIndexOfLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "layer");
      final CalligraphyLayer _result;
      if(_cursor.moveToFirst()) {
        _result = new CalligraphyLayer();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.view_id = _cursor.getInt(_cursorIndexOfViewId);
        _result.layer = _cursor.getInt(_cursorIndexOfLayer);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Rows come back in ascending id order, so the first element has the lowest id; an empty list
   * means the view has no rows.
   */
  @Override
  public List<Calligraphy> getViewCalligraphy(final int viewId) {
    final String _sql = "select * from tbl_calligraphy where view_id = ? order by id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, viewId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "view_id");
      final int _cursorIndexOfLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "layer");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfZ = CursorUtil.getColumnIndexOrThrow(_cursor, "z");
      final int _cursorIndexOfW = CursorUtil.getColumnIndexOrThrow(_cursor, "w");
      final int _cursorIndexOfBlur = CursorUtil.getColumnIndexOrThrow(_cursor, "blur");
      final int _cursorIndexOfSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "square");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate");
      final int _cursorIndexOfRoundness = CursorUtil.getColumnIndexOrThrow(_cursor, "roundness");
      final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
      final List<Calligraphy> _result = new ArrayList<Calligraphy>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Calligraphy _item;
        _item = new Calligraphy();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.view_id = _cursor.getInt(_cursorIndexOfViewId);
        _item.layer = _cursor.getInt(_cursorIndexOfLayer);
        // getFloat narrows the stored double, matching the bindDouble used when the row was
        // written.
        _item.x = _cursor.getFloat(_cursorIndexOfX);
        _item.y = _cursor.getFloat(_cursorIndexOfY);
        // z, w and the remaining fields are read as ints, the same way they were written with
        // bindLong.
        _item.z = _cursor.getInt(_cursorIndexOfZ);
        _item.w = _cursor.getInt(_cursorIndexOfW);
        _item.blur = _cursor.getInt(_cursorIndexOfBlur);
        _item.square = _cursor.getInt(_cursorIndexOfSquare);
        _item.color = _cursor.getInt(_cursorIndexOfColor);
        _item.rotate = _cursor.getInt(_cursorIndexOfRotate);
        _item.roundness = _cursor.getInt(_cursorIndexOfRoundness);
        _item.alpha = _cursor.getInt(_cursorIndexOfAlpha);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same query and mapping as getLatestCalligraphy: the row with the highest id in the
   * view, or null.
   */
  @Override
  public Calligraphy latestCalligraphy(final int viewId) {
    final String _sql = "select * from tbl_calligraphy where view_id = ? order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, viewId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "view_id");
      final int _cursorIndexOfLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "layer");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfZ = CursorUtil.getColumnIndexOrThrow(_cursor, "z");
      final int _cursorIndexOfW = CursorUtil.getColumnIndexOrThrow(_cursor, "w");
      final int _cursorIndexOfBlur = CursorUtil.getColumnIndexOrThrow(_cursor, "blur");
      final int _cursorIndexOfSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "square");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate");
      final int _cursorIndexOfRoundness = CursorUtil.getColumnIndexOrThrow(_cursor, "roundness");
      final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
      final Calligraphy _result;
      if(_cursor.moveToFirst()) {
        _result = new Calligraphy();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.view_id = _cursor.getInt(_cursorIndexOfViewId);
        _result.layer = _cursor.getInt(_cursorIndexOfLayer);
        _result.x = _cursor.getFloat(_cursorIndexOfX);
        _result.y = _cursor.getFloat(_cursorIndexOfY);
        _result.z = _cursor.getInt(_cursorIndexOfZ);
        _result.w = _cursor.getInt(_cursorIndexOfW);
        _result.blur = _cursor.getInt(_cursorIndexOfBlur);
        _result.square = _cursor.getInt(_cursorIndexOfSquare);
        _result.color = _cursor.getInt(_cursorIndexOfColor);
        _result.rotate = _cursor.getInt(_cursorIndexOfRotate);
        _result.roundness = _cursor.getInt(_cursorIndexOfRoundness);
        _result.alpha = _cursor.getInt(_cursorIndexOfAlpha);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as getViewCalligraphy but newest id first; for ids 3, 5, 9 the list is 9, 5, 3.
   */
  @Override
  public List<Calligraphy> getViewCalligraphyDesc(final int viewId) {
    final String _sql = "select * from tbl_calligraphy where view_id = ? order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, viewId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "view_id");
      final int _cursorIndexOfLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "layer");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfZ = CursorUtil.getColumnIndexOrThrow(_cursor, "z");
      final int _cursorIndexOfW = CursorUtil.getColumnIndexOrThrow(_cursor, "w");
      final int _cursorIndexOfBlur = CursorUtil.getColumnIndexOrThrow(_cursor, "blur");
      final int _cursorIndexOfSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "square");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate");
      final int _cursorIndexOfRoundness = CursorUtil.getColumnIndexOrThrow(_cursor, "roundness");
      final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
      final List<Calligraphy> _result = new ArrayList<Calligraphy>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Calligraphy _item;
        _item = new Calligraphy();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.view_id = _cursor.getInt(_cursorIndexOfViewId);
        _item.layer = _cursor.getInt(_cursorIndexOfLayer);
        _item.x = _cursor.getFloat(_cursorIndexOfX);
        _item.y = _cursor.getFloat(_cursorIndexOfY);
        _item.z = _cursor.getInt(_cursorIndexOfZ);
        _item.w = _cursor.getInt(_cursorIndexOfW);
        _item.blur = _cursor.getInt(_cursorIndexOfBlur);
        _item.square = _cursor.getInt(_cursorIndexOfSquare);
        _item.color = _cursor.getInt(_cursorIndexOfColor);
        _item.rotate = _cursor.getInt(_cursorIndexOfRotate);
        _item.roundness = _cursor.getInt(_cursorIndexOfRoundness);
        _item.alpha = _cursor.getInt(_cursorIndexOfAlpha);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches on both view and layer, so the same layer number in another view is not included;
   * there is no ORDER BY.
   */
  @Override
  public List<Calligraphy> getViewLayerCalligraphy(final int viewId, final int layerId) {
    final String _sql = "select * from tbl_calligraphy where view_id = ? and layer = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, viewId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, layerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "view_id");
      final int _cursorIndexOfLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "layer");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfZ = CursorUtil.getColumnIndexOrThrow(_cursor, "z");
      final int _cursorIndexOfW = CursorUtil.getColumnIndexOrThrow(_cursor, "w");
      final int _cursorIndexOfBlur = CursorUtil.getColumnIndexOrThrow(_cursor, "blur");
      final int _cursorIndexOfSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "square");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate");
      final int _cursorIndexOfRoundness = CursorUtil.getColumnIndexOrThrow(_cursor, "roundness");
      final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
      final List<Calligraphy> _result = new ArrayList<Calligraphy>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Calligraphy _item;
        _item = new Calligraphy();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.view_id = _cursor.getInt(_cursorIndexOfViewId);
        _item.layer = _cursor.getInt(_cursorIndexOfLayer);
        _item.x = _cursor.getFloat(_cursorIndexOfX);
        _item.y = _cursor.getFloat(_cursorIndexOfY);
        _item.z = _cursor.getInt(_cursorIndexOfZ);
        _item.w = _cursor.getInt(_cursorIndexOfW);
        _item.blur = _cursor.getInt(_cursorIndexOfBlur);
        _item.square = _cursor.getInt(_cursorIndexOfSquare);
        _item.color = _cursor.getInt(_cursorIndexOfColor);
        _item.rotate = _cursor.getInt(_cursorIndexOfRotate);
        _item.roundness = _cursor.getInt(_cursorIndexOfRoundness);
        _item.alpha = _cursor.getInt(_cursorIndexOfAlpha);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the single row with the highest id for the view, or returns null when the view has none.
   */
  @Override
  public Calligraphy getLatestCalligraphy(final int viewId) {
    final String _sql = "select * from tbl_calligraphy where view_id = ? order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, viewId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "view_id");
      final int _cursorIndexOfLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "layer");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfZ = CursorUtil.getColumnIndexOrThrow(_cursor, "z");
      final int _cursorIndexOfW = CursorUtil.getColumnIndexOrThrow(_cursor, "w");
      final int _cursorIndexOfBlur = CursorUtil.getColumnIndexOrThrow(_cursor, "blur");
      final int _cursorIndexOfSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "square");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate");
      final int _cursorIndexOfRoundness = CursorUtil.getColumnIndexOrThrow(_cursor, "roundness");
      final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
      final Calligraphy _result;
      if(_cursor.moveToFirst()) {
        _result = new Calligraphy();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.view_id = _cursor.getInt(_cursorIndexOfViewId);
        _result.layer = _cursor.getInt(_cursorIndexOfLayer);
        _result.x = _cursor.getFloat(_cursorIndexOfX);
        _result.y = _cursor.getFloat(_cursorIndexOfY);
        _result.z = _cursor.getInt(_cursorIndexOfZ);
        _result.w = _cursor.getInt(_cursorIndexOfW);
        _result.blur = _cursor.getInt(_cursorIndexOfBlur);
        _result.square = _cursor.getInt(_cursorIndexOfSquare);
        _result.color = _cursor.getInt(_cursorIndexOfColor);
        _result.rotate = _cursor.getInt(_cursorIndexOfRotate);
        _result.roundness = _cursor.getInt(_cursorIndexOfRoundness);
        _result.alpha = _cursor.getInt(_cursorIndexOfAlpha);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The redo argument is compared with the stored 1 or 0, so pass 1 for redo entries and 0 for
   * undo entries; since insertUndoRedo stores only 0 or 1, any other value matches nothing.
   * Returns the row with the lowest id, or null.
   */
  @Override
  public UndoRedoModel getEarlyItem(final int redo) {
    final String _sql = "select * from undo_redo_model where is_redo = ? order by id asc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, redo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfIsRedo = CursorUtil.getColumnIndexOrThrow(_cursor, "is_redo");
      final UndoRedoModel _result;
      if(_cursor.moveToFirst()) {
        _result = new UndoRedoModel();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        // Text columns are null-checked before getString, so a NULL in the table comes back as a
        // null field rather than being read as text.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _result.value = null;
        } else {
          _result.value = _cursor.getString(_cursorIndexOfValue);
        }
        final int _tmp;
        // is_redo is read as an int and any nonzero value becomes true, the reverse of the 1/0
        // written on insert.
        _tmp = _cursor.getInt(_cursorIndexOfIsRedo);
        _result.is_redo = _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as getEarlyItem but picks the row with the highest id; for ids 4, 6, 8 with the same flag
   * it returns 8.
   */
  @Override
  public UndoRedoModel getLatestItem(final int redo) {
    final String _sql = "select * from undo_redo_model where is_redo = ? order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, redo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfIsRedo = CursorUtil.getColumnIndexOrThrow(_cursor, "is_redo");
      final UndoRedoModel _result;
      if(_cursor.moveToFirst()) {
        _result = new UndoRedoModel();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _result.value = null;
        } else {
          _result.value = _cursor.getString(_cursorIndexOfValue);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRedo);
        _result.is_redo = _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows with the given flag. COUNT always yields exactly one row, so an absent flag
   * already gives 0 through the count itself. Example: two redo rows and redo=1 returns 2.
   */
  @Override
  public int getUndoRedoCount(final int redo) {
    final String _sql = "SELECT COUNT(id) FROM undo_redo_model where is_redo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, redo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Read by position because the result has exactly one column, the count.
        _result = _cursor.getInt(0);
      } else {
        // Fallback for a cursor with no row; the count query itself always returns a row.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows whose file equals the given name exactly; a null name binds NULL, which never
   * matches, so the result is 0.
   */
  @Override
  public int getFileCount(final String file) {
    final String _sql = "SELECT COUNT(id) FROM project_files_db where file = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (file == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, file);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * When several rows share the name, the one with the highest id wins. Returns null for no match,
   * and also for a null name, since equality with NULL never holds.
   */
  @Override
  public FilesModel getFileByTitle(final String file) {
    final String _sql = "SELECT * FROM project_files_db where file = ? order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (file == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, file);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdFile = CursorUtil.getColumnIndexOrThrow(_cursor, "id_file");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final FilesModel _result;
      if(_cursor.moveToFirst()) {
        _result = new FilesModel();
        // id_file and file may each be NULL in the table and come back as null fields.
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfIdFile)) {
          _result.id_file = null;
        } else {
          _result.id_file = _cursor.getString(_cursorIndexOfIdFile);
        }
        if (_cursor.isNull(_cursorIndexOfFile)) {
          _result.file = null;
        } else {
          _result.file = _cursor.getString(_cursorIndexOfFile);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Erase rows for one view in ascending id order, or an empty list when the view has none.
   */
  @Override
  public List<EraseModel> getViewErases(final int viewId) {
    final String _sql = "select * from tbl_erases where view_id = ? order by id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, viewId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "view_id");
      final int _cursorIndexOfLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "layer");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfZ = CursorUtil.getColumnIndexOrThrow(_cursor, "z");
      final int _cursorIndexOfW = CursorUtil.getColumnIndexOrThrow(_cursor, "w");
      final int _cursorIndexOfBlur = CursorUtil.getColumnIndexOrThrow(_cursor, "blur");
      final int _cursorIndexOfSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "square");
      final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate");
      final int _cursorIndexOfRoundness = CursorUtil.getColumnIndexOrThrow(_cursor, "roundness");
      // src_in is looked up like every other column, so it must stay in the table's column set for
      // this read to work.
      final int _cursorIndexOfSrcIn = CursorUtil.getColumnIndexOrThrow(_cursor, "src_in");
      final List<EraseModel> _result = new ArrayList<EraseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EraseModel _item;
        _item = new EraseModel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.view_id = _cursor.getInt(_cursorIndexOfViewId);
        _item.layer = _cursor.getInt(_cursorIndexOfLayer);
        _item.x = _cursor.getFloat(_cursorIndexOfX);
        _item.y = _cursor.getFloat(_cursorIndexOfY);
        // z is read as a float here, unlike tbl_calligraphy, where z is an int.
        _item.z = _cursor.getFloat(_cursorIndexOfZ);
        _item.w = _cursor.getInt(_cursorIndexOfW);
        _item.blur = _cursor.getInt(_cursorIndexOfBlur);
        _item.square = _cursor.getInt(_cursorIndexOfSquare);
        _item.rotate = _cursor.getInt(_cursorIndexOfRotate);
        _item.roundness = _cursor.getInt(_cursorIndexOfRoundness);
        final int _tmp;
        // A nonzero src_in becomes true, matching the 1/0 written by the insert adapter.
        _tmp = _cursor.getInt(_cursorIndexOfSrcIn);
        _item.srcIn = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Newest erase row of the view by id, or null when it has none.
   */
  @Override
  public EraseModel getLatestErase(final int viewId) {
    final String _sql = "select * from tbl_erases where view_id = ? order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, viewId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "view_id");
      final int _cursorIndexOfLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "layer");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfZ = CursorUtil.getColumnIndexOrThrow(_cursor, "z");
      final int _cursorIndexOfW = CursorUtil.getColumnIndexOrThrow(_cursor, "w");
      final int _cursorIndexOfBlur = CursorUtil.getColumnIndexOrThrow(_cursor, "blur");
      final int _cursorIndexOfSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "square");
      final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate");
      final int _cursorIndexOfRoundness = CursorUtil.getColumnIndexOrThrow(_cursor, "roundness");
      final int _cursorIndexOfSrcIn = CursorUtil.getColumnIndexOrThrow(_cursor, "src_in");
      final EraseModel _result;
      if(_cursor.moveToFirst()) {
        _result = new EraseModel();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.view_id = _cursor.getInt(_cursorIndexOfViewId);
        _result.layer = _cursor.getInt(_cursorIndexOfLayer);
        _result.x = _cursor.getFloat(_cursorIndexOfX);
        _result.y = _cursor.getFloat(_cursorIndexOfY);
        _result.z = _cursor.getFloat(_cursorIndexOfZ);
        _result.w = _cursor.getInt(_cursorIndexOfW);
        _result.blur = _cursor.getInt(_cursorIndexOfBlur);
        _result.square = _cursor.getInt(_cursorIndexOfSquare);
        _result.rotate = _cursor.getInt(_cursorIndexOfRotate);
        _result.roundness = _cursor.getInt(_cursorIndexOfRoundness);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSrcIn);
        // The same boolean decoding as getViewErases, so a stored 1 returns srcIn true.
        _result.srcIn = _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: every column maps to a primitive, a String or a boolean handled inline
   * as 1/0, so this class needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
