/*
 * Shows a designer's profile screen: a header with name, verified badge, about text, avatar and
 * social links, above a paginated grid of that designer's products. onCreateView inflates the
 * layout and copies its views into lateinit fields, which onViewCreated then wires up: the grid, a
 * scroll listener, click handlers and, when one was passed, a header drawn from a DesignerUiModel
 * argument. The user id comes from the "userId" argument or the passed model's id; with neither,
 * the screen pops itself. The designer state is rendered first, and only once it loads do the
 * products get their paging params, so the grid's content depends on the designer arriving. Both
 * view-model states are observed through runWhenStarted.
 */
package galnenor.vitrine.ui.fragment

import android.content.ActivityNotFoundException
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.model.ApiStateInfoView
import galnenor.base.ui.adapter.SocialLinkDiffCallback
import galnenor.base.ui.adapter.SocialLinksAdapter
import galnenor.base.ui.applyStatusBarSize
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.px
import galnenor.base.ui.util.findFraggerController
import galnenor.base.ui.util.intent
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.load
import galnenor.base.ui.util.parseApiResponse
import galnenor.base.ui.util.parseContinuousApiResponse
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.showIf
import galnenor.base.ui.widget.text.UserTextView
import galnenor.base.util.bundleOf
import galnenor.domain.model.SocialLink
import galnenor.vitrine.R
import galnenor.vitrine.databinding.FragmentVitrineOwnerBinding
import galnenor.vitrine.domain.ProductListModel
import galnenor.vitrine.domain.VitrineDesigner
import galnenor.vitrine.domain.VitrineProductsParams
import galnenor.vitrine.ui.DesignerUiModel
import galnenor.vitrine.ui.adapter.VitrineProductDiffCallback
import galnenor.vitrine.ui.adapter.VitrineProductsAdapter
import galnenor.vitrine.ui.viewmodel.VitrineDesignerInfoViewModel
import galnenor.vitrine.ui.viewmodel.VitrineProductsViewModel

@AndroidEntryPoint
class VitrineDesignerFragment : Hilt_VitrineDesignerFragment() {

    /**
     * Both view models come from viewModels(), so they are scoped to this fragment, created lazily
     * on first access and kept across configuration changes.
     */
    private val designerViewModel by viewModels<VitrineDesignerInfoViewModel>()
    private val productsViewModel by viewModels<VitrineProductsViewModel>()
    /**
     * Created with the fragment rather than the view, so it outlives view recreation;
     * onViewCreated attaches it to each new links RecyclerView.
     */
    private val socialLinksAdapter = SocialLinksAdapter()

    /**
     * Its current items serve as the old list for each diff in updateProducts.
     */
    internal val adapter = VitrineProductsAdapter()

    /**
     * Nullable so destroyBinding can drop it; the !! in onCreateView relies on it having just been
     * assigned.
     */
    private var binding: FragmentVitrineOwnerBinding? = null

    /**
     * Clears only the binding reference; the lateinit view fields keep their own references.
     */
    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        // Every view the class uses is copied into a field here, and this must run before
        // onViewCreated reads those fields.
        binding = FragmentVitrineOwnerBinding.inflate(inflater, container, false).also {
            avatarImageView = it.userAvatar
            toolbar = it.textToolbar
            this.appBarLayout = it.textToolbarAppBar
            this.usernameTextView = it.textViewName
            this.aboutTextView = it.textViewAboutDesigner
            this.ownerAvatarImageView = it.imageViewAvatar
            this.ownerLinks = it.designerLinks
            this.productsFrameLayout = it.paginateStateLayout
            this.motionLayout = it.motionLayout
            this.paginateLoadMoreErrorLayout = it.paginateLoadMoreErrorLayout
            this.paginateLoadMoreErrorTitle = it.paginateLoadMoreErrorTitle
            this.paginateLoadMoreErrorButton = it.paginateLoadMoreErrorButton
            this.paginateLoadMoreSpinKit = it.paginateLoadMoreSpinKit
            this.frameLayout = it.vitrineOwnerProfileFrameLayout
            this.ownerProducts = it.recyclerViewStatus
            it.toolbarStatusBar.applyStatusBarSize()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The scroll listener is an anonymous object that captures this fragment; clearing it
        // drops that reference from the old RecyclerView, and onViewCreated adds a new one to the
        // next view.
        ownerProducts.clearOnScrollListeners()
    }

