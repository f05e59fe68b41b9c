/*
 * Enumerates content categories. Each one maps to a string resource for its label and gets its
 * files from FileUtils.backupFileDirectory.
 */
package com.ma.textgraphy.data.enums

import android.content.Context
import com.ma.textgraphy.R
import com.ma.textgraphy.helper.utils.FileUtils
import java.io.File

enum class Paths{
    PROJECTS, VITRINE, FONTS, GALLERY_ONLINE, PAINTING, STICKER, GALLERY;
    /**
     * Enum constants are single shared instances, so this flag is process-wide state that starts
     * true, and a change is seen everywhere.
     */
    var checked: Boolean = true

    fun getString(): Int{
        return when(this){
            PROJECTS -> R.string.projes
            VITRINE -> R.string.vitrin_name
            FONTS -> R.string.fnf
            GALLERY_ONLINE -> R.string.pctrs
            PAINTING -> R.string.paint
            STICKER -> R.string.logo
            GALLERY -> R.string.photos
        }
    }

    fun getFiles(context: Context): List<File>{
        return FileUtils.backupFileDirectory(this, context)
    }
}
