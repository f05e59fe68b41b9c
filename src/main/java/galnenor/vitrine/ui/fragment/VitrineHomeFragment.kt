/*
 * Shows the vitrine home screen as a list of sections and routes taps on them to other screens.
 * onCreateView inflates the binding and caches the toolbar, search field, avatar, frame and list
 * views in fields. onViewCreated then attaches the adapter, the scroll listener and the click
 * handlers, and starts observing the view model, but only when the search container has margin
 * layout params. Each observed state passes through applyState, which sets the toolbar scroll
 * behaviour and lets parseApiResponse either feed the list to the adapter as a diff or ask the
 * view model to reload.
 */
package galnenor.vitrine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.ui.applyStatusBarSize
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.findFraggerController
import galnenor.base.ui.util.px
import galnenor.base.ui.util.parseApiResponse
import galnenor.base.util.applyScrollBehaviour
import galnenor.base.util.openAppLinkUrl
import galnenor.vitrine.R
import galnenor.vitrine.databinding.FragmentVitrineHomeBinding
import galnenor.vitrine.domain.NoTitle
import galnenor.vitrine.domain.ProductListModel
import galnenor.vitrine.domain.SimpleTitle
import galnenor.vitrine.domain.UserAvatar
import galnenor.vitrine.domain.VitrineHomeBannersModel
import galnenor.vitrine.domain.VitrineHomeModel
import galnenor.vitrine.domain.VitrineHomeTitleModel
import galnenor.vitrine.domain.WebUrl
import galnenor.vitrine.ui.ProductsParamsModel
import galnenor.vitrine.ui.adapter.VitrineHomeAdapter
import galnenor.vitrine.ui.adapter.VitrineHomeDiffCallback
import galnenor.vitrine.ui.viewmodel.VitrineHomeViewModel

@AndroidEntryPoint
internal class VitrineHomeFragment : VitrineFragmentWithSearch() {