    /**
     * Filled from the binding in onCreateView; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var usernameTextView: UserTextView
    private lateinit var aboutTextView: TextView
    private lateinit var ownerAvatarImageView: ImageView
    private lateinit var ownerLinks: RecyclerView
    private lateinit var motionLayout: MotionLayout
    /**
     * Pagination footer views, driven by updateLoading and updateErrorStructure.
     */
    internal lateinit var paginateLoadMoreSpinKit: SpinKitView
    internal lateinit var paginateLoadMoreErrorLayout: FrameLayout
    internal lateinit var paginateLoadMoreErrorTitle: TextView
    internal lateinit var paginateLoadMoreErrorButton: MaterialButton
    internal lateinit var ownerProducts: RecyclerView


    /**
     * productsFrameLayout is the state container for the product list, and frameLayout the one for
     * the designer info.
     */
    internal lateinit var productsFrameLayout: FrameLayout
    internal lateinit var frameLayout: FrameLayout
    override lateinit var avatarImageView: ImageView

    /**
     * This screen has no search field, so the override stays null.
     */
    override var searchEditText: EditText? = null

    override lateinit var toolbar: MaterialToolbar



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app bar starts flat; the scroll listener lifts it once the grid leaves the top.
        appBarLayout.elevation = 0f
        // Read from resources, so the column count can differ by configuration qualifier.
        val gridProductCount = resources.getInteger(R.integer.grid_photos_items_count)
        val gridLayoutManager = GridLayoutManager(requireContext(), gridProductCount)
        ownerProducts.layoutManager = gridLayoutManager
        // Opens the product's detail screen by its id; if findFraggerController returns null, the
        // tap does nothing.
        adapter.setItemClickListener { model: ProductListModel, _: Int ->
            findFraggerController()?.pushFragment(ProductFragment.create(model.id))
        }
        ownerProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // canScrollVertically(1) is false once the grid cannot move further down, so
                // reaching the end asks the products view model to load again; paging is driven by
                // scrolling.
                if (!recyclerView.canScrollVertically(1)) {
                    productsViewModel.reloadClicked()
                }

