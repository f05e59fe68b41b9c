/*
 * Lists the layers of a design canvas so the user can toggle visibility, lock, select, remove,
 * reorder or select all of them, and each adapter callback is forwarded to LayersViewModel. When
 * the view is created, the canvas board's child views are loaded into the view model, and the
 * fragment then collects its state to diff-update the adapter. An empty list shows an empty-state
 * view whose back button asks the activity-scoped close-request view model to close the screen.
 * onCreateView must assign the lateinit views before onViewCreated wires callbacks to them.
 */
package galnenor.design.ui.screens.other.layers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.common.fragment.GalnenorFragment
import galnenor.base.ui.applyRecyclerViewNavigationBarPadding
import galnenor.base.ui.navigationBarExtraPadding
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.visibleFrom
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.util.AndroidVersions
import galnenor.design.R
import galnenor.design.databinding.FaragmentLayersBinding
import galnenor.design.ui.DesignActivity
import galnenor.design.ui.screens.VisibleUndoRedoScreen
import galnenor.design.ui.screens.other.layers.adapter.LayerItemAdapter
import galnenor.design.ui.screens.other.layers.adapter.LayerItemDiffCallback
import galnenor.design.ui.viewmodels.ScreenCloseRequestsViewModel

@AndroidEntryPoint
class LayersFragment : Hilt_LayersFragment(),
    VisibleUndoRedoScreen {
    /**
     * Scoped to the activity rather than this fragment, so a close request from the empty-state
     * button reaches whoever observes it at activity level.
     */
    private val closeRequestsViewModel by activityViewModels<ScreenCloseRequestsViewModel>()
    /**
     * Kept nullable so destroyBinding can release the inflated views; only onCreateView assigns
     * it.
     */
    private var binding: FaragmentLayersBinding? = null
    lateinit var recyclerView: RecyclerView
    private var frameLayout: FrameLayout? = null
    lateinit var emptyLayerView: View
    private lateinit var emptyIcon: ImageView
    private lateinit var emptyText: TextView
    private lateinit var emptyButton: MaterialButton
    val adapter = LayerItemAdapter()
    private lateinit var selectAllLayers: View
    private val viewModel: LayersViewModel by viewModels()
    /**
     * Diffs the adapter's current items against the new state, treating null layers as an empty
     * list, and always applies the result on the main dispatcher.
     */
    private suspend fun updateRecyclerViewAdapter(state: LayersViewModel.State) {
        // While the list is laying out, defer the update until the next frame
        if (recyclerView.isComputingLayout) {
            withContext(Dispatchers.Main) {
                recyclerView.post {
                    // The posted block may run after the fragment has been detached, so the update
                    // is dropped in that case. The diff callback is built inside the block, so it
                    // compares against the items the adapter holds when the frame runs.
                    if (isAdded) {
                        adapter.updateItems(
                            LayerItemDiffCallback(adapter.items, state.layers ?: emptyList())
                        )
                    }
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                adapter.updateItems(
                    LayerItemDiffCallback(adapter.items, state.layers ?: emptyList())
                )
            }
        }
    }

    override fun destroyBinding() {
        this.binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = galnenor.design.databinding.FaragmentLayersBinding
            .inflate(inflater, container, false)
        this.binding = binding
        recyclerView = binding.layersRecyclerView
        frameLayout = binding.layersFrameLayout
        recyclerView.adapter = adapter
        emptyLayerView = binding.emptyLayers.loadingEmptyList
        emptyIcon = binding.emptyLayers.layoutEmptyListImage
        emptyText = binding.emptyLayers.layoutEmptyListTitle
        emptyButton = binding.emptyLayers.layoutEmptyListButton
        selectAllLayers = binding.selectAllButton
        binding.navigationBarOverlay.apply {
            applyNavigationBarSize(navigationBarExtraPadding)
            visibleFrom(AndroidVersions.A10)
        }
        recyclerView.applyRecyclerViewNavigationBarPadding()
        // Attaching the adapter's touch helper enables drag reordering, which reports back through
        // onItemMove and onItemMoved.
        adapter.itemTouchHelper.attachToRecyclerView(recyclerView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads layers before the state is collected below, so the first collected state already
        // reflects the canvas where possible.
        reloadLayers()
        emptyText.text = resources.getString(R.string.empty_layers_title)
        emptyButton.text = resources.getString(R.string.back)
        emptyIcon.setImageResource(R.drawable.ic_leaf)
        emptyButton.setOnSafeClickListener {
            closeRequestsViewModel.screenCloseRequested()
        }
        adapter.onEyeClicked = { model, position ->
            viewModel.onEyeClicked(model)
        }
        // Each intermediate drag step reports its from and to positions, while onItemMoved below
        // reports the end of the drag, so the view model sees a start call per step and then one
        // finish call.
        adapter.onItemMove = { fromPosition, toPosition ->
            viewModel.layerMoveStarted(fromPosition, toPosition)
        }
        adapter.onEyeLongClicked = { model, position ->
            viewModel.onEyeLongClicked(model)
        }
        adapter.onItemMoved = {
            viewModel.layerMoveFinished()
        }
        adapter.onLockClicked = { model, position ->
            viewModel.onLockClicked(model)
        }
        adapter.onRemoveClicked = { model, position ->
            viewModel.onLayerRemoved(model)
        }
        adapter.setItemClickListener { model, position ->
            viewModel.itemClicked(model)
        }
        adapter.onSelectClicked = { model, position ->
            viewModel.onLayerSelectionClicked(model)
        }

        selectAllLayers.setOnSafeClickListener {
            viewModel.onSelectAllLayersClicked()
        }
        runWhenResumed {
            viewModel.stateFlow.collect {
                // A null list hides both views; for example, an empty list shows only the empty
                // view, and three layers show only the list.
                emptyLayerView.visibleIf(it.layers?.isEmpty() == true)
                recyclerView.visibleIf(it.layers?.isEmpty() == false)
                updateRecyclerViewAdapter(it)
            }
        }
    }

    /**
     * Does nothing unless the host is a DesignActivity with a non-null canvasBoard. Each child
     * view of the board is passed in its current child order.
     */
    fun reloadLayers() {
        val activity = requireActivity()
        if (activity is DesignActivity) {
            activity.canvasBoard?.let {
                viewModel.loadLayers(it.children.toList())
            }
        }

    }

    companion object {
        /**
         * Takes no arguments, so the new fragment carries no state until reloadLayers reads the
         * canvas.
         */
        fun create(): LayersFragment {
            return LayersFragment()
        }
    }

}
