/*
 * Loads a project file from the project directory and prepares it for display: asset URIs are
 * rewritten against that directory, and the project is then scaled to the given size.
 */
package galnenor.design.ui.screens.other.project

import galnenor.base.domain.model.GalnenorSize
import galnenor.data.storage.GalnenorDirectory
import galnenor.design.ui.layers.SerializableProject

internal suspend fun ProjectLoaderViewModel.loadProjectOnIO(
    data: ProjectLoaderData,
    size: GalnenorSize,
    directory: GalnenorDirectory
): Result<SerializableProject?>? =
    openProjectDirectory(data, directory)?.let { projectDirectory ->
        projectDirectory.getFile(data.name)
            ?.let {
                // A null outer result means the directory or file could not be found, and a failed
                // Result from loadProject passes through unchanged.
                loadProject(it, data, directory)
            }?.map { project ->
                // A failed asset update, or a project without background, yields a null project
                runCatching { updateProjectAssetsUri(project, projectDirectory) }
                    .getOrNull()
                    ?.takeIf { it.backgroundLayer != null }
                    ?.let {
                        scaleProject(
                            it,
                            size
                        )
                    }
            }
    }
