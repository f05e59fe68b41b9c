/*
 * Shows one product's detail screen. The product id comes from the arguments and goes to a
 * fragment-scoped view model, whose state flow fills in the image, name, HTML description, price
 * buttons, the user's own rating, comments, specs, tags and similar products. The three
 * download-related buttons share one decision chain, which can open registration, the subscription
 * screen, the purchase sheet, a video ad request or the download sheet. Views are taken from the
 * generated binding in onCreateView and must exist before onViewCreated wires listeners and starts
 * the collectors through runWhenResumed. Scrolling past the download divider fades a compact
 * product header into the toolbar.
 */
package galnenor.vitrine.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import galnenor.base.domain.DeferredData
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.ads.AdLayoutProvider
import galnenor.base.ui.common.fragment.AdHolderType
import galnenor.base.ui.common.fragment.VideoAdContractAssistedFactory
import galnenor.base.ui.fadeIn
import galnenor.base.ui.fadeOut
import galnenor.base.ui.applyStatusBarSize
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.GalnenorImageGetter
import galnenor.base.ui.util.centerImageSpans
import galnenor.base.ui.util.findFraggerController
import galnenor.base.ui.util.px
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.load
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.parseApiResponse
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.viewmodel.VideoAdViewModel
import galnenor.base.ui.widget.button.DangerButton
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.base.ui.widget.button.PrimaryOutlinedButton
import galnenor.base.ui.widget.layout.GalnenorNavigationItem
import galnenor.base.util.bundleOf
import galnenor.config.screens.SubscriptionSource
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.AdState
import galnenor.domain.util.galnenorAccount
import galnenor.vitrine.R
import galnenor.vitrine.data.mappers.toDownloadType
import galnenor.vitrine.databinding.FragmentVitrineProductBinding
import galnenor.vitrine.domain.ProductListModel
import galnenor.vitrine.domain.ProductModel
import galnenor.vitrine.domain.ProductPrice
import galnenor.vitrine.domain.ProductSpec
import galnenor.vitrine.domain.ProductTag
import galnenor.vitrine.domain.UserComment
import galnenor.vitrine.domain.UsersComment
import galnenor.vitrine.ui.DesignerUiModel
import galnenor.vitrine.ui.ProductDownloadInfo
import galnenor.vitrine.ui.ProductsParamsModel
import galnenor.vitrine.ui.adapter.VitrineHomeProductsAdapter
import galnenor.vitrine.ui.adapter.VitrineProductCommentDiffCallback
import galnenor.vitrine.ui.adapter.VitrineProductDiffCallback
import galnenor.vitrine.ui.adapter.VitrineProductSpecDiffCallback
import galnenor.vitrine.ui.adapter.VitrineProductsCommentsAdapter
import galnenor.vitrine.ui.adapter.VitrineProductsTagAdapter
import galnenor.vitrine.ui.adapter.VitrineSpecAdapter
import galnenor.vitrine.ui.adapter.VitrineTagDiffCallback
import galnenor.vitrine.ui.dialog.DownloadProductBottomSheet
import galnenor.vitrine.ui.dialog.PurchaseProductBottomSheet
import galnenor.vitrine.ui.dialog.RateProductBottomSheet
import galnenor.vitrine.ui.viewmodel.VitrineProductViewModel
import galnenor.vitrine.ui.viewmodel.VitrineReportProductViewModel
import galnenor.vitrine.ui.widget.ExpandableTextView
import galnenor.vitrine.ui.widget.StarRateView
import galnenor.vitrine.util.rotateTo

@AndroidEntryPoint
class ProductFragment : Hilt_ProductFragment() {

    /**
     * Other screens open a product through this factory, and so does a tap on a similar product
     * here.
     */
    companion object {
        fun create(productId: Int) =
            ProductFragment().apply {
                // The "id" key must match the key that onViewCreated reads back with
                // requireArguments().getInt.
                arguments = bundleOf("id" to productId)
            }
    }

