package galnenor.vitrine.ui.fragment

import galnenor.base.ui.model.ApiStateInfoView
import galnenor.base.ui.util.gone
import galnenor.vitrine.R
import galnenor.vitrine.ui.viewmodel.VitrineProductsViewModel

internal object SearchHomeFragmentEmptyState {
    /**
     * The retry button is always hidden. The message depends on whether the query was too short or
     * just matched nothing.
     */
    fun bindEmptyState(state: VitrineProductsViewModel.State, fragment: SearchHomeFragment, it: ApiStateInfoView) {
        it.button.gone()
        if (state.isStringLimited) {
            it.title.text = fragment.resources.getString(R.string.at_least_two_char)
            it.imageView.setImageResource(R.drawable.ic_empty_search)
        } else {
            it.title.text = fragment.resources.getString(R.string.empty_search_list)
            it.imageView.setImageResource(R.drawable.ic_empty_folder)
        }
    }
}
