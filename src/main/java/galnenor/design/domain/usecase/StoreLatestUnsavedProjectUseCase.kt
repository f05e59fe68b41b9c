/*
 * Contract for storing the latest unsaved project, passed as a String.
 */
package galnenor.design.domain.usecase

interface StoreLatestUnsavedProjectUseCase {
    fun execute(project: String)
}
