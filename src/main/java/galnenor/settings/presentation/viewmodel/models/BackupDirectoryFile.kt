/*
 * Lists the backup directory kinds, each carrying a string resource id for its display label.
 */
package galnenor.settings.presentation.viewmodel.models

import galnenor.settings.R

enum class BackupDirectoryFile(val stringRes: Int) {
    Arts(R.string.my_arts),
    Projects(R.string.projects),
    Drawings(R.string.drawings),
    PencilCase(R.string.vitrine),
    Fonts(R.string.fonts)
}
