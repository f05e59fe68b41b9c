package galnenor.design.domain.usecase

interface GetLatestUnsavedProjectUseCase {

    /**
     * Null when there is no unsaved project.
     */
    fun execute(): String?
}
