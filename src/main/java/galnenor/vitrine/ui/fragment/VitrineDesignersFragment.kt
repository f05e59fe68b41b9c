/*
 * Shows a paginated list of designers with nested products and opens a designer or product screen
 * when one is tapped. onCreateView inflates the binding and keeps the paginate view. onViewCreated
 * passes the "getAll" argument to the view model, then wires the adapter, bottom-of-list loading,
 * pull-to-refresh and clicks, and observes state inside runWhenStarted. Each state goes through
 * renderState, which toggles the parent's toolbar scroll behaviour and hands the designers
 * response to parseContinuousApiResponse with updateDesigners and retryLoad as callbacks.
 */
package galnenor.vitrine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.findFraggerController
import galnenor.base.ui.util.parseContinuousApiResponse
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView
import galnenor.base.util.applyScrollBehaviour
import galnenor.base.util.bundleOf
import galnenor.vitrine.databinding.FragmentVitrineDesignersBinding
import galnenor.vitrine.domain.ProductListModel
import galnenor.vitrine.domain.VitrineDesigners
import galnenor.vitrine.ui.DesignerUiModel
import galnenor.vitrine.ui.adapter.TopDesignersAdapter
import galnenor.vitrine.ui.adapter.VitrineDesignersDiffCallback
import galnenor.vitrine.ui.viewmodel.VitrineDesignersViewModel

@AndroidEntryPoint
class VitrineDesignersFragment :
    Hilt_VitrineDesignersFragment() {
    /**
     * Assigned in onCreateView, so any use before that throws.
     */
    internal lateinit var paginateRecyclerView: GalnenorPaginateRecyclerView
    override val toolbar: MaterialToolbar? = null
    override var avatarImageView: ImageView? = null
    override var searchEditText: EditText? = null

    override fun destroyBinding() {
        binding = null
    }

    private var binding: FragmentVitrineDesignersBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentVitrineDesignersBinding.inflate(inflater, container, false)
        paginateRecyclerView = binding!!.vitrineDesignersPaginateView
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter field lives as long as the fragment, so the destroyed view's listeners and
        // adapter link are dropped here. onViewCreated adds them again on the next view.
        paginateRecyclerView.recyclerView.clearOnScrollListeners()
        paginateRecyclerView.recyclerView.adapter = null
    }


    internal val viewModel: VitrineDesignersViewModel by viewModels()
    internal val adapter = TopDesignersAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fragment built without create() has no arguments and falls back to false.
        val shouldGetAll = arguments?.getBoolean("getAll") ?: false
        viewModel.shouldGetAll(shouldGetAll)

        paginateRecyclerView.recyclerView.adapter = adapter
        paginateRecyclerView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Direction 1 checks downward scrolling, so this is true once the bottom is
                // reached. Each onScrolled call made while at the bottom calls reloadClicked
                // again.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.reloadClicked()
                }
            }
        })

        paginateRecyclerView.setOnRefreshListener = {
            viewModel.refreshList()
        }

        adapter.setItemClickListener(object : RecyclerViewItemClick.RecyclerViewNestedAdapterItemClickListener<VitrineDesigners, ProductListModel> {
            override fun onItemClick(item: VitrineDesigners, position: Int) {
                // If no controller is found, the tap does nothing.
                val fraggerController = findFraggerController()
                fraggerController?.pushFragment(
                    VitrineDesignerFragment.create(DesignerUiModel.parse(item))
                )
            }

            override fun onNestedItemClick(item: ProductListModel, position: Int) {
                val fraggerController = findFraggerController()
                fraggerController?.pushFragment(
                    ProductFragment.create(item.id)
                )
            }
        })

        runWhenStarted {
            viewModel.observe(::renderState)
        }
    }

    fun renderState(state: VitrineDesignersViewModel.State) {
        // This is the fragment just before this one in the parent manager, not necessarily the
        // Android parent.
        val parent = parentFragmentInternal
        (parent as? VitrineTopDesignersFragment)?.toolbarContent?.applyScrollBehaviour {
            // A null or empty designers list gives false, and any list with items gives true.
            !state.designers.data.isNullOrEmpty()
        }

        paginateRecyclerView.parseContinuousApiResponse(
            state.designers,
            ::updateDesigners,
            ::retryLoad
        )
    }

    fun updateDesigners(designers: List<VitrineDesigners>?) {
        // A null list is diffed as empty, so it clears the items currently shown.
        adapter.updateItems(
            VitrineDesignersDiffCallback(adapter.items, designers ?: emptyList())
        )
    }

    /**
     * The flag is not read, and every retry calls reloadClicked.
     */
    fun retryLoad(reload: Boolean) {
        viewModel.reloadClicked()
    }

    companion object {
        fun create(getAll: Boolean) =
            VitrineDesignersFragment().apply {
                // The key must match the one onViewCreated reads.
                arguments = bundleOf("getAll" to getAll)
            }
    }

    /**
     * Drops the last fragment and takes the one before it. For [A, B, C] it returns B, and with
     * one or no fragments it returns null.
     */
    internal val parentFragmentInternal: Fragment?
        get() = parentFragmentManager.fragments.dropLast(1).lastOrNull()


}
