/*
 * Builds a zip backup of the chosen content groups. It clears a staging folder under the root
 * folder's Backup directory and copies each selected group into it, reporting which group is being
 * copied. It then zips the staging folder into an .mbf archive and moves that archive into the
 * data folder's Backup directory. Finally it empties staging and ends the backup dialog.
 */
package galnenor.settings.presentation.viewmodel

import galnenor.base.data.utils.copyToNewDirectory
import galnenor.base.data.utils.zip
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.settings.presentation.viewmodel.models.BackupDirectoryFile

internal suspend fun BackupFilesViewModel.backupFiles(files: List<BackupDirectoryFile>, name: String?) {
    val (artsFolder, rootFolder, sharedFolder, dataFolder) = getMainDirectories()
    val backupDirectory = rootFolder.getOrCreateDirectory(
        "Backup"
    )
    val galnenorBackup = backupDirectory.getOrCreateDirectory(
        "GalnenorBackup"
    )
    // Clear the staging folder first so the archive holds only this run's copies.
    galnenorBackup.listFiles().forEach {
        it.delete()
    }
    // PencilCase is reported as the Vitrine directory type; this call takes the staging folder
    // first, unlike the others.
    if (files.contains(BackupDirectoryFile.PencilCase)) {
        copyingFilesStarted(GalnenorDirectoryType.Vitrine)
        copyVitrineFiles(galnenorBackup, sharedFolder)
    }
    if (files.contains(BackupDirectoryFile.Fonts)) {
        copyingFilesStarted(GalnenorDirectoryType.Fonts)
        copyFontsFiles(sharedFolder, galnenorBackup)
    }
    if (files.contains(BackupDirectoryFile.Arts)) {
        copyingFilesStarted(GalnenorDirectoryType.Arts)
        copyArts(artsFolder, galnenorBackup)
    }
    if (files.contains(BackupDirectoryFile.Drawings)) {
        copyingFilesStarted(GalnenorDirectoryType.Drawings)
        copyDrawings(artsFolder, galnenorBackup)
    }
    if (files.contains(BackupDirectoryFile.Projects)) {
        copyingFilesStarted(GalnenorDirectoryType.Projects)
        copyProjects(
            sharedFolder, galnenorBackup
        )
    }
    // A null name gives "Backup.mbf"; "May" gives "May.mbf".
    val zipName = "${name ?: "Backup"}.mbf"
    val zipFile = backupDirectory.createFile(
        zipName, "application/zip", {}
    )
    // If the archive cannot be created, nothing is packed, but staging is still cleared and the
    // backup still ends.
    if (zipFile != null) {
        // Pack the staging folder into the archive, then move the archive into the data folder's backups
        galnenorBackup.zip(zipFile, "")
        val dataBackup = dataFolder.getOrCreateDirectory("Backup")
        zipFile.copyToNewDirectory(dataBackup)
        zipFile.delete()
    }
    galnenorBackup.listFiles().forEach {
        it.delete()
    }
    // Null reports that no group is being copied anymore.
    copyingFilesStarted(null)
    setBackupEndedUseCase.ended()
    dismissDialog()
}
