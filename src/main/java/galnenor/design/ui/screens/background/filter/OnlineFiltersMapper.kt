/*
 * Flattens filter groups into one list of UI models, passing each filter's category and its
 * position within its group, then reassigns uids.
 */
package galnenor.design.ui.screens.background.filter

import galnenor.design.domain.OnlinePhotoFilters

internal class OnlineFiltersMapper(
    private val viewModel: OnlinePhotoFilterViewModel
) : (List<OnlinePhotoFilters>) -> List<OnlinePhotoFilterUiModel> {
    override fun invoke(filterGroups: List<OnlinePhotoFilters>): List<OnlinePhotoFilterUiModel> {
        // Example: groups of 2 and 3 filters give positions 0,1 and 0,1,2 but uids 0 to 4, unique
        // across categories.
        return filterGroups.map {
            it.filters.mapIndexed { position: Int, onlinePhotoFilterDto: OnlinePhotoFilters.OnlinePhotoFilter ->
                viewModel.mapToOnlinePhotoFilter(
                    onlinePhotoFilterDto = onlinePhotoFilterDto,
                    category = it.category,
                    position = position
                )
            }
        }.flatten().mapIndexed { index, onlinePhotoFilterUiModel ->
            onlinePhotoFilterUiModel.copy(uid = index.toLong())
        }
    }
}
