/*
 * Maps each GalnenorDirectoryType to a relative folder path, and converts or joins path strings
 * for storage access.
 */
package galnenor.storage.utils

import android.content.Context
import android.net.Uri
import java.io.File
import galnenor.data.storage.GalnenorDirectoryType

/**
 * Covers every type with a fixed path; the five asset types sit under OnlineAssets through
 * withDir, and PhotoFilters maps to a folder named Filters.
 */
fun GalnenorDirectoryType.getDirectoryPath(): String {
    return when (this) {
        GalnenorDirectoryType.Vitrine -> "JAMEDADI"
        GalnenorDirectoryType.Projects -> ".projects"
        GalnenorDirectoryType.Project -> "Project"
        GalnenorDirectoryType.Arts -> "GalnenorArts"
        GalnenorDirectoryType.Fonts -> "fonts"
        GalnenorDirectoryType.Backup -> "Backup"
        GalnenorDirectoryType.Drawings -> "Drawings"
        GalnenorDirectoryType.Tops -> "UsersArts"
        GalnenorDirectoryType.OnlineAssets -> "OnlineAssets"
        GalnenorDirectoryType.Gallery -> "OnlineAssets".withDir("Gallery")
        GalnenorDirectoryType.Textures -> "OnlineAssets".withDir("Textures")
        GalnenorDirectoryType.Masks -> "OnlineAssets".withDir("Masks")
        GalnenorDirectoryType.Stickers -> "OnlineAssets".withDir("Stickers")
        GalnenorDirectoryType.PhotoFilters -> "OnlineAssets".withDir("Filters")
    }
}

/**
 * Only "GalnenorArts" maps to "Arts". Every other string is returned unchanged.
 */
fun String.getLegacyDirectoryPath(): String {
    return when (this) {
        "GalnenorArts" -> "Arts"
        else -> this
    }
}

/**
 * Pairs the second ':'-separated part of [path] with the string form of [uri].
 */
fun Context.getRealPath(path: String, uri: Uri): Pair<String, String> {
    // A path with no ':' makes datas[1] throw; for "a:b:c" only "b" is kept.
    val datas = path.split(":")
    return datas[1] to uri.toString()
}

/**
 * For example "OnlineAssets".withDir("Masks") gives "OnlineAssets/Masks" where the separator is
 * '/'.
 */
fun String.withDir(directory: String) =
    "$this${File.separator}$directory"
