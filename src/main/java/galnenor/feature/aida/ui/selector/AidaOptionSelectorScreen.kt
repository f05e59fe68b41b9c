/*
 * Shows the options of one selector and reports the user's pick to the view model. The selector
 * string from the navigation arguments goes to an injected assisted factory, which builds the view
 * model. While the screen is resumed, each state from stateFlow sets the title and diffs its
 * options into the adapter. If a state has no options, or an option is tapped, the screen pops
 * itself off the back stack.
 */
package galnenor.feature.aida.ui.selector

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galnenor.base.ui.runWhenResumed
import galnenor.feature.aida.R
import galnenor.feature.aida.ui.adapter.AIdaModelOptionAdapter
import galnenor.feature.aida.ui.adapter.AidaModelOptionDiffCallback

@AndroidEntryPoint
class AidaOptionSelectorScreen : Hilt_AidaOptionSelectorScreen(R.layout.dialog_selector_options) {

    private val args: AidaOptionSelectorScreenArgs by navArgs()
    /**
     * The factory lambda reads the injected viewModelAssistedFactory, so viewModel must not be
     * touched before Hilt has injected this fragment.
     */
    internal val viewModel: AidaOptionSelectorViewModel by viewModels {
        AidaOptionSelectorViewModel.provideFactory(viewModelAssistedFactory, args.selector)
    }

    private lateinit var selectorLabel: TextView
    private lateinit var optionsRecyclerView: RecyclerView
    private lateinit var adapter: AIdaModelOptionAdapter

    @Inject
    lateinit var viewModelAssistedFactory: AidaOptionSelectorViewModel.AssistedFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectorLabel = view.findViewById(R.id.selectorLabel)
        optionsRecyclerView = view.findViewById(R.id.optionsRecyclerView)
        runWhenResumed {
            viewModel.stateFlow.collect { state ->
                if (state.options.isEmpty()) {
                    // With nothing to choose from, the screen closes, and the return skips binding
                    // the title and list.
                    findNavController().popBackStack()
                    return@collect
                }
                selectorLabel.text = state.title
                // The adapter is built once, seeded with the first state's selectedItem, so the
                // click listener is attached only once.
                if (!::adapter.isInitialized) {
                    adapter = AIdaModelOptionAdapter(state.selectedItem)
                    optionsRecyclerView.adapter = adapter
                    adapter.setItemClickListener { itemModel, _ ->
                        viewModel.itemSelected(itemModel.key)
                        findNavController().popBackStack()
                    }
                }
                // The adapter's current items and the new options go into the diff callback.
                adapter.updateItems(AidaModelOptionDiffCallback(adapter.items, state.options))
            }
        }
    }
}
