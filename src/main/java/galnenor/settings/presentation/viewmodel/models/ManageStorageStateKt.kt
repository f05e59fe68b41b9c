/*
 * Sums entry sizes, counting Calculating entries as zero; an empty list gives 0.
 */
package galnenor.settings.presentation.viewmodel.models

fun List<ManageStorageFiles.File>.reduceSize() = sumOf { it.sizeState.size }