                // At the top, where it can't scroll up, the bar is flat; anywhere else it gets 2
                // dp of elevation converted to pixels.
                if (!recyclerView.canScrollVertically(-1)) {
                    appBarLayout.elevation = 0f
                } else {
                    appBarLayout.elevation = 2.px.toFloat()
                }
            }
        })
        socialLinksAdapter.setItemClickListener { link: SocialLink, _: Int ->
            val info = link.intent
            try {
                // intent is a pair: the first is the intent to launch, the second is the
                // url used as a fallback.
                startActivity(info.first)
            } catch (e: ActivityNotFoundException) {
                // no app handles the link directly, so open it as a url
                runCatching {
                    // runCatching swallows any failure of the fallback, so a link nothing can open
                    // is ignored rather than crashing.
                    startActivity(navigator.navigateTo(requireActivity(), GalnenorScreen.Url(info.second)))
                }
            }
        }
        ownerProducts.adapter = adapter
        // Fills the header right away from a passed model. When the screen was opened by id, this
        // is null and the call does nothing. From API 33 the typed getSerializable is used; older
        // versions read with get and a safe cast.
        parseDesignerInformation(arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) it.getSerializable("designer", DesignerUiModel::class.java)
            else it.get("designer") as? DesignerUiModel
        })
        ownerLinks.adapter = socialLinksAdapter
        // Flexbox centers the link items in a row and wraps them onto more rows as needed.
        ownerLinks.layoutManager = FlexboxLayoutManager(requireContext()).apply {

            justifyContent = JustifyContent.CENTER
            alignItems = AlignItems.CENTER
            flexDirection = FlexDirection.ROW
        }
        (arguments?.let {
            // "userId" takes priority; otherwise the passed model's id is used. For example,
            // create(42) yields 42 and create(model) yields model.id.
            if (Build.VERSION.SDK_INT >= 33) it.getSerializable("userId", Int::class.javaObjectType)
            else it.get("userId") as? Int
        } ?: arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) it.getSerializable("designer", DesignerUiModel::class.java)
            else it.get("designer") as? DesignerUiModel
        }?.id)?.let { userId ->
            designerViewModel.userId = userId
        } ?: run {
            // With no id from either argument, nothing can be loaded, so the screen removes
            // itself.
            findFraggerController()?.popFragment()
        }
        runWhenStarted {
            designerViewModel.observe(::renderDesignerState)
        }
        runWhenStarted {
            productsViewModel.observe(::renderProductsState)
        }
    }

    fun renderDesignerState(state: VitrineDesignerInfoViewModel.State) {
        // frameLayout shows loading, error or content for the designer info; retry goes to
        // reloadDesigner and success to onDesignerLoaded.
        frameLayout.parseApiResponse(
            state.info,
            onReloadClicked = ::reloadDesigner,
            onLoad = ::onDesignerLoaded
        )
    }

    /**
     * The reload flag is ignored; every retry simply asks the view model to reload.
     */
    fun reloadDesigner(reload: Boolean) {
        designerViewModel.reloadClicked()
    }

    /**
     * Replaces the argument-based header with the full loaded data, links included, and starts the
     * products at page 1 with 21 per page for this designer's id.
     */
    fun onDesignerLoaded(designer: VitrineDesigner) {
        parseDesignerInformation(designer)
        productsViewModel.setParams(
            VitrineProductsParams(
                page = 1,
                limit = 21,
                designer = designer.id
            )
        )
    }

    fun renderProductsState(state: VitrineProductsViewModel.State) {
        // The empty filter counts only non-null, empty data as empty; null data is not treated as
        // an empty list.
        ownerProducts.parseContinuousApiResponse(
            stateFrameLayout = productsFrameLayout,
            deferredData = state.products,
            onLoad = ::updateProducts,
            onLoadingMore = ::updateLoading,
            loadMoreError = ::updateErrorStructure,
            emptyItemsFilter = {
                it.data?.isEmpty() == true
            },
            onEmptyListReady = ::bindEmptyState,
            onRetryClicked = ::retryProducts, showEmpty = true
        )
    }

    fun updateProducts(products: List<ProductListModel>?) {
        // A null list becomes empty, so the diff removes every item currently in the grid.
        adapter.updateItems(VitrineProductDiffCallback(adapter.items, products.orEmpty()))
    }

    fun updateLoading(isLoading: Boolean) {
        paginateLoadMoreSpinKit.showIf(isLoading)
    }

    /**
     * The pair holds the title first and the button label second; null hides the footer. Each
     * error rebinds the click listener, replacing the previous one.
     */
    fun updateErrorStructure(error: Pair<String, String>?) {
        paginateLoadMoreErrorLayout.showIf(error != null)
        error?.let { (title, message) ->
            paginateLoadMoreErrorTitle.text = title
            paginateLoadMoreErrorButton.text = message
            paginateLoadMoreErrorButton.setOnSafeClickListener(::onErrorButtonClicked)
        }
    }

    fun onErrorButtonClicked(view: View) {
        // Retrying from the footer uses the same reload call as reaching the end of the grid.
        productsViewModel.reloadClicked()
    }

    fun retryProducts(reload: Boolean) {
        productsViewModel.reloadClicked()
    }

    /**
     * Hides the action button and names the designer from the current designer state; if that
     * state has no data yet, null is passed as the name argument.
     */
    fun bindEmptyState(it: ApiStateInfoView) {
        it.button.gone()
        it.title.text =
            resources.getString(
                R.string.designer_no_products,
                designerViewModel.currentState.info.data?.userInformation?.fullName
            )
        it.imageView.setImageResource(R.drawable.ic_empty_folder)
    }

    /**
     * Loaded-data overload: besides the header fields, it diffs the social links into their
     * adapter, which the DesignerUiModel overload does not touch.
     */
    private fun parseDesignerInformation(info: VitrineDesigner) {
        usernameTextView.text = info.userInformation.fullName
        usernameTextView.showBadge(info.userInformation.verified)
        aboutTextView.text = info.aboutMe
        ownerAvatarImageView.load(placeholder = R.drawable.im_user, url = info.userInformation.profile)

        socialLinksAdapter.updateItems(SocialLinkDiffCallback(socialLinksAdapter.items, info.links))
    }

    /**
     * A null model leaves the header unchanged.
     */
    private fun parseDesignerInformation(info: DesignerUiModel?) {
        info?.let {
            usernameTextView.text = it.name
            usernameTextView.showBadge(it.isVerified)
            aboutTextView.text = it.about
            ownerAvatarImageView.load(placeholder = R.drawable.im_user, url = it.avatar)
        }
    }

    companion object {
        /**
         * Only the id is passed, so the header stays empty until the designer loads.
         */
        fun create(userId: Int): VitrineDesignerFragment {
            return VitrineDesignerFragment().apply {
                arguments = bundleOf("userId" to userId)
            }
        }

        /**
         * The header is filled immediately from the model, and its id is used to load the designer
         * and their products.
         */
        fun create(designerUiModel: DesignerUiModel): VitrineDesignerFragment {
            return VitrineDesignerFragment().apply {
                arguments = bundleOf("designer" to designerUiModel)
            }
        }
    }
}
