/*
 * Collects the artDeleteRepository stream, delegating each emission to an ArtDeleteCollector
 * holding this model.
 */
package galnenor.art.presentation.viewmodel

internal class ObserveArtDeleteBlock(
    private val model: BaseUserPageViewModel
) {
    suspend operator fun invoke() {
        model.artDeleteRepository()
            .collect(ArtDeleteCollector(model))
    }
}
