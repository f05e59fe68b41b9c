/*
 * Declares one non-suspending call to clear the latest unsaved project.
 */
package galnenor.design.domain.usecase

interface ClearLatestUnsavedProjectUseCase {
    fun clear()
}
