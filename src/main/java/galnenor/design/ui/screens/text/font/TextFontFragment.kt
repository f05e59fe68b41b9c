/*
 * Hosts a font picker screen with category tabs, a text search, a liked-only toggle and a promoted
 * products strip. The view model owns all screen state, and each emitted state is pushed through
 * onFontsStateChanged, which sets icons, visibility, the back handler and the list contents. User
 * actions (tab, item, like, search, back) are forwarded to the view model rather than changing the
 * UI directly. The only filtering done locally is the search text, applied to the adapter's
 * current items. View references are valid only between onCreateView and destroyBinding.
 */
package galnenor.design.ui.screens.text.font

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galnenor.base.databinding.ItemPromotedProductsBinding
import galnenor.base.domain.Granted
import galnenor.base.domain.Retrieved
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.applyImeSize
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.common.viewmodel.GalnenorStateOptionalPermissibleViewModel
import galnenor.base.ui.container.ComponentEntryPoint
import galnenor.base.ui.container.PromotedProductsUIContainer
import galnenor.base.ui.model.ApiLayoutType
import galnenor.base.ui.model.ApiStateInfoView
import galnenor.base.ui.onTabSelected
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.getThemeColor
import galnenor.base.ui.util.parseDeferredDataResponse
import galnenor.base.ui.util.parsePermissibleData
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.util.bundleOf
import galnenor.design.R
import galnenor.design.databinding.FragmentFontsBinding
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.screens.text.font.adapter.FontDiffCallback
import galnenor.design.ui.screens.text.font.adapter.FontsAdapter
import galnenor.domain.model.PromotedVitrineProductsType

@AndroidEntryPoint
internal class TextFontFragment : Hilt_TextFontFragment() {

    @Inject
    lateinit var promotedProductsUIContainerProvider: PromotedProductsUIContainer.UIContainerProvider

    /**
     * Nulled in destroyBinding, so anything reading it through getPromotedProductsBinding must run
     * only while the view exists, or the !! throws.
     */
    private var binding: FragmentFontsBinding? = null

    override lateinit var closeView: View

    internal lateinit var recyclerView: RecyclerView

    private lateinit var tabLayout: TabLayout

    internal lateinit var stateFrameLayout: FrameLayout

    private val viewModel: FontsViewModel by viewModels()

    internal lateinit var permissionStateFrameLayout: FrameLayout

    private lateinit var searchContainer: LinearLayout

    private lateinit var searchEditText: EditText

    private lateinit var searchReset: ImageView

    private lateinit var searchImageView: ImageView

    private lateinit var likeImageView: ImageView

    companion object {
        /**
         * True only when fonts is Retrieved, its data is non-null and empty, and the state asks
         * for the message; null data makes ?.isEmpty() yield null, which is not true, so the
         * result is false.
         */
        @JvmStatic
        fun shouldShowEmptyMessage(state: GalnenorStateOptionalPermissibleViewModel.OptionalState<FontsViewModel.State>): Boolean =
            state.state.fonts is Retrieved &&
                (state.state.fonts.data as List<DesignFont>?)?.isEmpty() == true &&
                state.state.shouldShowEmptyMessage

        /**
         * The size is stored in the arguments bundle under "textSize", which the framework keeps
         * when it recreates the fragment.
         */
        fun create(textSize: Float) = TextFontFragment().apply {
            arguments = bundleOf(
                "textSize" to textSize,
            )
        }
    }

    private val adapter = FontsAdapter()

    /**
     * Built on first access, which is the addObserver call in onViewCreated; the method reference
     * lets the container read the current binding each time it needs it instead of holding one
     * captured instance.
     */
    private val promotedProductsUIContainer: PromotedProductsUIContainer by lazy {
        createPromotedProductsUIContainer()
    }

    private fun createPromotedProductsUIContainer(): PromotedProductsUIContainer =
        promotedProductsUIContainerProvider.create(
            this::getPromotedProductsBinding, ComponentEntryPoint.Fragment(this),
            PromotedVitrineProductsType.Font
        )

