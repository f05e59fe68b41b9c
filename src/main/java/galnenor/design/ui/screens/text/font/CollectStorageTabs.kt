/*
 * Feeds each storage tab state into emitStorageTabs, cancelling a listing still in progress when
 * the state changes and dropping null results before StorageTabsCollector.
 */
package galnenor.design.ui.screens.text.font

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

internal suspend fun collectStorageTabs(model: FontsViewModel) =
    model.storageTabFlow
        .transformLatest { state: Triple<FontsSourceType, Boolean, List<String>> ->
            emitStorageTabs(
                state,
                model
            )
        }.filterNotNull()
        .collect(StorageTabsCollector(model))
