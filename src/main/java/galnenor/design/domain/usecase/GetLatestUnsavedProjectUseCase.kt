package galnenor.design.domain.usecase

interface GetLatestUnsavedProjectUseCase {

    /**
     * The return is a non-null String; implementations decide what stands for no unsaved project.
     */
    fun execute(): String
}
