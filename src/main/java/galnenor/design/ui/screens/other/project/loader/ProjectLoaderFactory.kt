/*
 * Builds the ProjectLoaderStrategy for the given loader data and base directory; the returned
 * strategy then does the actual loading.
 */
package galnenor.design.ui.screens.other.project.loader

import galnenor.data.storage.GalnenorDirectory
import galnenor.design.ui.screens.other.project.ProjectLoaderData

interface ProjectLoaderFactory {
    suspend fun createProjectLoaderStrategy(
        projectLoaderData: ProjectLoaderData,
        baseDirectory: GalnenorDirectory,
    ): ProjectLoaderStrategy
}
