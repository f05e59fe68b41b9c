/*
 * Keeps the loader state in step with the latest loader data, frame size and project directory,
 * and reloads the project whenever any of them changes. flatMapLatest and mapLatest cancel a load
 * still in progress when newer input arrives. Nothing runs until both the data and the size are
 * non-null.
 */
package galnenor.design.ui.screens.other.project

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun ProjectLoaderViewModel.observeProjectFlowOnIO() {
    combine(
        projectLoaderDataFlow.filterNotNull(),
        frameSize.filterNotNull()
    ) { data, size -> data to size }.flatMapLatest { (projectLoaderData, size) ->
        projectDirectory.mapLatest { directory ->
            loadProjectOnIO(
                data = projectLoaderData,
                size = size,
                directory = directory
            )
        }
    }.collect { result ->
        if (result == null) return@collect
        // A null result emits nothing, so the previous loader state stays as it is.
        result
            .mapCatching { project ->
                when {
                    project != null -> {
                        emitProject(project)
                        ProjectLoader.Ready
                    }

                    else -> ProjectLoader.Error("")
                }
            }.getOrElse {
                // A failed load, or an exception thrown inside emitProject, becomes an Error that
                // carries the exception text.
                ProjectLoader.Error(
                    error = it.toString()
                )
            }.let {
                emitLoader(it)
            }
    }
}
