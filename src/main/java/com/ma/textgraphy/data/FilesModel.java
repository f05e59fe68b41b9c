/*
 * One row of project_files_db: an id_file text key and its file text, both in nullable columns.
 */
package com.ma.textgraphy.Data;

public class FilesModel {

    public int id;
    public String id_file;
    public String file;

    public FilesModel() {
    }

    @SuppressWarnings("unused")
    public FilesModel(String id_file, String file) {
        this.id_file = id_file;
        this.file = file;
    }
}
