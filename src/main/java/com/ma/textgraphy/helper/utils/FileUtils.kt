/*
 * Resolves the app's named storage folders under external storage, and lists, deletes and sizes
 * the files in them. getGalleryPath maps each Downloads value to a relative path built from string
 * resources. getFile roots that path at Environment.getExternalStorageDirectory(), and
 * fileDirectory, fileUri and backupFileDirectory are built from those two. getFiles and
 * getDirectories create a missing folder before listing it, so a folder that was never made yields
 * an empty list. readableFileSize turns byte counts into text with 1024-based units.
 */
package com.ma.textgraphy.helper.utils

import android.content.Context
import android.os.Environment
import com.ma.textgraphy.R
import com.ma.textgraphy.Enums.Downloads
import com.ma.textgraphy.data.enums.Paths
import java.io.File
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

class FileUtils {
    companion object {


        @JvmStatic
        fun getFiles(file: File, vararg extension: String): List<File> {
            // The result of mkdir is ignored; if it cannot create the folder, the isDirectory
            // check below fails and an empty list is returned.
            if (!file.exists()) file.mkdir()
            if (file.isDirectory) {
                // Matching is by name alone through filterFileName, so a subdirectory whose name
                // ends in a listed extension is returned too.
                val s = file.listFiles { _, fileName ->
                    fileName.filterFileName(extension)
                }
                if (s != null) {
                    // listFiles yields null on an I/O error or for a non-directory, and both cases
                    // fall through to the empty list.
                    return s.asList().toMutableList()
                }
            }
            return arrayListOf()
        }

        @JvmStatic
        fun getDirectories(file: File): List<File> {

            if (!file.exists()) file.mkdir()

            if (file.isDirectory) {
                // FilenameFilter only passes the child name, so a File is rebuilt from the parent
                // to test whether it is a directory.
                val s = file.listFiles { _, s ->
                    File(file, s).isDirectory
                }

                if (s != null) {
                    return s.asList().toMutableList()
                }
            }
            return arrayListOf()
        }

        @JvmStatic
        fun deleteDirectory(path: File): Boolean {
            if (path.exists()) {
                val files = path.listFiles() ?: return true
                // Children go first because File.delete removes only empty directories; their
                // results are ignored, so the final path.delete() alone decides the return value.
                for (file in files) {
                    if (file.isDirectory) {
                        deleteDirectory(file)
                    } else {
                        file.delete()
                    }
                }
            }

            // Also reached when path does not exist, in which case delete() returns false.
            return path.delete()
        }

        @JvmStatic
        fun fileDirectory(downloads: Downloads, context: Context): File =
            getFile(getGalleryPath(downloads, context))

        @JvmStatic
        fun fileDirectoryString(downloads: Downloads, context: Context): String =
            fileDirectory(downloads, context).absolutePath

        /**
         * The returned File is fileName inside the folder for downloads; for example, GALLERY with
         * "a.png" gives the dire folder under the storage root plus "a.png".
         */
        @JvmStatic
        fun fileUri(downloads: Downloads, fileName: String, context: Context): File =
            getFile(getGalleryPath(downloads, context) + File.separator + fileName)

        /**
         * Every relative path here is resolved against the shared external storage root, not an
         * app-private folder.
         */
        private fun getFile(path: String): File {
            return File(Environment.getExternalStorageDirectory(), path)
        }

        /**
         * BACKUP, H_PROJECTS, PROJECTS, FONT and PAINT nest under the MAIN_PATH folder, and each
         * JMD_ case nests under the jamedadisrc folder.
         */
        private fun getGalleryPath(downloads: Downloads, context: Context): String = when (downloads) {
            Downloads.GALLERY -> context.resources.getString(R.string.dire)
            Downloads.STICKER -> context.resources.getString(R.string.direst)
            Downloads.MASK -> context.resources.getString(R.string.diretxmsk)
            Downloads.TOP -> context.resources.getString(R.string.topfold)
            Downloads.TEXTURE -> context.resources.getString(R.string.diretxtu)
            Downloads.TEMP_CROP -> context.resources.getString(R.string.direou)
            Downloads.MAIN_PATH -> context.resources.getString(R.string.direim)
            Downloads.BACKUP -> context.resources.getString(R.string.direim) + File.separator + "backup"
            Downloads.H_PROJECTS -> context.resources.getString(R.string.direim) + File.separator + ".projects"
            Downloads.PROJECTS -> context.resources.getString(R.string.direim) + File.separator + "project"
            Downloads.FONT -> context.resources.getString(R.string.direim) + File.separator + "fonts"
            Downloads.PAINT -> context.resources.getString(R.string.direim) + File.separator + context.resources.getString(R.string.paint)

            Downloads.JMD_STICKER -> context.resources.getString(R.string.jamedadisrc) + File.separator + context.resources.getString(R.string.jamedadisticker)
            Downloads.JMD_BACKGROUND -> context.resources.getString(R.string.jamedadisrc) + File.separator + context.resources.getString(R.string.jamedadiphoto)
            Downloads.JMD_PAINT -> context.resources.getString(R.string.jamedadisrc) + File.separator + context.resources.getString(R.string.jamedadipaint)
            Downloads.JMD_PROJECT -> context.resources.getString(R.string.jamedadisrc) + File.separator + context.resources.getString(R.string.jamedadiprojects)
            Downloads.JMD_FONT -> context.resources.getString(R.string.jamedadisrc) + File.separator + context.resources.getString(R.string.jamedadifonts)
        }

        @JvmStatic
        fun backupFileDirectory(paths: Paths, context: Context): List<File> {
            val list = mutableListOf<File>()
            // PROJECTS and GALLERY collect single files from the main folder by extension, while
            // the other cases add whole folders for the caller to walk.
            when (paths) {
                Paths.PROJECTS -> {
                    // The project backup is the mnpz files plus both project folders, the
                    // dot-prefixed H_PROJECTS one and the plain one.
                    list.addAll(getFiles(getFile(getGalleryPath(Downloads.MAIN_PATH, context)), "mnpz"))
                    list.add(getFile(getGalleryPath(Downloads.H_PROJECTS, context)))
                    list.add(getFile(getGalleryPath(Downloads.PROJECTS, context)))
                }
                Paths.GALLERY -> {
                    list.addAll(getFiles(getFile(getGalleryPath(Downloads.MAIN_PATH, context)), "jpg", "png", "webp"))
                }
                Paths.GALLERY_ONLINE -> {
                    list.add(getFile(getGalleryPath(Downloads.GALLERY, context)))
                }
                Paths.FONTS -> {
                    list.add(getFile(getGalleryPath(Downloads.FONT, context)))
                }
                Paths.STICKER -> {
                    list.add(getFile(getGalleryPath(Downloads.STICKER, context)))
                }
                Paths.PAINTING -> {
                    list.add(getFile(getGalleryPath(Downloads.PAINT, context)))
                }
                Paths.VITRINE -> {
                    val vitrinePath = context.resources.getString(R.string.jamedadisrc)
                    list.add(getFile(vitrinePath))
                }
            }
            return list
        }

        @JvmStatic
        fun readableFileSize(size: Long, context: Context, beatify: Boolean): String {
            // Zero and negative sizes return "0" early, which also keeps log10 from getting
            // non-positive input.
            if (size <= 0) return "0"
            val units: Array<String> = if (beatify)
                arrayOf(
                    context.resources.getString(R.string.fs_byte),
                    context.resources.getString(R.string.fs_kb),
                    context.resources.getString(R.string.fs_mb),
                    context.resources.getString(R.string.fs_gb),
                    context.resources.getString(R.string.fs_tb)
                )
            else arrayOf("B", "KB", "MB", "GB", "TB")
            // This counts the 1024 steps: 1536 bytes gives log10(1536)/log10(1024) ≈ 1.06,
            // truncated to 1, so the unit is KB and the text is "1.5 KB".
            val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
            // The pattern keeps at most one decimal and groups thousands with the default locale's
            // symbols, so 1023 bytes shows as "1,023 B".
            val number = DecimalFormat("#,##0.#").format(
                size / 1024.0.pow(digitGroups.toDouble())
            )
            return "$number ${units[digitGroups]}"
        }

    }
}
