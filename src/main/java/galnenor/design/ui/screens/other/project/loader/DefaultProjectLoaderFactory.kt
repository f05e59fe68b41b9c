/*
 * Picks a loading strategy from whether the project is local and from its name's extension. "mp"
 * always gets the V8 strategy, and "mnp" always gets the legacy shared one. Any other extension
 * depends on locality: local names get the legacy own-project strategy, while non-local ones get
 * the legacy shared strategy.
 */
package galnenor.design.ui.screens.other.project.loader

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.serialization.json.Json
import galnenor.base.data.utils.extension
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.StorageManager
import galnenor.design.ui.screens.other.project.ProjectLoaderData

internal class DefaultProjectLoaderFactory(
    @ApplicationContext private val context: Context,
    private val json: Json,
    private val storageManager: StorageManager
) : ProjectLoaderFactory {
    override suspend fun createProjectLoaderStrategy(
        projectLoaderData: ProjectLoaderData,
        baseDirectory: GalnenorDirectory
    ): ProjectLoaderStrategy = when (projectLoaderData.isLocal) {
        // Only this branch's fallback uses baseDirectory, so it matters just for local projects
        // whose extension is neither "mp" nor "mnp".
        true -> when (projectLoaderData.name.extension) {
            "mp" -> ProjectLoaderV8Strategy(json, storageManager)
            "mnp" -> LegacySharedProjectLoaderStrategy(context)
            else -> LegacyOwnProjectLoaderStrategy(context, baseDirectory)
        }

        false -> when (projectLoaderData.name.extension) {
            "mp" -> ProjectLoaderV8Strategy(json, storageManager)
            "mnp" -> LegacySharedProjectLoaderStrategy(context)
            else -> LegacySharedProjectLoaderStrategy(context)
        }
    }
}
