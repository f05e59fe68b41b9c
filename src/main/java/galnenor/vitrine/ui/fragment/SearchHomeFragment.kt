/*
 * Runs a product search screen, with a text field in the toolbar driving a paginated product grid
 * backed by VitrineProductsViewModel. onCreateView inflates the binding and looks up the toolbar
 * views. onViewCreated resets the view model to an empty query, wires the text, editor-action and
 * reset listeners, sets up the grid and starts observing state. Each emitted state goes to
 * renderState, which passes the product data to the paginate view's parser and from there to the
 * adapter, the retry handler or the empty-state binder. Reaching the bottom and retrying both call
 * reloadClicked, and pull-to-refresh calls refreshProducts.
 */
package galnenor.vitrine.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.ui.applyStatusBarSize
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.model.ApiStateInfoView
import galnenor.base.ui.util.findFraggerController
import galnenor.base.ui.util.px
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView
import galnenor.base.util.applyScrollBehaviour
import galnenor.base.util.bundleOf
import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.ui.util.parseContinuousApiResponse
import galnenor.vitrine.R
import galnenor.vitrine.databinding.FragmentVitrineSearchBinding
import galnenor.vitrine.domain.ProductListModel
import galnenor.vitrine.ui.adapter.VitrineProductDiffCallback
import galnenor.vitrine.ui.adapter.VitrineProductsAdapter
import galnenor.vitrine.ui.toVitrineProductsParams
import galnenor.vitrine.ui.viewmodel.VitrineProductsViewModel

@AndroidEntryPoint
internal class SearchHomeFragment : Hilt_SearchHomeFragment() {
    /**
     * Nullable so that a missing search field is tolerated, and every later use goes through let.
     */
    override var searchEditText: EditText? = null
    override lateinit var avatarImageView: ImageView

    override val isSearchFragment: Boolean = true

    private lateinit var resetEditTextIcon: ImageView
    override lateinit var toolbar: MaterialToolbar
    private lateinit var appBarLayout: AppBarLayout
    lateinit var toolbarContent: View
    lateinit var paginateRecyclerView: GalnenorPaginateRecyclerView
    private val adapter = VitrineProductsAdapter()
    private var binding: FragmentVitrineSearchBinding? = null
    internal val viewModel: VitrineProductsViewModel by viewModels()

    override fun destroyBinding() {
        binding = null
    }