    private fun getPromotedProductsBinding(): ItemPromotedProductsBinding {
        return binding!!.promotedProducts
    }

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is passed for layout params only; attaching is left to the fragment manager.
        val binding = FragmentFontsBinding.inflate(inflater, container, false)
        this.binding = binding
        closeView = binding.closeImageView
        recyclerView = binding.fontsRecyclerView
        tabLayout = binding.fontCategories
        stateFrameLayout = binding.fontsStateFrameLayout
        permissionStateFrameLayout = binding.permissionStateFrameLayout
        searchContainer = binding.searchContainer
        searchEditText = binding.searchEditTextView
        searchReset = binding.resetEditTextView
        searchImageView = binding.searchImageView
        likeImageView = binding.likeImageView
        binding.imePaddingView.applyImeSize()
        binding.imePaddingView2.applyImeSize()
        applyNavigationPadding(binding.navigationBarOverlay,
            binding.navigationBar,
            binding.navigationBar2,
            binding.navigationBar3
        )
        return binding.root
    }

    /**
     * Starts disabled so the system back works normally until a state with isBackEnabled turns it
     * on.
     */
    private val backHandler = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            viewModel.backClicked()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the callback from the activity's dispatcher so it does not outlive this view.
        backHandler.remove()
    }

    override fun onResume() {
        super.onResume()
        viewModel.viewResumed()
        // Registered on each resume; whether it intercepts back is decided by isEnabled, set in
        // onFontsStateChanged.
        requireActivity().onBackPressedDispatcher.addCallback(backHandler)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewResumed()
        recyclerView.run {
            // With no item animator, diff updates apply without change animations.
            itemAnimator = null
            adapter = this@TextFontFragment.adapter
        }
        searchReset.setOnSafeClickListener { onClearSearchClick() }
        lifecycle.addObserver(promotedProductsUIContainer)
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Both the query and each name are lowercased, so "vaz" matches "Vazir".
                s?.toString()?.lowercase()?.let { query ->
                    adapter.filterItems({
                        // The when is the lambda's value, so it must cover every DesignFont type.
                        // Directory-up entries always pass, so they stay visible whatever the
                        // query.
                        when (it) {
                            is DesignLocalFont -> it.name.lowercase().contains(query)
                            is DesignStorageDirectory -> it.name.lowercase().contains(query)
                            is DesignStorageFont -> it.name.lowercase().contains(query)
                            is DesignStorageDirectoryUp -> true
                        }
                    }, { FontDiffCallback(adapter.items, it) })
                }
            }

        })
        searchImageView.setOnSafeClickListener { onSearchIconClick() }
        likeImageView.setOnSafeClickListener { onLikeClick() }
        runWhenResumed {
            viewModel.fontsDirectoryScrollFlow.collect {
                // Restore the saved scroll position of the fonts list
                runCatching {
                    recyclerView.layoutManager?.onRestoreInstanceState(
                        it
                    )
                }
            }
        }
        runWhenResumed { viewModel.observe(::onFontsStateChanged) }
        tabLayout.addOnTabSelectedListener(onTabSelected { onTabPositionSelected(it) })
        adapter.setItemClickListener(object :
            RecyclerViewItemClick.RecyclerViewNestedItemClickListener<DesignFont> {
            override fun onItemClick(items: DesignFont, position: Int) {
                // The list's current scroll state is sent along with the selected item.
                viewModel.typefaceSelected(items, recyclerView.layoutManager?.onSaveInstanceState())
            }

            override fun onNestedItemClick(items: DesignFont, position: Int) {
                // Only local fonts can be liked; nested clicks on other item types are ignored.
                if (items is DesignLocalFont)
                    viewModel.likeFont(items)
            }
        })
    }

    private fun onClearSearchClick() {
        // Clearing the text fires afterTextChanged with an empty query, which matches every name
        // and so removes the filter.
        searchEditText.setText("")
    }

    private fun onSearchIconClick() {
        // The search field is cleared before the view model is told. The same icon shows a back
        // arrow while the search container is visible.
        searchEditText.setText("")
        viewModel.searchIconClicked()
    }

    private fun onLikeClick() {
        viewModel.toggleLiked()
    }

    private fun onTabPositionSelected(position: Int) {
        // Positions 0 to 3 map to fixed sources; any other position, such as 4, maps to
        // LocalSymbol.
        viewModel.tabSelected(
            when (position) {
                0 -> FontsSourceType.LocalFarsi
                1 -> FontsSourceType.LocalLatin
                2 -> FontsSourceType.Vitrine
                3 -> FontsSourceType.UserLocal
                else -> FontsSourceType.LocalSymbol
            }
        )
    }

    /**
     * Used as the empty-list binder for the permission layout, filling its title and button and
     * linking the button to the vitrine screen.
     */
    fun bindEmptyVitrineState(view: ApiStateInfoView) {
        view.title.text =
            resources.getString(R.string.empty_vitrine_items)
        view.button.text =
            resources.getString(R.string.go_to_vitrine)
        view.button.setOnSafeClickListener { onGoToVitrineClick() }
    }

    fun onGoToVitrineClick() {
        startActivity(
            navigator.navigateTo(
                requireActivity(),
                GalnenorScreen.Vitrine
            )
        )
    }

    /**
     * Both values of the flag lead to the same gallery permission screen.
     */
    fun onGalleryPermissionRequested(isPermanentlyDeclined: Boolean) {
        startActivity(
            navigator.navigateTo(
                requireActivity(),
                GalnenorScreen.GalleryPermission
            )
        )
    }

    fun onFontsListUpdated(fonts: List<DesignFont>) {
        // The diff runs between the adapter's current items and the new list.
        adapter.updateItems(
            FontDiffCallback(
                adapter.items,
                fonts
            )
        )
    }

    fun onFontsStateChanged(state: GalnenorStateOptionalPermissibleViewModel.OptionalState<FontsViewModel.State>) {
        val fontsState = state.state
        // Back interception follows the state, so while enabled every back press goes to
        // viewModel.backClicked.
        backHandler.isEnabled = fontsState.isBackEnabled
        searchContainer.visibleIf(fontsState.isSearchContainerVisible)
        // The like toggle appears only on tabs whose source is likeable.
        likeImageView.visibleIf(fontsState.selectedTab.likeable)
        // Filtered shows a filled heart tinted colorError; unfiltered shows an outline heart
        // tinted colorOnBackground.
        likeImageView.setImageResource(if (fontsState.isLikesFiltered) R.drawable.ic_heart_filled else R.drawable.ic_heart)
        likeImageView.setColorFilter(
            requireContext().getThemeColor(
                if (fontsState.isLikesFiltered) galnenor.design.R.attr.colorError else galnenor.design.R.attr.colorOnBackground
            )
        )
        searchImageView.setImageResource(if (fontsState.isSearchContainerVisible) R.drawable.ic_back_arrow else R.drawable.ic_search)
        // Loaded fonts replace the list through onFontsListUpdated; the last callback empties the
        // adapter through the same diff path.
        stateFrameLayout.parseDeferredDataResponse(
            fontsState.fonts,
            ::onFontsListUpdated,
            { },
            {
                adapter.updateItems(FontDiffCallback(adapter.items, emptyList()))
            }
        )
        // When the state does not ask for the permission view, Granted(Unit) is passed, so the
        // permission layer acts as granted whatever the real permission is. Its empty view appears
        // only when shouldShowEmptyMessage holds, and is filled by bindEmptyVitrineState.
        permissionStateFrameLayout.parsePermissibleData(
            permissibleData = if (fontsState.shouldShowPermissionState) state.permission else Granted(Unit),
            onGrant = { },
            onReloadClicked = ::onGalleryPermissionRequested,
            showEmpty = true,
            apiLayoutType = ApiLayoutType.VerticalCompact,
            emptyItemsFilter = { shouldShowEmptyMessage(state) },
            onEmptyListReady = ::bindEmptyVitrineState
        )
    }
}
