/*
 * Stores each directory listing in the view-model state as retrieved fonts. After a move up, it
 * emits the last saved scroll state and pops it, so the list returns to where it was before that
 * directory was entered.
 */
package galnenor.design.ui.screens.text.font

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import galnenor.base.util.minusLast

internal class StorageTabsCollector(private val model: FontsViewModel) :
    FlowCollector<List<DesignFont>> {
        override suspend fun emit(value: List<DesignFont>) {
            model.updateData { StorageTabsUpdate(value)(it) }
            // After going up a directory, restore the scroll position saved on entering it
            if (model.shouldEmitScrollState) {
                model.fontsDirectoryScrollStateFlowInternal.value.lastOrNull()
                    ?.let { model.fontsDirectoryScrollFlowInternal.emit(it) }
                model.fontsDirectoryScrollStateFlowInternal.update { it.minusLast() }
            }
        }
    }
