/*
 * Collects progressValue through a 200 ms debounce, stores the surviving value as filterProgress
 * in the screen data, then passes it to updateFilter.
 */
package galnenor.design.ui.screens.background.filter

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
internal suspend fun OnlinePhotoFilterViewModel.observeProgressChangeRunOnIO() {
    // A value followed by another within 200 ms is dropped. For example, quick steps through 10,
    // 20 and 30 reach emit only as 30, once no new value arrives for 200 ms.
    progressValue.debounce(200).collect(
        object : FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                updateData {
                    it.copy(filterProgress = value)
                }
                updateFilter(value)
            }
        },
    )
}
