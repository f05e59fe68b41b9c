/*
 * Applies each search text emission to the fragment's adapter: a text filters the rows, and null
 * restores the view model's full list.
 */
package galnenor.ui.fragments

import kotlinx.coroutines.flow.FlowCollector
import galnenor.ui.adapters.ProjectDiffCallback

internal class SearchTextCollector(
    private val fragment: BaseProjectsListFragment,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // Case-sensitive substring match on names; entries without an item, such as ads, never
        // match.
        value?.let { query ->
            fragment.adapter.filterItems(
                { it.item?.name?.contains(query) == true },
                { list -> ProjectDiffCallback(fragment.adapter.items, list) }
            )
        } ?: fragment.projectsViewModel.currentState.data?.let {
            fragment.adapter.updateItems(ProjectDiffCallback(fragment.adapter.items, it))
        }
    }
}
