/*
 * Room entity pairing an id_file string with file text. Both may be null, and id_file is not
 * unique, so one key can have several rows.
 */
package com.ma.textgraphy.data.database;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "project_files_db")
public class FilesModel {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String id_file;
    public String file;

    public FilesModel() {

    }

    @Ignore
    public FilesModel(String id_file, String file) {
        this.id_file = id_file;
        this.file = file;
    }
}
