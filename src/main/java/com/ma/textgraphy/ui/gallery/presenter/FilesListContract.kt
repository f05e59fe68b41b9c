/*
 * Declares the listing requests shared by the presenter and the view model.
 */
package com.ma.textgraphy.ui.gallery.presenter

import java.io.File

interface FilesListContract {
    fun listDirectories()
    fun listFiles(file: File, position: Int)
}
