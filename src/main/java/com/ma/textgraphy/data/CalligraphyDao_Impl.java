/*
 * Implements CalligraphyDao on top of a Room database, storing five entity types (UndoRedoModel,
 * FilesModel, Calligraphy, CalligraphyLayer and EraseModel) in the tables undo_redo_model,
 * project_files_db, tbl_calligraphy, tbl_calligraphy_layer and tbl_erases. The constructor builds
 * one reusable insert, delete or update adapter, or one shared statement, for each write method;
 * each holds its SQL text and, for adapters, a bind routine that copies entity fields into
 * numbered placeholders. Every write method runs its adapter or statement inside a transaction
 * that is marked successful only if the statement returns normally, so a throwing statement is
 * rolled back. Every read method takes a pooled query, binds its arguments, maps cursor rows into
 * new entity objects by column name, and closes the cursor and returns the query in a finally
 * block. Each public method first checks that the caller is not inside a suspending transaction
 * and then blocks until its SQL has run.
 */
package com.ma.textgraphy.Data;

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
import java.util.List;

/**
 * Silences unchecked and deprecation warnings for the whole class; it has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CalligraphyDao_Impl implements CalligraphyDao {
  // The database that every adapter, shared statement and query here is bound to; the write
  // methods open and end their transactions on this same object.
  private final RoomDatabase __db;

  // Insert adapter for undo/redo entries; the field type goes to column view_type and the field
  // value to column data, so both sides must keep this pairing.
  private final EntityInsertionAdapter<UndoRedoModel> __insertionAdapterOfUndoRedoModel;

  // Insert adapter for project file rows, writing id, id_file and file.
  private final EntityInsertionAdapter<FilesModel> __insertionAdapterOfFilesModel;

  // Insert adapter for tbl_calligraphy covering all thirteen columns, from id through alpha.
  private final EntityInsertionAdapter<Calligraphy> __insertionAdapterOfCalligraphy;

  // Insert adapter for layer rows; it is the only insert here that ignores conflicts instead of
  // aborting, see its SQL below.
  private final EntityInsertionAdapter<CalligraphyLayer> __insertionAdapterOfCalligraphyLayer;

  // Insert adapter for tbl_erases, whose column set differs from tbl_calligraphy: it has src_in
  // instead of color and alpha.
  private final EntityInsertionAdapter<EraseModel> __insertionAdapterOfEraseModel;

  // Delete adapters, one per entity type except FilesModel; each removes a row by its id column
  // alone, so every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<UndoRedoModel> __deletionAdapterOfUndoRedoModel;

  private final EntityDeletionOrUpdateAdapter<Calligraphy> __deletionAdapterOfCalligraphy;

  private final EntityDeletionOrUpdateAdapter<CalligraphyLayer> __deletionAdapterOfCalligraphyLayer;

  private final EntityDeletionOrUpdateAdapter<EraseModel> __deletionAdapterOfEraseModel;

  // Update adapter for tbl_calligraphy; it rewrites all thirteen columns of the row whose id
  // equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<Calligraphy> __updateAdapterOfCalligraphy;

  // Shared statements for the delete methods whose SQL is fixed; each one is lent out by acquire
  // and handed back by release in the method that uses it, so the prepared statement can be reused
  // across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCalligraphy;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCalligraphyLayer;

  private final SharedSQLiteStatement __preparedStmtOfResetCalligraphy;

  private final SharedSQLiteStatement __preparedStmtOfResetCalligraphyLayers;

  private final SharedSQLiteStatement __preparedStmtOfResetFiles;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRedo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUndoRedo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLayerCalligraphy;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCircles;

  private final SharedSQLiteStatement __preparedStmtOfDeleteViewErases;

  // Builds every adapter and shared statement against the given database, each supplying its SQL
  // through createQuery.
  public CalligraphyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUndoRedoModel = new EntityInsertionAdapter<UndoRedoModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 gets a key
        // chosen by the database, while any nonzero id is written as given; OR ABORT makes a
        // constraint clash throw and abort the statement instead of replacing the row.
        return "INSERT OR ABORT INTO `undo_redo_model` (`id`,`view_type`,`data`,`is_redo`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UndoRedoModel value) {
        // Placeholder 1 feeds the nullif above, so binding 0 here is what asks the database to
        // supply the key.
        stmt.bindLong(1, value.id);
        // A null string field is bound as SQL NULL instead of being passed to bindString.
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
        // is_redo is stored as an integer: true becomes 1 and false 0, which are the values
        // getEarlyItem, getLatestItem, getUndoRedoCount and the is_redo condition of deleteAllRedo
        // compare against.
        final int _tmp;
        _tmp = value.is_redo ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__insertionAdapterOfFilesModel = new EntityInsertionAdapter<FilesModel>(__db) {
      @Override
      public String createQuery() {
        // Same nullif key handling as the undo table: an id of 0 becomes NULL; id_file and file
        // are both bound as text.
        return "INSERT OR ABORT INTO `project_files_db` (`id`,`id_file`,`file`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilesModel value) {
        stmt.bindLong(1, value.id);
        // Null strings bind as SQL NULL; a row stored with a NULL file can never be matched by the
        // file = ? lookups further down, because NULL equals nothing in SQL.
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
        // Thirteen columns in the order bind fills them; x and y are bound as real values, the
        // rest as integers.
        return "INSERT OR ABORT INTO `tbl_calligraphy` (`id`,`view_id`,`layer`,`x`,`y`,`z`,`w`,`blur`,`square`,`color`,`rotate`,`roundness`,`alpha`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Calligraphy value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.view_id);
        stmt.bindLong(3, value.layer);
        // x and y go in through bindDouble while z, w and the remaining fields go in through
        // bindLong; the readers take x and y back with getFloat and the others with getInt.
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
      }
    };
    this.__insertionAdapterOfCalligraphyLayer = new EntityInsertionAdapter<CalligraphyLayer>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE differs from the other inserts: a row that conflicts with a table constraint
        // is skipped silently instead of throwing, and nothing is written.
        return "INSERT OR IGNORE INTO `tbl_calligraphy_layer` (`id`,`view_id`,`layer`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalligraphyLayer value) {
        // Same id 0 to NULL handling as the other inserts through placeholder 1.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.view_id);
        stmt.bindLong(3, value.layer);
      }
    };
    this.__insertionAdapterOfEraseModel = new EntityInsertionAdapter<EraseModel>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns; unlike tbl_calligraphy this table has no color or alpha column but has
        // src_in, and z is written as a real value.
        return "INSERT OR ABORT INTO `tbl_erases` (`id`,`view_id`,`layer`,`x`,`y`,`z`,`w`,`blur`,`square`,`rotate`,`roundness`,`src_in`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EraseModel value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.view_id);
        stmt.bindLong(3, value.layer);
        stmt.bindDouble(4, value.x);
        stmt.bindDouble(5, value.y);
        // z is bound with bindDouble here, whereas both calligraphy adapters bind z with bindLong,
        // so the two entity types must not share a column mapping.
        stmt.bindDouble(6, value.z);
        stmt.bindLong(7, value.w);
        stmt.bindLong(8, value.blur);
        stmt.bindLong(9, value.square);
        stmt.bindLong(10, value.rotate);
        stmt.bindLong(11, value.roundness);
        final int _tmp;
        // srcIn is stored as 1 or 0, and getViewErases and getLatestErase turn any nonzero stored
        // value back into true.
        _tmp = value.srcIn ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    this.__deletionAdapterOfUndoRedoModel = new EntityDeletionOrUpdateAdapter<UndoRedoModel>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone; if no row has that id nothing is removed and no error is raised.
        return "DELETE FROM `undo_redo_model` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UndoRedoModel value) {
        // Only id is read from the entity, so a caller can pass an object holding nothing but the
        // right id.
        stmt.bindLong(1, value.id);
      }
    };
    this.__deletionAdapterOfCalligraphy = new EntityDeletionOrUpdateAdapter<Calligraphy>(__db) {
      @Override
      public String createQuery() {
        // Same id-only delete, against tbl_calligraphy; the entity's drawing fields play no part
        // in which row goes.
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
        // Id-only delete for layer rows; calligraphy rows that share the layer's view and layer
        // number are not removed with it.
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
        // Id-only delete for a single erase row.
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
        // The id appears twice: SET id = ? rewrites the key with the same value and WHERE id = ?
        // picks the row, so placeholders 1 and 14 must both carry the entity's id; an id matching
        // no row updates nothing.
        return "UPDATE OR ABORT `tbl_calligraphy` SET `id` = ?,`view_id` = ?,`layer` = ?,`x` = ?,`y` = ?,`z` = ?,`w` = ?,`blur` = ?,`square` = ?,`color` = ?,`rotate` = ?,`roundness` = ?,`alpha` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Calligraphy value) {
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
        // Placeholder 14 is the WHERE key; left unbound it would be NULL in SQLite and the update
        // would match no row.
        stmt.bindLong(14, value.id);
      }
    };
    this.__preparedStmtOfDeleteAllCalligraphy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every calligraphy row of one view; deleteAllCalligraphy binds the view id at
        // placeholder 1.
        final String _query = "delete from tbl_calligraphy where view_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCalligraphyLayer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every layer row of one view, bound the same way by deleteAllCalligraphyLayer.
        final String _query = "delete from tbl_calligraphy_layer where view_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCalligraphy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: empties tbl_calligraphy for all views at once.
        final String _query = "delete from tbl_calligraphy";
        return _query;
      }
    };
    this.__preparedStmtOfResetCalligraphyLayers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties tbl_calligraphy_layer for all views.
        final String _query = "delete from tbl_calligraphy_layer";
        return _query;
      }
    };
    this.__preparedStmtOfResetFiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties project_files_db.
        final String _query = "delete from project_files_db";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRedo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // is_redo on its own as the condition keeps rows whose stored value is nonzero, which is
        // the 1 written for true; rows stored as 0 stay.
        final String _query = "delete from undo_redo_model where is_redo";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllUndoRedo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the undo/redo table, rows of both is_redo values.
        final String _query = "delete from undo_redo_model";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLayerCalligraphy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on layer only, so rows of that layer number are removed from every view, not
        // from one view.
        final String _query = "delete from tbl_calligraphy where layer = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the file column by equality; a NULL argument matches no row.
        final String _query = "delete from project_files_db where file = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCircles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties tbl_erases for every view; deleteAllCircles is the method that runs it.
        final String _query = "delete from tbl_erases";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteViewErases = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from tbl_erases where view_id = ?";
        // Removes the erase rows of a single view, bound by deleteViewErases.
        return _query;
      }
    };
  }

  @Override
  public void insertUndoRedo(UndoRedoModel undoRedoModel) {
    // Write pattern used by every write method: reject calls from inside a suspending transaction,
    // open a transaction, run the adapter, and mark success only if it returned; endTransaction in
    // finally then commits, or rolls back if the insert threw, for example on an OR ABORT
    // conflict.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUndoRedoModel.insert(undoRedoModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFile(FilesModel filesModel) {
    // Same transaction wrapper as insertUndoRedo; if the insert throws, the exception leaves this
    // method after the rollback and no file row is kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFilesModel.insert(filesModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCalligraphy(Calligraphy calligraphy) {
    // Inserts one calligraphy row; the new id is not returned, so a caller needing it must read it
    // back, for example through getLatestCalligraphy.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalligraphy.insert(calligraphy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Only insert that returns a value: the new row id, or -1 when OR IGNORE skipped a conflicting
  // row, so callers can tell whether a layer row was actually added.
  @Override
  public long insertCalligraphyLayer(CalligraphyLayer calligraphyLayer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCalligraphyLayer.insertAndReturnId(calligraphyLayer);
      __db.setTransactionSuccessful();
      // The id is returned from inside try, and the finally block still runs endTransaction before
      // the value reaches the caller, so the commit happens first.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertErase(EraseModel erases) {
    // Inserts one erase row in its own transaction; like insertCalligraphy it discards the
    // assigned id.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEraseModel.insert(erases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUndoRedo(UndoRedoModel undoRedoModel) {
    // handle runs the id-keyed DELETE and returns the affected row count, which this method
    // discards; deleting an entry that is no longer stored is therefore silent.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUndoRedoModel.handle(undoRedoModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCalligraphy(Calligraphy calligraphy) {
    // Removes one calligraphy row by id inside a transaction; a missing id changes nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCalligraphy.handle(calligraphy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCalligraphyLayer(CalligraphyLayer calligraphyLayer) {
    // Removes one layer row by id; its calligraphy rows must be removed separately, for example
    // with deleteLayerCalligraphy or deleteAllCalligraphy.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCalligraphyLayer.handle(calligraphyLayer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteErase(EraseModel erases) {
    // Removes one erase row by id inside a transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEraseModel.handle(erases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCalligraphy(Calligraphy calligraphy) {
    // Every one of the thirteen columns is overwritten from the object, so the caller must pass a
    // fully filled entity; a field left at 0 writes 0 over the stored value.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCalligraphy.handle(calligraphy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCalligraphy(final int viewId) {
    __db.assertNotSuspendingTransaction();
    // Shared-statement pattern: acquire the prepared DELETE, bind arguments before the transaction
    // opens, execute, then in finally end the transaction before releasing the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCalligraphy.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, viewId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is ignored; a view with no
      // rows just deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally hands the prepared statement back even when the delete throws, so
      // later calls can reuse it.
      __preparedStmtOfDeleteAllCalligraphy.release(_stmt);
    }
  }

  @Override
  public void deleteAllCalligraphyLayer(final int viewId) {
    __db.assertNotSuspendingTransaction();
    // Clears the layer rows of one view; that view's tbl_calligraphy rows stay unless
    // deleteAllCalligraphy is also called.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCalligraphyLayer.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, viewId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCalligraphyLayer.release(_stmt);
    }
  }

  @Override
  public void resetCalligraphy() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind, so the statement goes straight from acquire into the transaction.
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

  @Override
  public void resetCalligraphyLayers() {
    __db.assertNotSuspendingTransaction();
    // Clears layer rows of every view; pair it with resetCalligraphy to empty both calligraphy
    // tables.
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

  @Override
  public void resetFiles() {
    __db.assertNotSuspendingTransaction();
    // Clears every stored file row.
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

  @Override
  public void deleteAllRedo() {
    __db.assertNotSuspendingTransaction();
    // Leaves entries stored with is_redo 0 in place; right after this call getUndoRedoCount(1)
    // returns 0 and getLatestItem(1) returns null.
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

  @Override
  public void deleteAllUndoRedo() {
    __db.assertNotSuspendingTransaction();
    // Afterwards getUndoRedoCount returns 0 for any status and getEarlyItem and getLatestItem
    // return null.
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

  @Override
  public void deleteLayerCalligraphy(final int layer) {
    __db.assertNotSuspendingTransaction();
    // Example: with layer 2 present in views 5 and 7, calling this with 2 removes the layer 2 rows
    // of both views from tbl_calligraphy; tbl_calligraphy_layer is untouched.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLayerCalligraphy.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, layer);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLayerCalligraphy.release(_stmt);
    }
  }

  @Override
  public void deleteFile(final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFile.acquire();
    int _argIndex = 1;
    // A null name is bound as NULL rather than as a string; since file = NULL is never true in
    // SQL, that call deletes nothing.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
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

  @Override
  public void deleteAllCircles() {
    __db.assertNotSuspendingTransaction();
    // Clears tbl_erases for all views in one statement.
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

  @Override
  public void deleteViewErases(final int viewId) {
    __db.assertNotSuspendingTransaction();
    // Clears the erase rows of one view only; other views keep theirs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteViewErases.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, viewId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteViewErases.release(_stmt);
    }
  }

  @Override
  public List<CalligraphyLayer> getViewCalligraphyLayers(final int viewId) {
    // Read pattern shared by all queries below: take a pooled query sized for its argument count,
    // bind by position, run it, resolve column positions once by name, then build one new object
    // per row.
    final String _sql = "select * from tbl_calligraphy_layer where view_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, viewId);
    __db.assertNotSuspendingTransaction();
    // The query runs here, outside any transaction this class opens.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the result lacks the named column, so a renamed column
      // fails here instead of mapping the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "view_id");
      final int _cursorIndexOfLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "layer");
      // getCount sizes the list up front; with no matching rows the loop never runs and an empty
      // list, not null, is returned.
      final List<CalligraphyLayer> _result = new ArrayList<CalligraphyLayer>(_cursor.getCount());
      // No ORDER BY in this query, so the list order is whatever SQLite yields.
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
      // The cursor is closed before the query goes back to the pool, and both happen even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CalligraphyLayer getLatestViewCalligraphyLayer(final int viewId) {
    // Highest id first and one row only: among layer rows of this view with ids 3, 8 and 5 it
    // returns the one with id 8.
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
      // moveToFirst is false when the view has no layer rows.
      if (_cursor.moveToFirst()) {
        _result = new CalligraphyLayer();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.view_id = _cursor.getInt(_cursorIndexOfViewId);
        _result.layer = _cursor.getInt(_cursorIndexOfLayer);
      } else {
        // No layer for the view yields null instead of an exception, so callers must check before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CalligraphyLayer getViewCalligraphyLayer(final int viewId, final int layer) {
    // LIMIT 1 without ORDER BY: if the same view and layer pair was stored more than once, which
    // of those rows comes back is not fixed by the query.
    final String _sql = "select * from tbl_calligraphy_layer where view_id = ? and layer = ? limit 1";
    // 2 is the placeholder count; the two binds below fill positions 1 and 2 in order, view id
    // first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, viewId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, layer);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "view_id");
      final int _cursorIndexOfLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "layer");
      final CalligraphyLayer _result;
      if (_cursor.moveToFirst()) {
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

  @Override
  public List<Calligraphy> getViewCalligraphy(final int viewId) {
    // Rows of one view sorted by ascending id; getViewCalligraphyDesc returns the same rows
    // reversed.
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
        // x and y are read with getFloat and the rest with getInt, matching how the adapters wrote
        // them as real and integer values.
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

  @Override
  public Calligraphy latestCalligraphy(final int viewId) {
    // Same SQL and mapping as getLatestCalligraphy below; both return the view's calligraphy row
    // with the highest id, or null when the view has none.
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
      if (_cursor.moveToFirst()) {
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

  @Override
  public List<Calligraphy> getViewCalligraphyDesc(final int viewId) {
    // Same rows as getViewCalligraphy in reverse order: stored ids 1, 4 and 9 come back as 9, 4,
    // 1.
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

  @Override
  public List<Calligraphy> getViewLayerCalligraphy(final int viewId, final int layer) {
    // Filters on both view and layer, unlike deleteLayerCalligraphy, which uses layer alone; no
    // ORDER BY, so row order is not fixed by the query.
    final String _sql = "select * from tbl_calligraphy where view_id = ? and layer = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, viewId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, layer);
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

  @Override
  public Calligraphy getLatestCalligraphy(final int viewId) {
    // Returns null when the view has no calligraphy rows; otherwise the row with the largest id.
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
      if (_cursor.moveToFirst()) {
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

  @Override
  public UndoRedoModel getEarlyItem(final int status) {
    // status is compared with the stored 0 or 1 of is_redo: 0 selects rows stored with is_redo
    // false, 1 those stored true, and any other value matches nothing written by insertUndoRedo;
    // the lowest id of that kind comes back, or null if there is none.
    final String _sql = "select * from undo_redo_model where is_redo = ? order by id asc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Columns view_type and data fill the fields type and value, the same pairing the insert
      // adapter uses in reverse.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfIsRedo = CursorUtil.getColumnIndexOrThrow(_cursor, "is_redo");
      final UndoRedoModel _result;
      if (_cursor.moveToFirst()) {
        _result = new UndoRedoModel();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.type = _cursor.getString(_cursorIndexOfType);
        _result.value = _cursor.getString(_cursorIndexOfValue);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRedo);
        // Any nonzero stored value reads back as true.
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

  @Override
  public UndoRedoModel getLatestItem(final int status) {
    // Mirror of getEarlyItem taking the highest id instead: for entries of the same status with
    // ids 2, 6 and 11 it returns id 11.
    final String _sql = "select * from undo_redo_model where is_redo = ? order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfIsRedo = CursorUtil.getColumnIndexOrThrow(_cursor, "is_redo");
      final UndoRedoModel _result;
      if (_cursor.moveToFirst()) {
        _result = new UndoRedoModel();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.type = _cursor.getString(_cursorIndexOfType);
        _result.value = _cursor.getString(_cursorIndexOfValue);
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

  @Override
  public int getUndoRedoCount(final int status) {
    // COUNT always yields one row, so the else branch returning 0 only covers an empty cursor;
    // status follows the same 0 or 1 rule as getEarlyItem.
    final String _sql = "SELECT COUNT(id) FROM undo_redo_model where is_redo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column in the result, holding the count.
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

  @Override
  public int getFileCount(final String name) {
    // Counts rows whose file equals name; a null name is bound as NULL, matches nothing and gives
    // 0.
    final String _sql = "SELECT COUNT(id) FROM project_files_db where file = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  @Override
  public FilesModel getFileByTitle(final String title) {
    // If the same file name was stored more than once, the row with the highest id is the one
    // returned.
    final String _sql = "SELECT * FROM project_files_db where file = ? order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdFile = CursorUtil.getColumnIndexOrThrow(_cursor, "id_file");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final FilesModel _result;
      if (_cursor.moveToFirst()) {
        _result = new FilesModel();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.id_file = _cursor.getString(_cursorIndexOfIdFile);
        _result.file = _cursor.getString(_cursorIndexOfFile);
      } else {
        // No row with that file name, or a null title, yields null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EraseModel> getViewErases(final int viewId) {
    // Erase rows of one view in ascending id order; z is read with getFloat here to match the
    // bindDouble used by the erase insert adapter.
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
      // src_in holds the 1 or 0 written from srcIn and is turned back into a boolean below.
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
        _item.z = _cursor.getFloat(_cursorIndexOfZ);
        _item.w = _cursor.getInt(_cursorIndexOfW);
        _item.blur = _cursor.getInt(_cursorIndexOfBlur);
        _item.square = _cursor.getInt(_cursorIndexOfSquare);
        _item.rotate = _cursor.getInt(_cursorIndexOfRotate);
        _item.roundness = _cursor.getInt(_cursorIndexOfRoundness);
        final int _tmp;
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

  @Override
  public EraseModel getLatestErase(final int viewId) {
    // The erase row of the view with the highest id, or null when the view has none; the column
    // mapping is the same as in getViewErases.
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
      if (_cursor.moveToFirst()) {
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
        // Any nonzero stored src_in reads back as true.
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
}