    /**
     * Holds productId and the current DeferredData state. downloadButtonClicked reads that state
     * synchronously.
     */
    internal val viewModel by viewModels<VitrineProductViewModel>()
    /**
     * Activity-scoped, so its report state is shared with every fragment of the same activity that
     * asks for this view model.
     */
    internal val reportProductViewModel by activityViewModels<VitrineReportProductViewModel>()
    /**
     * The factory needs the injected viewModelAssistedFactory, so this delegate may only be read
     * after Hilt has injected the fragment. It is tagged AdHolderType.VitrineDownload.
     */
    internal val videoAdViewModel: VideoAdViewModel by viewModels {
        VideoAdViewModel.provideFactory(viewModelAssistedFactory, AdHolderType.VitrineDownload)
    }
    /**
     * Lazy, and every argument is a lambda, so the activity, view model, adProviders and
     * viewLifecycleOwner are read only when the container uses them. It is first touched in
     * onViewCreated, when all of them exist.
     */
    private val videoAdContainer by lazy {
        videoAdContractAssistedFactory.create(
            { requireActivity() },
            { videoAdViewModel },
            { adProviders },
            { viewLifecycleOwner },
        )
    }

    override lateinit var adContainer: FrameLayout
    /**
     * Picks the text-style ad layout resource for whichever provider serves the ad.
     */
    override val adLayout: AdLayoutProvider = AdLayoutProvider { service ->
        when (service) {
            AdProviderService.Tapsell -> R.layout.widget_tapsell_ad_layout_text
            AdProviderService.Adivery -> R.layout.widget_adivery_ad_layout_text
        }
    }

    @Inject
    lateinit var videoAdContractAssistedFactory: VideoAdContractAssistedFactory

    @Inject
    lateinit var viewModelAssistedFactory: VideoAdViewModel.AssistedFactory

    /**
     * Every lateinit view below is assigned in onCreateView. Reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var detailsContainer: LinearLayout
    private lateinit var descriptionTextView: ExpandableTextView
    private lateinit var loadMoreDescription: LinearLayout
    private lateinit var loadMoreDescriptionImageView: ImageView
    private lateinit var productImageView: ImageView
    private lateinit var nameTextView: TextView
    private lateinit var subscribeOfferTextView: TextView

    private lateinit var downloadDivider: View
    private lateinit var downloadButton: PrimaryButton
    private lateinit var offerButton: DangerButton

    private lateinit var commentDivider: View
    private lateinit var rateButton: PrimaryOutlinedButton
    private lateinit var myRateComment: TextView
    private lateinit var rateView: StarRateView

    private lateinit var commentsContainer: LinearLayout
    private lateinit var commentsButton: PrimaryOutlinedButton

    private lateinit var specRecyclerView: RecyclerView
    /**
     * The adapters belong to the fragment, not to its view. Each update diffs the adapter's
     * current items against the new list.
     */
    private val specAdapter = VitrineSpecAdapter()

    private lateinit var tagsRecyclerView: RecyclerView
    private val tagsAdapter = VitrineProductsTagAdapter()

    private lateinit var similarProductsRecyclerView: RecyclerView
    private val similarProductsAdapter = VitrineHomeProductsAdapter()

    private lateinit var commentsRecyclerView: RecyclerView
    private val commentsAdapter = VitrineProductsCommentsAdapter()

    private lateinit var avatarMotionLayout: MotionLayout

    private lateinit var nestedScrollView: NestedScrollView

    private lateinit var frameLayout: FrameLayout
    override lateinit var toolbar: MaterialToolbar
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var toolbarProductName: TextView
    private lateinit var toolbarProductButton: Button
    private lateinit var toolbarProductImageView: ImageView
    override lateinit var avatarImageView: ImageView
    internal lateinit var productReport: GalnenorNavigationItem
    private lateinit var productShare: GalnenorNavigationItem

    override var searchEditText: EditText? = null

