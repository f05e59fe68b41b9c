/*
 * Takes each font list emitted by the combined flow and writes it into the view model's state as
 * retrieved fonts.
 */
package galnenor.design.ui.screens.text.font

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveLikedFontsCollector(private val model: FontsViewModel) : FlowCollector<List<DesignFont>> {
    override suspend fun emit(value: List<DesignFont>) {
        this@ObserveLikedFontsCollector.model.updateData { ObserveLikedFontsResultState(value)(it) }
    }
}