    /**
     * Every lookup ending in !! throws if the layout lacks that id. The search field is the
     * exception: it just stays null, and onViewCreated then skips all keyboard and text wiring.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVitrineSearchBinding.inflate(inflater, container, false)
        searchEditText = binding?.root?.findViewById(R.id.textToolbarEditTextView)
        avatarImageView = binding?.root?.findViewById(R.id.userAvatar)!!
        resetEditTextIcon = binding?.root?.findViewById(R.id.resetEditTextView)!!
        toolbar = binding?.root?.findViewById(R.id.textToolbar)!!
        toolbarContent = binding?.root?.findViewById(R.id.toolbarContent)!!
        appBarLayout = binding?.root?.findViewById(R.id.textToolbarAppBar)!!
        paginateRecyclerView = binding?.vitrineProductsPaginateView!!
        binding?.root?.findViewById<View>(R.id.toolbarStatusBar)!!.applyStatusBarSize()
        return binding?.root!!
    }

    override fun onDestroyView() {
        // Uses the field's window token to hide the soft keyboard before super.onDestroyView runs.
        searchEditText?.let { editText ->
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                ?.hideSoftInputFromWindow(editText.windowToken, 0)
        }
        super.onDestroyView()
        // Removes the scroll listener added in onViewCreated, which holds references to
        // appBarLayout and viewModel.
        paginateRecyclerView.recyclerView.clearOnScrollListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Params are rebuilt from an empty bundle with the query forced to an empty string, each
        // time the view is created.
        viewModel.setParams(
            bundleOf()
                .toVitrineProductsParams().copy(query = "")
        )
        searchEditText?.let { editText ->
            resetEditTextIcon.setOnSafeClickListener {
                // Clearing the text fires onTextChanged with blank text, which hides the reset
                // icon but does not call searchTextChanged.
                editText.setText("")
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Blank input such as three spaces only hides the icon. Typing "ab" calls
                    // searchTextChanged("ab") on each change, with the field's full current text.
                    if (text != null && text.isBlank().not()) {
                        viewModel.searchTextChanged(editText.text.toString())
                        resetEditTextIcon.visible()
                    } else {
                        resetEditTextIcon.gone()
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            // Search on the enter key or the keyboard's search action
            (editText.setOnEditorActionListener { view, actionId, event ->
                if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Returning true consumes the action. Any other action returns false, so the
                    // default handling still runs.
                    viewModel.searchTextChanged(view.text.toString())
                    return@setOnEditorActionListener true
                }
                false
            })
            // Focusing the field and asking for SHOW_IMPLICIT opens the keyboard when the screen
            // appears.
            editText.requestFocus()
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                ?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
        // A tapped product opens ProductFragment with its id. If findFraggerController returns
        // null, nothing happens.
        adapter.setItemClickListener { product, _ ->
            this.findFraggerController()?.pushFragment(ProductFragment.create(product.id))
        }
        // The column count comes from a resource integer, so it can differ by configuration.
        val spanCount = resources.getInteger(R.integer.grid_photos_items_count)
        val gridLayoutManager = GridLayoutManager(requireContext(), spanCount)
        paginateRecyclerView.recyclerView.layoutManager = gridLayoutManager
        paginateRecyclerView.recyclerView.adapter = adapter
        runWhenStarted {
            viewModel.observe {
                renderState(it)
            }
        }
        paginateRecyclerView.setOnRefreshListener = {
            viewModel.refreshProducts()
        }
        paginateRecyclerView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Raise the app bar once the list is scrolled away from the top
                val newElevation = if (recyclerView.canScrollVertically(-1)) 2.px.toFloat() else 0f
                appBarLayout.elevation = newElevation
                // Reached the bottom of the list
                if (recyclerView.canScrollVertically(1).not()) {
                    // canScrollVertically(1) being false means no content lies below, so each such
                    // scroll callback asks for more data through reloadClicked.
                    viewModel.reloadClicked()
                }
            }
        })
    }

    fun renderState(state: VitrineProductsViewModel.State) {
        // Whether the toolbar content gets scroll behaviour depends on hasProducts for this state.
        toolbarContent.applyScrollBehaviour { hasProducts(state) }
        // With showEmpty true, the emptyItemsFilter result decides whether the empty state is
        // shown instead of the list.
        paginateRecyclerView.parseContinuousApiResponse(
            deferredData = state.products,
            onLoad = {
                updateAdapter(it)
            },
            onRetryClicked = {
                retryLoad(it)
            },
            onEmptyListReady = {
                SearchHomeFragmentEmptyState.bindEmptyState(state, this, it)
            }, showEmpty = true,
            emptyItemsFilter = {
                isEmptyResult(state, it)
            }
        )
    }

    /**
     * Null data or an empty list gives false, and a non-empty list gives true.
     */
    private fun hasProducts(state: VitrineProductsViewModel.State) =
        state.products.data?.isNullOrEmpty()?.not() ?: false

    /**
     * A null list is treated as empty, so the diff against the current items clears the grid.
     */
    fun updateAdapter(list: List<ProductListModel>?) {
        adapter.updateItems(
            VitrineProductDiffCallback(
                adapter.items,
                list.orEmpty()
            )
        )
    }

    /**
     * When isStringLimited is true, both null and empty data count as empty. Otherwise only a
     * non-null empty list does, so null data there yields false.
     */
    private fun isEmptyResult(
        state: VitrineProductsViewModel.State,
        it: ContinuousDeferredData<List<ProductListModel>>
    ): Boolean {
        val isEmptySearch = if (state.isStringLimited) {
            it.data.isNullOrEmpty()
        } else {
            false
        }
        val isEmptyAllProducts = if (state.isStringLimited.not()) {
            it.data?.isEmpty() == true
        } else {
            false
        }
        val isEmptyResult = isEmptySearch || isEmptyAllProducts
        return isEmptyResult
    }

    /**
     * The flag is ignored, and every retry simply calls reloadClicked.
     */
    fun retryLoad(it: Boolean) {
        viewModel.reloadClicked()
    }
}
