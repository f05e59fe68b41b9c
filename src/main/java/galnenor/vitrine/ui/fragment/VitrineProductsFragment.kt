/*
 * Shows a grid of vitrine products whose parameters arrive as fragment arguments set by create.
 * onCreateView inflates the binding, looks up the toolbar views and passes the decoded arguments
 * to the view model. onViewCreated then wires the grid, item clicks and pull-to-refresh. When a
 * title argument exists, it also adds a scroll listener. States from the view model reach
 * renderState, which sets the toolbar scroll behaviour and hands the product response to the
 * paginated view, and that view calls updateProducts or retryLoad. The lateinit views are assigned
 * in onCreateView, so they are only usable after it runs.
 */
package galnenor.vitrine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.ui.applyStatusBarSize
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.findFraggerController
import galnenor.base.ui.util.px
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.parseContinuousApiResponse
import galnenor.base.ui.util.visible
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView
import galnenor.base.util.applyScrollBehaviour
import galnenor.vitrine.R
import galnenor.vitrine.databinding.FragmentVitrineProductsBinding
import galnenor.vitrine.ui.ProductsParamsModel
import galnenor.vitrine.ui.adapter.VitrineProductDiffCallback
import galnenor.vitrine.ui.adapter.VitrineProductsAdapter
import galnenor.vitrine.ui.toVitrineProductsParams
import galnenor.vitrine.domain.ProductListModel
import galnenor.vitrine.ui.viewmodel.VitrineProductsViewModel

@AndroidEntryPoint
class VitrineProductsFragment : Hilt_VitrineProductsFragment() {

    /**
     * Every later access uses !!, so this is only valid between onCreateView and destroyBinding.
     */
    private var binding: FragmentVitrineProductsBinding? = null

    /**
     * Overridden with null, so this screen supplies no search field.
     */
    override val searchEditText: EditText? = null
    override lateinit var toolbar: MaterialToolbar

    private lateinit var toolbarContent: View
    private lateinit var appBarLayout: AppBarLayout

    override lateinit var avatarImageView: ImageView


    private lateinit var paginateRecyclerView: GalnenorPaginateRecyclerView


    override fun destroyBinding() {
        binding = null
    }


    private val viewModel: VitrineProductsViewModel by viewModels()
    /**
     * Held by the fragment object rather than the view, so its current items become the old list
     * for each diff in updateProducts.
     */
    private val adapter = VitrineProductsAdapter()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentVitrineProductsBinding.inflate(inflater, container, false)

        avatarImageView = binding!!.root.findViewById(R.id.userAvatar)

        toolbar = binding!!.root.findViewById(R.id.textToolbar)

        toolbarContent = binding!!.root.findViewById(R.id.toolbarContent)
        appBarLayout = binding!!.root.findViewById(R.id.textToolbarAppBar)

        paginateRecyclerView = binding!!.vitrineProductsPaginateView

        binding!!.root.findViewById<View>(R.id.toolbarStatusBar)
            .applyStatusBarSize()

        // requireArguments throws when the fragment has no arguments, so instances should come
        // from create.
        viewModel.setParams(requireArguments().toVitrineProductsParams())

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener added in onViewCreated, which holds references to appBarLayout and
        // viewModel.
        paginateRecyclerView.recyclerView.clearOnScrollListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setItemClickListener { item, _ ->
            findFraggerController()?.pushFragment(ProductFragment.create(item.id))
        }

        // Without a title the app bar is hidden and no scroll listener is registered, so the
        // elevation change and the bottom-of-list reload happen only on titled screens.
        if (arguments?.getString("title") == null) appBarLayout.gone() else {
            appBarLayout.visible()
            view.findViewById<TextView>(R.id.textToolbarTextView).text =
                arguments?.getString("title")

            paginateRecyclerView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(-1) is true once the list has left the top, giving the
                    // bar a 2.px elevation, and 0 at the top.
                    appBarLayout.elevation =
                        if (recyclerView.canScrollVertically(-1)) 2.px.toFloat() else 0F

                    // canScrollVertically(1) is false at the bottom, so reloadClicked runs on
                    // every scroll callback that ends there, not just once.
                    if (!recyclerView.canScrollVertically(1)) {
                        viewModel.reloadClicked()
                    }
                }
            })
        }

        val spanCount = resources.getInteger(galnenor.base.R.integer.grid_photos_items_count)
        val gridLayoutManager = GridLayoutManager(requireContext(), spanCount)
        paginateRecyclerView.recyclerView.layoutManager = gridLayoutManager
        paginateRecyclerView.recyclerView.adapter = adapter



        // Each emitted state is routed to renderState; observation starts through runWhenStarted.
        runWhenStarted {
            viewModel.observe(::renderState)
        }
        // Pull-to-refresh uses refreshProducts, unlike the bottom-scroll and retry paths, which
        // use reloadClicked.
        paginateRecyclerView.setOnRefreshListener = { viewModel.refreshProducts() }

    }

    fun renderState(state: VitrineProductsViewModel.State) {
        // The parent top-products fragment's toolbar takes the scroll behaviour when it exists
        val parentToolbarContent = parentFragmentInternal
            ?.let { it as? VitrineTopProductsFragment }
            ?.let { it.toolbarContent }
        // With fragments [A, B, this], the parent lookup yields B; if B is a
        // VitrineTopProductsFragment, its toolbar gets the behaviour, otherwise this fragment's
        // own does. The lambda is true only when data is non-null and non-empty.
        if (parentToolbarContent != null) {
            parentToolbarContent.applyScrollBehaviour { !state.products.data.isNullOrEmpty() }
        } else {
            toolbarContent.applyScrollBehaviour { !state.products.data.isNullOrEmpty() }
        }

        paginateRecyclerView.parseContinuousApiResponse(
            state.products,
            ::updateProducts,
            ::retryLoad
        )
    }

    fun updateProducts(items: List<ProductListModel>?) {
        // A null list is diffed as empty, so the grid is cleared rather than left stale.
        adapter.updateItems(
            VitrineProductDiffCallback(
                adapter.items,
                items ?: emptyList()
            )
        )
    }

    /**
     * The flag is ignored; every retry reloads.
     */
    fun retryLoad(reload: Boolean) {
        // Same entry point as the bottom-of-list reload in the scroll listener.
        viewModel.reloadClicked()
    }

    // The fragment right below this one in the parent fragment manager
    private val parentFragmentInternal
        get() = parentFragmentManager.fragments
            .dropLast(1).lastOrNull()

companion object {
        fun create(params: ProductsParamsModel): VitrineProductsFragment {
           val fragment = VitrineProductsFragment()
            // The bundle is decoded again in onCreateView, and its title key is read in
            // onViewCreated.
            fragment.arguments = params.bundle()
            return fragment
       }
}
}
