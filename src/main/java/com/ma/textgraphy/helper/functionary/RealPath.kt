package com.ma.textgraphy.helper.functionary

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/** The file path behind a picked image's uri: a file uri's own path, or the media store's. */
object RealPath {
    @JvmStatic
    fun getRealPath(uri: Uri, context: Context): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (column >= 0 && cursor.moveToFirst()) return cursor.getString(column)
        }
        return null
    }
}