    /**
     * Non-null only between onCreateView and destroyBinding.
     */
    private var binding: FragmentVitrineProductBinding? = null

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated unattached, because the fragment manager adds the returned root itself.
        binding = FragmentVitrineProductBinding.inflate(inflater, container, false)
        // Each binding!! here is read right after the assignment above, so it cannot be null.
        avatarImageView = binding!!.userAvatar
        toolbar = binding!!.textToolbar
        frameLayout = binding!!.productFrameLayout
        downloadDivider = binding!!.productDownloadDivider
        appBarLayout = binding!!.textToolbarAppBar
        productReport = binding!!.productReport
        productShare = binding!!.productShare
        toolbarProductName = binding!!.toolbarProductName
        toolbarProductImageView = binding!!.toolbarProductImage
        toolbarProductButton = binding!!.toolbarDownloadProductButton
        nestedScrollView = binding!!.nestedScrollView
        avatarMotionLayout = binding!!.productAvatarMotionLayout
        productImageView = binding!!.productDetailsAvatar
        loadMoreDescriptionImageView = binding!!.loadMoreDetailsArrow
        descriptionTextView = binding!!.descriptionExpandableView
        nameTextView = binding!!.productDetailsName
        subscribeOfferTextView = binding!!.purchaseOfferTextView
        downloadButton = binding!!.downloadProduct
        offerButton = binding!!.purchaseProduct
        rateButton = binding!!.writeCommentButton
        commentsButton = binding!!.allCommentsButton
        commentsContainer = binding!!.usersCommentsContainer
        specRecyclerView = binding!!.productSpecRecyclerView
        similarProductsRecyclerView = binding!!.similarProductsRecyclerView
        tagsRecyclerView = binding!!.tagsRecyclerView
        commentsRecyclerView = binding!!.usersCommentsRecyclerView
        rateView = binding!!.starRateView
        loadMoreDescription = binding!!.loadMoreDetailsContainer
        detailsContainer = binding!!.productDetailsContainer
        myRateComment = binding!!.myRateComment
        commentDivider = binding!!.productRateCommentDivider
        adContainer = binding!!.vitrineAdContainer

        binding!!.toolbarStatusBar.applyStatusBarSize()

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The comments adapter is attached here, while the other three lists are set up in the
        // set* helpers further down.
        commentsRecyclerView.adapter = commentsAdapter
        // The id is handed to the view model before any state collector below starts.
        viewModel.productId = requireArguments().getInt("id")

        // The click only notifies the activity-scoped view model. The report observers below react
        // to what it emits.
        productReport.setOnSafeClickListener {
            reportProductViewModel.reportButtonClicked()
        }

        registerDownloadButtonsClick()

        // Each ad state change puts the download button in its loading look only while the state
        // is AdState.Loading.
        videoAdContainer.startVideoAdService { state: AdState ->
            downloadButton.showLoading(state is AdState.Loading)
        }

        runWhenResumed {
            // Every emitted state, including loading and error states, goes through
            // showProductState.
            viewModel.stateFlow.collect { showProductState(it) }
        }

        runWhenResumed {
            ProductFragmentReportStateObserver(this).observeReportState()
        }

        runWhenResumed {
            ProductFragmentReportDialogObserver(this).observeReportDialog()
        }

        // Opens the download sheet once an ad has been watched and a download was requested. If
        // no product data is loaded at that moment, the event is ignored.
        runWhenResumed {
            ProductFragmentVideoAdObserver(this).observeVideoAdShownCount()
        }

        setSimilarProductsAdapter()
        setSpecAdapter()
        setTagsAdapter()

        // Takes only scrollY. Once the scroll offset passes the download divider's y, the product
        // name has scrolled under the toolbar.
        nestedScrollView.setOnScrollChangeListener { _: NestedScrollView,
                                                     _: Int,
                                                     scrollY: Int,
                                                     _: Int,
                                                     _: Int ->
            val isOnProductNameY = scrollY > downloadDivider.y
            // Toggles only while the details are shown, and only when the wanted visibility
            // differs from the toolbar name's current one. This keeps the fades from restarting on
            // every scroll event. Example: with the divider at y 600, scrollY 650 and the name
            // hidden, the toolbar info fades in once; scrollY 700 then changes nothing.
            if (detailsContainer.isVisible && (toolbarProductName.isVisible != isOnProductNameY)) {
                toggleToolbarInfoVisibility(scrollY.toFloat() > downloadDivider.y)
            }
            // The app bar is flat at the very top and raised by 2.px as soon as the content
            // scrolls at all.
            appBarLayout.elevation = if (scrollY > 0) 2.px.toFloat() else 0f
        }

