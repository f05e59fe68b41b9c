/*
 * Turns one GalnenorFile into a SerializableProject, with failures carried in the Result.
 */
package galnenor.design.ui.screens.other.project.loader

import galnenor.data.storage.GalnenorFile
import galnenor.design.ui.layers.SerializableProject

interface ProjectLoaderStrategy {
    suspend fun load(galnenorFile: GalnenorFile): Result<SerializableProject>
}