    /**
     * Nullable because destroyBinding clears it; the view fields below are lateinit and are
     * reassigned on each onCreateView.
     */
    private var binding: FragmentVitrineHomeBinding? = null
    override var searchEditText: EditText? = null
    override lateinit var avatarImageView: ImageView
    override lateinit var toolbar: MaterialToolbar
    private lateinit var toolbarContent: View
    private lateinit var frameLayout: FrameLayout
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var recyclerView: RecyclerView
    private val viewModel: VitrineHomeViewModel by viewModels()
    /**
     * Created once per fragment instance, so it outlives each view; onViewCreated attaches it
     * again to every new RecyclerView.
     */
    private val adapter = VitrineHomeAdapter()


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the elevation listener added in onViewCreated and detaches the shared adapter from
        // the old RecyclerView before a new view replaces it.
        recyclerView.clearOnScrollListeners()
        recyclerView.adapter = null
    }

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stores the binding in the field while the local val of the same name gives non-null
        // access for the lookups below.
        val binding: FragmentVitrineHomeBinding = FragmentVitrineHomeBinding.inflate(
            inflater,
            container,
            false
        ).also { this.binding = it }
        searchEditText = binding.root.findViewById(R.id.textToolbarEditTextView)
        avatarImageView = binding.root.findViewById(R.id.userAvatar)
        toolbar = binding.root.findViewById(R.id.textToolbar)
        toolbarContent = binding.root.findViewById(R.id.toolbarContent)
        frameLayout = binding.vitrineMainFrameLayout
        appBarLayout = binding.root.findViewById(R.id.textToolbarAppBar)
        recyclerView = binding.vitrineMainRecyclerView
        binding.root.findViewById<View>(R.id.toolbarStatusBar).applyStatusBarSize()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialToolbar>(R.id.textToolbar).navigationIcon = null
        view.findViewById<View>(R.id.searchAppBarContainer).apply {
            val lp = layoutParams
            if (lp is MarginLayoutParams) {
                // Copies the end margin to the start so the search container has equal horizontal
                // margins.
                lp.marginStart = lp.marginEnd
                layoutParams = lp
                // All list wiring and observation happen in this branch, so none of it is set up
                // when the params are not MarginLayoutParams.
                recyclerView.adapter = adapter
                recyclerView.addOnScrollListener(object : OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // canScrollVertically(-1) is true once content is scrolled away from the
                        // top. The app bar then gets an elevation of 2.px, and 0f while the list
                        // sits at the top.
                        appBarLayout.elevation =
                            if (recyclerView.canScrollVertically(-1)) 2.px.toFloat() else 0f
                    }
                })
                adapter.setItemClickListener(object :
                    RecyclerViewItemClick.RecyclerViewNestedAdapterItemClickListener<VitrineHomeModel, ProductListModel> {
                    override fun onItemClick(item: VitrineHomeModel, position: Int) {
                        // Banner sections have no header action, so taps on them are ignored.
                        if (item !is VitrineHomeBannersModel) {
                            val titleModel: VitrineHomeTitleModel = item.title
                            when (titleModel) {
                                is SimpleTitle -> {
                                    this@VitrineHomeFragment.handleSimpleTitleClick(titleModel)
                                }

                                is UserAvatar -> {
                                    // The payload must parse as an Int, otherwise toInt throws a
                                    // NumberFormatException.
                                    findFraggerController()?.pushFragment(
                                        VitrineDesignerFragment.create(
                                            titleModel.payload.toInt()
                                        )
                                    )
                                }

                                NoTitle -> {}
                                is WebUrl -> {
                                    requireActivity().openAppLinkUrl(
                                        titleModel.payload,
                                        titleModel.appLinkUrl
                                    )
                                }
                            }
                        }
                    }

                    override fun onNestedItemClick(item: ProductListModel, position: Int) {
                        // A tap on a product inside a nested row opens that product by its id.
                        findFraggerController()?.pushFragment(ProductFragment.create(item.id))
                    }
                })
                runWhenStarted {
                    viewModel.observe {
                        applyState(it)
                    }
                }
                // Returns early so the cast below runs only for other layout params.
                return
            }
            // Any other layout params fail the cast here
            lp as MarginLayoutParams
        }
    }

    private fun handleSimpleTitleClick(item: SimpleTitle) {
        // Maps the title type to list parameters, and both "cat" and "category" give a Category.
        // Any other type yields null, and the elvis return then pushes nothing. The Tag and
        // Category cases require a numeric payload, while Custom passes the payload through as a
        // string.
        val paramsModel = when (item.type) {
            "tag" -> ProductsParamsModel.Tag(item.payload.toInt(), item.name)
            "cat", "category" -> ProductsParamsModel.Category(item.payload.toInt(), item.name)
            "custom" -> ProductsParamsModel.Custom(item.payload, item.name)
            else -> null
        } ?: return
        findFraggerController()?.pushFragment(VitrineProductsFragment.create(paramsModel))
    }

    fun applyState(state: VitrineHomeViewModel.State) {
        // The lambda reports whether the current state has home data, so the toolbar scroll
        // behaviour depends on the list being non-empty.
        toolbarContent.applyScrollBehaviour { hasHomeData(state) }
        // Successful data goes to the adapter, and the error callback wires the reload action.
        frameLayout.parseApiResponse(state.homeVitrineModel, {
            updateAdapterItems(it)
        }, {
            reloadOnClick(it)
        })
    }

    private fun hasHomeData(state: VitrineHomeViewModel.State): Boolean {
        // Both a null list and an empty list count as no data.
        val data = state.homeVitrineModel.data
        return !data.isNullOrEmpty()
    }

    fun updateAdapterItems(list: List<VitrineHomeModel>) {
        // The diff callback compares the adapter's current items with the new list, so only
        // changed rows are updated.
        adapter.updateItems(VitrineHomeDiffCallback(adapter.items, list))
    }

    /**
     * The Boolean argument is ignored, and every call asks the view model to reload.
     */
    fun reloadOnClick(it: Boolean) {
        viewModel.reloadClicked()
    }
}