        runWhenResumed {
            // Every emission of the account flow reloads the product, so the price and purchase
            // state follow the current account.
            galnenorAccount.accountFlow.collect { viewModel.reloadClicked() }
        }
    }

    /**
     * Runs the checks in a fixed order, and the first match returns. With no product data loaded,
     * the click does nothing.
     */
    private fun downloadButtonClicked() {
        val product = viewModel.currentState.data ?: return

        // Login is checked first, because the subscription check below reads the current account's
        // level.
        if (!galnenorAccount.isLoggedIn()) {
            startActivity(navigator.navigateTo(requireActivity(), GalnenorScreen.Register))
            return
        }

        // A subscription-priced product needs a subscribed account. Otherwise the subscribe screen
        // opens, tagged with the DownloadProduct source.
        if (product.price is ProductPrice.Subscription && !galnenorAccount.currentAccount.level.isSubscribed()) {
            startActivity(navigator.navigateTo(requireActivity(), GalnenorScreen.Subscribe(utmString = SubscriptionSource.DownloadProduct.utmSource)))
            return
        }

        // A purchase price always opens the purchase sheet, whatever the ad state, and passes no
        // coupon.
        if (product.price is ProductPrice.Purchase) {
            findFraggerController()?.showDialogFragment(
                PurchaseProductBottomSheet.create(
                    designer = product.designer?.let {
                        DesignerUiModel.parse(it)
                    },
                    payment = product.price as ProductPrice.Purchase,
                    productId = product.id,
                    productName = product.name,
                    productImage = product.thumbnail,
                    couponCode = null,
                ),
                PurchaseProductBottomSheet::class.java.name,
            )
            return
        }

        // Products already Purchased never show an ad. When an ad is requested, the download sheet
        // opens later from the shown-count collector in onViewCreated, not from here.
        if (videoAdViewModel.currentState.shouldShowAd && product.price != ProductPrice.Purchased) {
            // The container starts the ad request, and the view model records that a download is
            // waiting for it.
            videoAdContainer.videoAdRequested()
            videoAdViewModel.downloadButtonClicked()
            return
        }
        // Reached by products that need neither payment nor an ad, or whose subscription check
        // passed.
        navigateToDownloadFile(product)
    }

    /**
     * All three buttons run the same handler. The offer button therefore also opens the purchase
     * sheet, since it is only visible for purchase prices.
     */
    private fun registerDownloadButtonsClick() {
        downloadButton.setOnSafeClickListener {
            downloadButtonClicked()
        }
        toolbarProductButton.setOnSafeClickListener {
            downloadButtonClicked()
        }
        offerButton.setOnSafeClickListener {
            downloadButtonClicked()
        }
    }

    /**
     * Passes the state to the container's parseApiResponse with three callbacks: onProductLoaded
     * for data, one that asks the view model to reload, and one that hides the details and the
     * toolbar info.
     */
    internal fun showProductState(state: DeferredData<ProductModel>) {
        frameLayout.parseApiResponse(
            state,
            ::onProductLoaded,
            {
                viewModel.reloadClicked()
            },
            {
                hideProductDetails()
            },
        )
    }

    /**
     * Listeners are registered again on every load, so their closures capture the latest id, name
     * and user comment rather than values from an earlier state.
     */
    private fun onProductLoaded(productModel: ProductModel) {
        registerShare(productModel.name, productModel.id)
        showMyComment(productModel.comment, productModel.id)
        setOnSpecItemsClick(productModel.id, productModel.name, productModel.comment)

        // Made visible before filling, because the scroll listener only toggles toolbar info while
        // this container is visible.
        detailsContainer.visible()
        showProductInfo(
            productModel.photo,
            productModel.thumbnail,
            productModel.name,
            productModel.description,
            productModel.price,
        )

        showSimilarProducts(productModel)
        showComments(
            productModel.comments,
            productModel.id,
            productModel.name,
            productModel.comment,
        )
        showSpec(productModel.specifications)
        showTags(productModel)
    }

    /**
     * Also fades the toolbar header out, so it never shows info for a product that is no longer
     * displayed.
     */
    private fun hideProductDetails() {
        detailsContainer.gone()
        toggleToolbarInfoVisibility(false)
    }

    /**
     * The section shows only when there are comments, and the list is diffed in place. The
     * all-comments button and a tap on any comment both open the comments screen with the user's
     * own rate (0 when they have none) and comment text.
     */
    private fun showComments(
        usersComment: List<UsersComment>,
        productId: Int,
        productName: String,
        userComment: UserComment?,
    ) {
        commentsContainer.visibleIf(usersComment.isNotEmpty())
        commentsAdapter.updateItems(VitrineProductCommentDiffCallback(commentsAdapter.items, usersComment))
        commentsButton.setOnSafeClickListener {
            navigateToComments(
                productId = productId,
                rate = userComment?.rate ?: 0,
                productName = productName,
                comment = userComment?.comment,
            )
        }
        commentsAdapter.setItemClickListener { _, _ ->
            navigateToComments(
                productId = productId,
                rate = userComment?.rate ?: 0,
                productName = productName,
                comment = userComment?.comment,
            )
        }
    }

    private fun navigateToComments(
        productId: Int,
        rate: Int,
        productName: String,
        comment: String?,
    ) {
        // Pushes onto the shared fragment controller. Nothing happens when no controller is found.
        findFraggerController()?.pushFragment(ProductCommentsFragment.create(productId, rate, productName, comment))
    }

    private fun showSimilarProducts(productModel: ProductModel) {
        similarProductsAdapter.updateItems(
            VitrineProductDiffCallback(similarProductsAdapter.items, productModel.similarProducts),
        )
    }

    private fun showSpec(productSpec: List<ProductSpec>) {
        specAdapter.updateItems(VitrineProductSpecDiffCallback(specAdapter.items, productSpec))
    }

    private fun showTags(productModel: ProductModel) {
        tagsAdapter.updateItems(VitrineTagDiffCallback(tagsAdapter.items, productModel.tags))
    }

    /**
     * The user's comment and its divider show only when the comment text is non-blank, so a null
     * comment or an empty one hides both.
     */
    private fun showMyComment(
        comment: UserComment?,
        productId: Int,
    ) {
        myRateComment.visibleIf(comment?.comment?.isNotBlank() == true)
        commentDivider.visibleIf(comment?.comment?.isNotBlank() == true)

        // The stars take the stored rate only when a comment exists. Otherwise rateView keeps
        // whatever value it already had.
        comment?.let {
            rateView.rate = it.rate
            myRateComment.text = it.comment
        }

        // The rating sheet opens only when a change really alters the value. Setting the same rate
        // again is ignored.
        rateView.onRateChangeListener = StarRateView.OnRateChangeListener { oldRate, newRate ->
            if (oldRate != newRate) {
                findFraggerController()?.showDialogFragment(
                    RateProductBottomSheet.create(
                        productId,
                        oldRate,
                        comment?.comment,
                    ),
                    RateProductBottomSheet::class.java.name,
                )
            }
        }

        // The button passes the rate currently shown on the stars, together with the existing
        // comment text.
        rateButton.setOnSafeClickListener {
            findFraggerController()?.showDialogFragment(
                RateProductBottomSheet.create(
                    productId = productId,
                    rate = rateView.rate,
                    myComment = comment?.comment,
                ),
                RateProductBottomSheet::class.java.name,
            )
        }
    }

    private fun navigateToDesignerPage(specItem: ProductSpec.Designer) {
        // Opens the designer page built from the spec's designer data.
        findFraggerController()?.pushFragment(VitrineDesignerFragment.create(DesignerUiModel.parse(specItem.designer)))
    }

    private fun navigateToSpecialPage(specItem: ProductSpec.SpecialSpec) {
        // Opens a product list using the spec's own filter and bottom text.
        findFraggerController()?.pushFragment(
            VitrineProductsFragment.create(ProductsParamsModel.Custom(specItem.productFilter, specItem.bottomText))
        )
    }

    /**
     * Opens a product list for the spec's category, titled with the category name.
     */
    private fun navigateToCategory(specItem: ProductSpec.Category) {
        findFraggerController()?.pushFragment(
            VitrineProductsFragment.create(
                ProductsParamsModel.Category(
                    id = specItem.category.id,
                    title = specItem.category.name,
                ),
            )
        )
    }

    private fun setSimilarProductsAdapter() {
        // Nested scrolling is off, so the outer NestedScrollView stays in charge of vertical
        // scrolling. LinearSnapHelper then settles the horizontal list on the item nearest the
        // center.
        similarProductsRecyclerView.isNestedScrollingEnabled = false
        similarProductsRecyclerView.adapter = similarProductsAdapter
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(similarProductsRecyclerView)
        // A tap pushes a new ProductFragment for the tapped product on top of this one.
        similarProductsAdapter.setItemClickListener { productListModel: ProductListModel, _: Int ->
            findFraggerController()?.pushFragment(create(productListModel.id))
        }
    }

    private fun setSpecAdapter() {
        specRecyclerView.isNestedScrollingEnabled = false
        specRecyclerView.adapter = specAdapter
        // setHasFixedSize(true) lets RecyclerView skip re-measuring itself when the adapter
        // content changes.
        specRecyclerView.setHasFixedSize(true)
    }

    private fun setTagsAdapter() {
        tagsRecyclerView.isNestedScrollingEnabled = false
        tagsRecyclerView.adapter = tagsAdapter
        // A tap on a tag opens the product list filtered by that tag's id and name.
        tagsAdapter.setItemClickListener { tag: ProductTag, _: Int ->
            findFraggerController()?.pushFragment(VitrineProductsFragment.create(ProductsParamsModel.Tag(tag.id, tag.name)))
        }
    }

    /**
     * Routes a spec tap by its type. Types not listed below are ignored.
     */
    private fun setOnSpecItemsClick(
        productId: Int,
        productName: String,
        userComment: UserComment?,
    ) {
        specAdapter.setItemClickListener { specItem, _ ->
            when (specItem) {
                is ProductSpec.Designer -> {
                    navigateToDesignerPage(specItem)
                }

                is ProductSpec.Rate -> {
                    // A rate spec opens comments only if the comments adapter holds items. This is
                    // checked at tap time, so it reflects the latest showComments call, even
                    // though showComments runs after this listener is set.
                    if (commentsAdapter.items.isNotEmpty()) {
                        navigateToComments(
                            productId = productId,
                            rate = userComment?.rate ?: 0,
                            productName = productName,
                            comment = userComment?.comment,
                        )
                    }
                }

                is ProductSpec.SpecialSpec -> {
                    navigateToSpecialPage(specItem)
                }

                is ProductSpec.Category -> {
                    navigateToCategory(specItem)
                }

                else -> Unit
            }
        }
    }

    /**
     * Shares plain text through a system chooser. The text is a string resource formatted with the
     * product name and the id as a string, and the subject is empty.
     */
    private fun registerShare(
        name: String,
        id: Int,
    ) {
        productShare.setOnSafeClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.setType("text/plain")
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            shareIntent.putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.share_vitrine_product, name, id.toString()))
            startActivity(Intent.createChooser(shareIntent, "Share"))
        }
    }

    /**
     * Both image views start with the thumbnail, and the toolbar mirrors the name.
     */
    private fun showProductInfo(
        photo: String,
        thumbnail: String,
        name: String,
        description: String,
        price: ProductPrice,
    ) {
        productImageView.load(R.drawable.im_placeholder_square, thumbnail)
        toolbarProductImageView.load(R.drawable.im_placeholder_square, thumbnail)
        nameTextView.text = name
        toolbarProductName.text = name

        showProductDescription(description)

        // Toggles between the two MotionLayout states. From start, the full photo loads and the
        // layout moves to end; from end, the thumbnail loads back and the layout returns to start.
        // Any other current state is treated as start.
        productImageView.setOnSafeClickListener {
            val currentState = avatarMotionLayout.currentState
            productImageView.load(
                R.drawable.im_placeholder_square,
                when (currentState) {
                    R.id.end -> thumbnail
                    else -> photo
                },
            )

            val startState = R.id.start
            val endState = R.id.end

            avatarMotionLayout.transitionToState(
                when (avatarMotionLayout.currentState) {
                    startState -> endState
                    else -> startState
                },
            )
        }

        showProductPurchaseButton(price)
    }

    /**
     * First resets everything to the default: offer text and offer button hidden, plain download
     * label. A new state therefore never keeps purchase UI from an earlier one. Only purchase
     * prices change anything after the reset.
     */
    private fun showProductPurchaseButton(price: ProductPrice) {
        subscribeOfferTextView.gone()
        offerButton.gone()
        downloadButton.setButtonText(resources.getString(R.string.download))

        when (price) {
            is ProductPrice.Purchase -> {
                // The main button shows the regular price against the sale price.
                downloadButton.setButtonText(
                    getSpannablePrice(
                        price.mainPrice,
                        price.price,
                        price.currency,
                    ),
                )
                val purchaseOffer = price.offer
                subscribeOfferTextView.visibleIf(purchaseOffer != null)
                // With an offer, the offer text names the localized offer, and the offer button
                // compares the regular price with subscriptionPrice.
                purchaseOffer?.let {
                    subscribeOfferTextView.text = resources.getString(R.string.purchase_offer, it.localized())
                    offerButton.setButtonText(
                        getSpannablePrice(
                            price.mainPrice,
                            price.subscriptionPrice,
                            price.currency,
                        ),
                    )
                }
                offerButton.visibleIf(price.offer != null)
            }

            else -> Unit
        }
    }

    /**
     * The old price appears only when it is higher than the shown price. It is struck through at
     * 0.9 size and followed by a separator, then the price at 1.4 size and the currency at 0.8.
     * Example: mainPrice 120, price 100 and currency C give "120    |    100  C" with 120 struck
     * through. Equal prices give only "100  C".
     */
    private fun getSpannablePrice(
        mainPrice: Int,
        price: Int,
        currency: String,
    ): SpannedString =
        buildSpannedString {
            if (mainPrice > price) {
                val mainPriceSpan =
                    SpannableStringBuilder(
                        mainPrice.localized(true),
                    )
                mainPriceSpan.setSpan(RelativeSizeSpan(0.9f), 0, mainPriceSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                mainPriceSpan.setSpan(StrikethroughSpan(), 0, mainPriceSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                mainPriceSpan.append("    |    ")
                append(mainPriceSpan)
            }

            // Records where the price starts, so the size span covers only the text appended next.
            // The currency index below works the same way.
            val priceIndex = length
            append(price.localized(true))
            setSpan(RelativeSizeSpan(1.4f), priceIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val currencyIndex = length
            append("  $currency")
            setSpan(RelativeSizeSpan(0.8f), currencyIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    /**
     * The collapse callback shows the arrow only when the text needs collapsing, and only then
     * does the row toggle it. Each tap flips the arrow's angle pair according to the expanded
     * state read after toggle().
     */
    private fun showProductDescription(description: String) {
        descriptionTextView.shouldCollapseChange = { expand ->
            loadMoreDescriptionImageView.visibleIf(expand)
            if (expand) {
                loadMoreDescription.setOnSafeClickListener {
                    descriptionTextView.toggle()
                    loadMoreDescriptionImageView.rotateTo(
                        if (descriptionTextView.isExpanded) 0f else 180f,
                        if (descriptionTextView.isExpanded) 180f else 0f,
                    )
                }
            }
        }

        // Images in the HTML are loaded by GalnenorImageGetter at 80% of the frame's measured
        // width, with a square placeholder, in the fragment's lifecycleScope.
        val shapeDrawable =
            Html.fromHtml(
                description,
                GalnenorImageGetter(
                    resources,
                    descriptionTextView.textView,
                    (frameLayout.measuredWidth * 0.8f).toInt(),
                    R.drawable.im_placeholder_square,
                    lifecycleScope,
                ),
                null,
            )
        // centerImageSpans adjusts the image spans, and trim drops surrounding whitespace such as
        // the trailing newlines Html.fromHtml adds after block elements.
        descriptionTextView.setText(shapeDrawable.centerImageSpans().trim())
    }

    internal fun navigateToDownloadFile(product: ProductModel) {
        findFraggerController()?.showDialogFragment(
        DownloadProductBottomSheet.create(
        ProductDownloadInfo(
            id = product.id,
            productName = product.name,
            productImage = product.thumbnail,
            extension = product.downloadInfo.extension,
            size = product.downloadInfo.size,
            type = product.type.toDownloadType(),
            designerUiModel = product.designer?.let { DesignerUiModel.parse(it) }
            ),
            ),
            DownloadProductBottomSheet::class.java.name,
        )
    }

    /**
     * The three toolbar views always fade in or out together, each with the same 250L argument.
     */
    private fun toggleToolbarInfoVisibility(shouldShow: Boolean) {
        if (shouldShow) {
            toolbarProductButton.fadeIn(250L)
            toolbarProductImageView.fadeIn(250L)
            toolbarProductName.fadeIn(250L)
        } else {
            toolbarProductButton.fadeOut(250L)
            toolbarProductImageView.fadeOut(250L)
            toolbarProductName.fadeOut(250L)
        }
    }
}
