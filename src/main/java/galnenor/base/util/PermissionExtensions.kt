/*
 * Treats the receiver string either as a permission name to check or as a path to place under the
 * configured storage home.
 */
package galnenor.base.util

import android.content.Context
import android.content.pm.PackageManager
import java.io.File
import galnenor.domain.util.appSettings

fun String.isGranted(context: Context): Boolean =
    context.checkSelfPermission(this) == PackageManager.PERMISSION_GRANTED

fun String.toStorageDir() = "${appSettings.currentSettings.filesStorageHome.name}${File.separator}$this"
