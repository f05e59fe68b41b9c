/*
 * Keeps the most recent unsaved project string in LocalStorage under one fixed key. The three use
 * cases it implements store, read and clear that same value, so the value survives as long as the
 * storage does.
 */
package galnenor.design.data.repository

import galnenor.design.domain.usecase.ClearLatestUnsavedProjectUseCase
import galnenor.design.domain.usecase.GetLatestUnsavedProjectUseCase
import galnenor.design.domain.usecase.StoreLatestUnsavedProjectUseCase
import galnenor.domain.storage.LocalStorage

class LatestUnsavedProjectRepository(
    private val localStorage: LocalStorage
) : StoreLatestUnsavedProjectUseCase,
    GetLatestUnsavedProjectUseCase, ClearLatestUnsavedProjectUseCase {
    /**
     * The single key shared by all three operations.
     */
    private val latestUnsavedProjectKey = "latest_unsaved_project"
    /**
     * Not cached: every read and write goes straight to localStorage, and null is passed as the
     * default when nothing is stored.
     */
    private var latestUnsavedProject: String?
        get() = localStorage.getData(
            latestUnsavedProjectKey,
            String::class.java,
            null
        )
        set(value) = localStorage.setData(
            latestUnsavedProjectKey,
            String::class.java,
            value
        )

    /**
     * Clears the value by writing null through the setter, so the next read gets null.
     */
    override fun clear() {
        latestUnsavedProject = null
    }

    override fun execute(project: String) {
        latestUnsavedProject = project
    }

    override fun execute(): String? = latestUnsavedProject
}
