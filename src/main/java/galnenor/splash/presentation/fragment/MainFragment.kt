/*
 * Renders the splash home screen as the view side of a presenter contract. The injected presenter
 * pushes user info, grid items, remote list items and a message card through the override setters,
 * and this fragment turns taps into navigator intents. Views are bound in onCreateView, and
 * adapters, observers and click listeners are wired in onViewCreated. presenter.onViewCreated runs
 * last, so every lateinit view and adapter exists before data arrives. State comes from
 * activity-scoped view models through observer objects handed this fragment, plus a
 * fragment-scoped video ad view model behind a lazily built ad container.
 */
package galnenor.splash.presentation.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.ads.AdZones
import galnenor.base.ui.ads.AdLayoutProvider
import galnenor.base.ui.adapter.SocialLinksAdapter
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.applyStatusBarSize
import galnenor.base.ui.common.fragment.AdHolderType
import galnenor.base.ui.common.fragment.VideoAdContainer
import galnenor.base.ui.common.fragment.VideoAdContractAssistedFactory
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick.RecyclerViewItemClickListener
import galnenor.base.ui.handleSubscribePromotionClick
import galnenor.base.ui.model.SplashGridItem
import galnenor.base.ui.navigationBarExtraPadding
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.statusBarExtraPadding
import galnenor.base.ui.util.enableSecondaryEdgeToEdge
import galnenor.base.ui.util.getIntent
import galnenor.base.ui.util.load
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.viewmodel.SocialLinkViewModel
import galnenor.base.ui.viewmodel.VideoAdViewModel
import galnenor.base.ui.visibleFrom
import galnenor.base.ui.widget.card.InformationView
import galnenor.base.ui.widget.card.PatternHeaderView
import galnenor.base.ui.widget.image.UserLevelView
import galnenor.base.ui.widget.text.UserTextView
import galnenor.base.util.AndroidVersions
import galnenor.base.util.openAppLinkUrl
import galnenor.config.screens.SubscriptionSource
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.AdState
import galnenor.domain.model.SocialLinkName
import galnenor.domain.model.SubscriptionPromotionArea
import galnenor.domain.model.UserLevel
import galnenor.splash.R
import galnenor.splash.databinding.FragmentSplashMainBinding
import galnenor.splash.domain.model.SplashListItemType
import galnenor.splash.presentation.adapter.SplashApiItemsDiffCallback
import galnenor.splash.presentation.adapter.SplashGridDiffCallback
import galnenor.splash.presentation.adapter.SplashGridItemAdapter
import galnenor.splash.presentation.adapter.SplashListItemAdapter
import galnenor.splash.presentation.contract.SplashMainContract
import galnenor.splash.presentation.model.SplashMessageUiModel
import galnenor.splash.presentation.viewmodel.MainFragmentViewModel
import galnenor.splash.presentation.viewmodel.PromoteSubscriptionViewModel

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment(AdZones.SplashBanner), SplashMainContract.View {

    /**
     * Scoped to the host activity, so the same instance outlives view recreation and is shared
     * within that activity; it supplies badges, the social link pair read by the grid shortcuts,
     * and message-card click handling.
     */
    internal val viewModel: MainFragmentViewModel by activityViewModels()


    /**
     * Also activity-scoped; its current link list is what navigateToSocialLink searches, and it
     * records each social link tap together with whether an app could open it.
     */
    internal val socialLinksViewModel: SocialLinkViewModel by activityViewModels()


    /**
     * Scoped to this fragment, unlike the two above; promoteSubscription notifies it after
     * starting the subscription screen.
     */
    internal val promoteSubscriptionViewModel: PromoteSubscriptionViewModel by viewModels()


    /**
     * Created through a factory so the view model receives AdHolderType.Support; its
     * currentState.adState.adId is what onDestroyView uses to tear down a loaded ad.
     */
    private val videoAdViewModel: VideoAdViewModel by viewModels {
        VideoAdViewModel.provideFactory(viewModelAssistedFactory, AdHolderType.Support)
    }

    /**
     * Lazy, and every dependency is passed as a lambda, so the activity, view model and
     * viewLifecycleOwner are read when the container needs them rather than at construction; the
     * first use is in onViewCreated, once the view lifecycle exists.
     */
    private val videoAdContainer: VideoAdContainer by lazy {
        videoAdContractAssistedFactory.create(
            { requireActivity() },
            { videoAdViewModel },
            { adProviders },
            { viewLifecycleOwner },
        )
    }

    /**
     * Non-null only from onCreateView until destroyBinding runs; the !! reads in onCreateView rely
     * on it having just been assigned.
     */
    private var binding: FragmentSplashMainBinding? = null



    /**
     * These views are cached from the binding in onCreateView or found by id in onViewCreated;
     * reading any of them before those callbacks throws UninitializedPropertyAccessException.
     */
    private lateinit var splashPatternHeader: PatternHeaderView
    private lateinit var mainGridItemsRv: RecyclerView
    /**
     * Overridden from the supertype and assigned from the binding's splashAdContainer;
     * onDestroyView passes it to destroyAd.
     */
    override lateinit var adContainer: FrameLayout
    private lateinit var informationView: InformationView
    private lateinit var bottomGridItemsRv: RecyclerView
    private lateinit var remoteSplashListRv: RecyclerView





    /**
     * Holds the remote list sections; both its section click listener and its sub-item click
     * listener are installed by registerSplashApiAdapterItemsClickListener.
     */
    private val splashApiAdapter = SplashListItemAdapter()

    /**
     * Receives onViewCreated and ad loading changes from this fragment; the View overrides below
     * are the contract methods it can call back.
     */
    @Inject
    lateinit var presenter: SplashMainContract.Presenter

    @Inject
    lateinit var videoAdContractAssistedFactory: VideoAdContractAssistedFactory

    @Inject
    lateinit var viewModelAssistedFactory: VideoAdViewModel.AssistedFactory
    private lateinit var userLevelView: UserLevelView
    private lateinit var userNameTv: UserTextView
    private lateinit var avatarIv: ImageView
    private lateinit var socialLinksRecyclerView: RecyclerView

    // Picks the ad card layout that matches the ad provider.
    override val adLayout = AdLayoutProvider {
        // The when is used as a value, so it must cover every AdProviderService; adding a provider
        // requires a layout here before the code compiles.
        when (it) {
            AdProviderService.Adivery -> R.layout.widget_adivery_ad_layout_card
            AdProviderService.Tapsell -> R.layout.widget_tapsell_ad_layout_card
        }
    }
    /**
     * The top and bottom grids use separate adapter instances because each adapter's own items
     * list is the old side of its diff, but both receive the same click listener.
     */
    private val splashGridItemAdapter = SplashGridItemAdapter()
    private val splashBottomGridItemAdapter = SplashGridItemAdapter()
    /**
     * Its tap handler, set in onViewCreated, opens the link's intent and falls back to the in-app
     * URL screen.
     */
    internal val socialLinksAdapter = SocialLinksAdapter()

    /**
     * requireContext throws IllegalStateException while the fragment is detached, so contract
     * callers may use this and resources() only while it is attached.
     */
    override fun getViewContext(): Context = requireContext()

    /**
     * Drops only the binding reference; the lateinit view fields keep their views until the next
     * onCreateView reassigns them.
     */
    override fun destroyBinding() {
        binding = null
    }

    override fun resources(): Resources = requireContext().resources

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireActivity().enableSecondaryEdgeToEdge()
        binding = FragmentSplashMainBinding.inflate(inflater, container, false)
        // Both grids come from an included layout whose inner RecyclerView has the same id, so
        // each is reached through its own include binding.
        mainGridItemsRv = binding!!.mainGridItemsRv.mainGridItemsRv
        informationView = binding!!.splashWarning
        bottomGridItemsRv = binding!!.bottomGridItemsRv.mainGridItemsRv
        remoteSplashListRv = binding!!.remoteSplashListRv
        socialLinksRecyclerView = binding!!.socialLinksRecyclerView
        splashPatternHeader = binding!!.splashPatternHeader

        adContainer = binding!!.splashAdContainer
        // Flexbox in a centered row wraps the social link icons onto as many centered lines as
        // they need, instead of one scrolling row.
        socialLinksRecyclerView.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            justifyContent = JustifyContent.CENTER
            alignItems = AlignItems.CENTER
            flexDirection = FlexDirection.ROW
        }

        // Because the activity draws edge-to-edge, the toolbar spacer and the overlays are sized
        // to the system bar heights, and the overlays add statusBarExtraPadding and
        // navigationBarExtraPadding on top.
        val statusBarView = binding!!.root.findViewById<View>(R.id.toolbarStatusBar)
        statusBarView.applyStatusBarSize()

        val statusBarOverlayView = binding!!.root.findViewById<View>(R.id.statusBarOverlay)
        statusBarOverlayView.applyStatusBarSize(statusBarExtraPadding)

        val navigationBarOverlay = binding!!.root.findViewById<View>(R.id.navigationBarOverlay)
        navigationBarOverlay.applyNavigationBarSize(navigationBarExtraPadding)
        // The navigation bar overlay's visibility depends on the Android version, with
        // AndroidVersions.A10 as the threshold.
        navigationBarOverlay.visibleFrom(AndroidVersions.A10)
        binding!!.navigationBar.applyNavigationBarSize()


        // With nested scrolling off, these lists stop sending nested scroll events to a parent, so
        // they do not take part in a coordinated scroll with it.
        mainGridItemsRv.isNestedScrollingEnabled = false
        bottomGridItemsRv.isNestedScrollingEnabled = false
        remoteSplashListRv.isNestedScrollingEnabled = false
        socialLinksRecyclerView.isNestedScrollingEnabled = false

        return binding!!.root
    }

    override fun onDestroyView() {
        // Only an ad that has an id is destroyed; when nothing is loaded, adId is null and the
        // block is skipped. It runs before super.onDestroyView, while adContainer and the activity
        // are still in place.
        videoAdViewModel.currentState.adState.adId?.also {
            adProviders.destroyAd(
                { requireActivity() },
                adContainer,
                it,
            )
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        avatarIv = view.findViewById(R.id.userAvatar)
        userNameTv = view.findViewById(R.id.userView)
        userLevelView = view.findViewById(R.id.userLevelView)
        // Adapters are attached here, before presenter.onViewCreated at the end, so the first item
        // lists pushed by the presenter land in attached adapters.
        mainGridItemsRv.adapter = splashGridItemAdapter
        socialLinksRecyclerView.adapter = socialLinksAdapter
        bottomGridItemsRv.adapter = splashBottomGridItemAdapter
        remoteSplashListRv.adapter = splashApiAdapter

        splashPatternHeader.setOnButtonClickListener {
            startActivity(
                navigator.navigateTo(
                requireActivity(), GalnenorScreen.Design)
            )
        }



        // Item clicks are registered before any observer starts, so data never reaches the remote
        // list adapter without handlers.
        registerSplashApiAdapterItemsClickListener()

        runWhenStarted(MainFragmentStateObserver(this))
        runWhenStarted(MainFragmentPromoteObserver(this))



        // Only the loading flag is forwarded: adLoadingChanged gets true while the state is
        // AdState.Loading and false for any other state.
        videoAdContainer.startVideoAdService { adState ->
            presenter.adLoadingChanged(isLoadingAd = adState is AdState.Loading)
        }

        runWhenStarted(MainFragmentSocialLinksObserver(this))
        runWhenStarted(MainFragmentAppUpdateObserver(this))
        runWhenResumed {
            viewModel.badges.collect(MainFragmentBadgeCollector(this))
        }

        // Example: if no installed app handles a link, startActivity throws
        // ActivityNotFoundException. The fallback then opens the in-app Url screen with the link's
        // url, runCatching swallows any failure there, and the click is still recorded with
        // couldNavigate = false.
        socialLinksAdapter.setItemClickListener { resolveInfo, _ ->
            val (intent, url) = getIntent(resolveInfo)
            try {
                startActivity(intent)
                socialLinksViewModel.socialLinkClicked(resolveInfo, couldNavigate = true)
            } catch (e: ActivityNotFoundException) {
                runCatching {
                    startActivity(
                        navigator.navigateTo(requireActivity(),
                            GalnenorScreen.Url(url))
                    )
                }
                socialLinksViewModel.socialLinkClicked(resolveInfo, couldNavigate = false)
            }
        }

        registerGridItemsClickListener()

        // Runs last, so every view field, adapter and listener above is ready before the presenter
        // starts calling back.
        presenter.onViewCreated()
    }

    /**
     * Returns a deferred action instead of acting, so showSplashMessageCard can bind it to the
     * card button and it runs only on tap.
     */
    private fun getButtonAction(buttonAction: SplashMessageUiModel): () -> Unit = when (buttonAction) {
        is SplashMessageUiModel.SubscribePromotion -> {
            {
                // The subscription state chooses the target screen and hands it to this callback,
                // which starts it.
                buttonAction.subscriptionState.handleSubscribePromotionClick(
                    SubscriptionPromotionArea.Splash,
                ) { galnenorScreen ->
                    startActivity(
                        navigator.navigateTo(
                            requireContext(),
                            galnenorScreen,
                        ),
                    )
                }
            }
        }

        SplashMessageUiModel.MovedDirectories -> {
            {
                // The click is reported to the view model before the moving-directories screen
                // opens.
                viewModel.movedDirectoryWarningClicked()
                startActivity(
                    navigator.navigateTo(
                        requireContext(),
                        GalnenorScreen.MovingDirectories,
                    ),
                )
            }
        }
    }

    override fun setAvatar(@DrawableRes placeHolder: Int, url: String?) {
        // A null url shows the placeholder directly; otherwise load fetches the url, with the
        // placeholder passed along.
        if (url != null) {
            avatarIv.load(placeHolder, url)
        } else {
            avatarIv.setImageResource(placeHolder)
        }
    }

    override fun setUserName(name: String, verified: Boolean, isLoggedIn: Boolean) {
        userNameTv.setText(name)
        userNameTv.showBadge(verified)
        // Both listeners are replaced on every call, so they always use isLoggedIn from the latest
        // setUserName.
        userNameTv.setOnSafeClickListener {
            navigateToProfile(isLoggedIn)
        }
        avatarIv.setOnSafeClickListener {
            navigateToProfile(isLoggedIn)
        }
    }

    private fun navigateToProfile(isLoggedIn: Boolean) {
        // Logged-in users go to Profile, everyone else to Register.
        val screen = if (isLoggedIn) GalnenorScreen.Profile else GalnenorScreen.Register
        requireActivity().startActivity(
            navigator.navigateTo(
                requireContext(),
                screen,
            ),
        )
    }

    /**
     * Golden opens Profile, Silver the subscribe screen and Bronze the subscription announcement;
     * the last two are tagged with the Splash source and not marked promoted, and the listener
     * keeps the level passed to this call.
     */
    override fun setUserLevel(userLevel: UserLevel) {
        userLevelView.userLevel = userLevel
        userLevelView.setOnSafeClickListener {
            startActivity(
                navigator.navigateTo(
                    requireContext(),
                    when (userLevel) {
                        UserLevel.Golden -> GalnenorScreen.Profile
                        UserLevel.Silver -> GalnenorScreen.Subscribe(
                            isPromoted = false,
                            utmString = SubscriptionSource.Splash.utmSource,
                        )

                        UserLevel.Bronze -> GalnenorScreen.SubscribeAnnouncement(
                            isPromoted = false,
                            utmString = SubscriptionSource.Splash.utmSource,
                        )
                    },
                ),
            )
        }
    }

    /**
     * The adapter's current items are the old side and items is the new side, so the diff decides
     * which cells change.
     */
    override fun setGridItems(items: List<SplashGridItem>) {
        splashGridItemAdapter.updateItems(
            SplashGridDiffCallback(
                splashGridItemAdapter.items,
                items,
            ),
        )
    }

    override fun setBottomGridItems(items: List<SplashGridItem>) {
        splashBottomGridItemAdapter.updateItems(
            SplashGridDiffCallback(
                splashBottomGridItemAdapter.items,
                items,
            ),
        )
    }

    private fun registerGridItemsClickListener() {
        // One listener serves both grid adapters, so a cell type behaves the same in either grid;
        // the Int position is ignored.
        val gridItemsOnItemClickListener =
            { splashGridItem: SplashGridItem, _: Int ->
                when (splashGridItem.type) {
                    SplashGridItem.Type.Projects -> {
                        startActivity(
                            navigator.navigateTo(
                                requireActivity(),
                                GalnenorScreen.Project,
                            ),
                        )
                    }

                    SplashGridItem.Type.Aida -> {
                        startActivity(
                            navigator.navigateTo(
                                requireActivity(),
                                GalnenorScreen.Aida,
                            ),
                        )
                    }

                    SplashGridItem.Type.Vitrine -> {
                        startActivity(
                            navigator.navigateTo(
                                requireActivity(),
                                GalnenorScreen.Vitrine,
                            ),
                        )
                    }

                    SplashGridItem.Type.Photos -> {
                        startActivity(
                            navigator.navigateTo(
                                requireActivity(),
                                GalnenorScreen.MyArts,
                            ),
                        )
                    }

                    SplashGridItem.Type.Settings -> {
                        startActivity(
                            navigator.navigateTo(
                                requireActivity(),
                                GalnenorScreen.Settings,
                            ),
                        )
                    }

                    // Tutorial opens Blog(1), while News opens Blog() with its default argument.
                    SplashGridItem.Type.Tutorial -> {
                        startActivity(
                            navigator.navigateTo(
                                requireActivity(),
                                GalnenorScreen.Blog(1),
                            ),
                        )
                    }

                    SplashGridItem.Type.Challenge -> {
                        startActivity(
                            navigator.navigateTo(
                                requireActivity(),
                                GalnenorScreen.Challenge,
                            ),
                        )
                    }

                    SplashGridItem.Type.Talar -> {
                        startActivity(
                            navigator.navigateTo(
                                requireActivity(),
                                GalnenorScreen.UsersArts,
                            ),
                        )
                    }

                    SplashGridItem.Type.Instagram -> {
                        // The first slot of socialLinks is read as the Instagram link. Only its
                        // name is used, and navigateToSocialLink looks it up again in the social
                        // links view model.
                        val instagramLink = viewModel.currentState.socialLinks.first
                        navigateToSocialLink(instagramLink.name)
                    }

                    SplashGridItem.Type.News -> {
                        startActivity(
                            navigator.navigateTo(
                                requireActivity(),
                                GalnenorScreen.Blog(),
                            ),
                        )
                    }

                    SplashGridItem.Type.Telegram -> {
                        val telegramLink = viewModel.currentState.socialLinks.second
                        navigateToSocialLink(telegramLink.name)
                    }

                    SplashGridItem.Type.AboutUs -> {
                        startActivity(
                            navigator.navigateTo(
                                requireActivity(),
                                GalnenorScreen.About,
                            ),
                        )
                    }

                    // Support requests a video ad instead of navigating; the ad's loading state
                    // reaches the presenter through the callback registered in onViewCreated.
                    SplashGridItem.Type.Support -> {
                        videoAdContainer.videoAdRequested()
                    }
                }
            }

        splashGridItemAdapter.setItemClickListener(gridItemsOnItemClickListener)

        splashBottomGridItemAdapter.setItemClickListener(gridItemsOnItemClickListener)
    }

    /**
     * Each banner opens its detail screen when it carries an id and the matching list screen when
     * it does not. For example, an AppPostBanner with id 42 opens BlogPost(42), and one with a
     * null id opens Blog(1).
     */
    private fun splashApiBannerClicked(banner: SplashListItemType.Banner) {
        when (banner) {
            is SplashListItemType.AppPostBanner -> startActivity(
                navigator.navigateTo(
                    requireContext(),
                    if (banner.id != null) {
                        GalnenorScreen.BlogPost(banner.id!!)
                    } else {
                        GalnenorScreen.Blog(1)
                    },
                ),
            )

            is SplashListItemType.ChallengeBanner -> startActivity(
                navigator.navigateTo(
                    requireContext(),
                    if (banner.id != null) {
                        GalnenorScreen.ChallengeView(id = banner.id!!)
                    } else {
                        GalnenorScreen.Challenge
                    },
                ),
            )

            is SplashListItemType.InstagramBanner -> {
                navigateToSocialLink()
            }

            is SplashListItemType.SubscriptionBanner -> startActivity(
                navigator.navigateTo(
                    requireActivity(),
                    when (userLevelView.userLevel) {
                        // The level is read back from userLevelView, which setUserLevel sets.
                        // Bronze gets the announcement, while Golden and Silver both get the
                        // subscribe screen, marked promoted and tagged SplashBanner.
                        UserLevel.Bronze -> GalnenorScreen.SubscribeAnnouncement(
                            isPromoted = true,
                            utmString = SubscriptionSource.SplashBanner.utmSource,
                        )

                        UserLevel.Golden, UserLevel.Silver -> GalnenorScreen.Subscribe(
                            isPromoted = true,
                            utmString = SubscriptionSource.SplashBanner.utmSource,
                        )
                    },
                ),
            )

            is SplashListItemType.TopBanner -> startActivity(
                navigator.navigateTo(
                    requireContext(),
                    if (banner.id != null) {
                        GalnenorScreen.UsersArtView(banner.id!!)
                    } else {
                        GalnenorScreen.UsersArts
                    },
                ),
            )

            is SplashListItemType.TutorialsBanner -> startActivity(
                navigator.navigateTo(
                    requireContext(),
                    if (banner.id != null) {
                        GalnenorScreen.BlogPost(banner.id!!)
                    } else {
                        GalnenorScreen.Blog(1)
                    },
                ),
            )

            is SplashListItemType.VitrineBanner -> startActivity(
                navigator.navigateTo(
                    requireContext(),
                    if (banner.info != null) {
                        // The banner type picks the kind passed to VitrineCustom: "vitrine_cat"
                        // gives "category", both custom types give "custom" and "vitrine_tag"
                        // gives "tag". Owner types open the designer with info, and any other type
                        // opens the main Vitrine screen.
                        when (banner.type) {
                            "vitrine_cat" -> GalnenorScreen.VitrineCustom(
                                "category",
                                banner.info!!,
                                banner.title,
                            )

                            "vitrine_custom_list", "vitrine_custom" -> GalnenorScreen.VitrineCustom(
                                "custom",
                                banner.info!!,
                                banner.title,
                            )

                            "vitrine_tag" -> GalnenorScreen.VitrineCustom(
                                "tag",
                                banner.info!!,
                                banner.title,
                            )

                            "vitrine_owner_verified", "vitrine_owner" -> GalnenorScreen.VitrineDesigner(
                                banner.info!!,
                            )

                            else -> GalnenorScreen.Vitrine
                        }
                    } else {
                        // Without info, every banner type falls back to the main Vitrine screen.
                        GalnenorScreen.Vitrine
                    },
                ),
            )

            is SplashListItemType.WebUrlBanner -> requireActivity().openAppLinkUrl(
                webUrl = banner.webUrl,
                appLink = banner.appLinkUrl,
            )
        }
    }

    /**
     * An empty list changes nothing: the list is neither hidden nor cleared, so earlier items stay
     * on screen. A non-empty list makes the view visible and is diffed against the adapter's
     * current items.
     */
    override fun setApiListItems(items: List<SplashListItemType>) {
        if (items.isNotEmpty()) {
            remoteSplashListRv.visible()
            splashApiAdapter.updateItems(
                SplashApiItemsDiffCallback(
                    splashApiAdapter.items,
                    items,
                ),
            )
        }
    }

    /**
     * Null hides the card and leaves its contents as they were; a non-null message sets every
     * property again, because the same view is reused for each message.
     */
    override fun showSplashMessageCard(message: SplashMessageUiModel?) {
        informationView.visibleIf(message != null)
        if (message != null) {
            informationView.setIcon(R.drawable.ic_info_bold)
            informationView.setCardType(message.cardType)
            if (message.dismissible) {
                informationView.showDismissButton()
            } else {
                informationView.hideDismissButton()
            }
            informationView.hideNeutralButton()
            informationView.setTitle(message.title(getViewContext()))
            informationView.setMode(message.expanded)
            // The description is set and shown only when the message provides one; a null
            // description leaves the description area untouched.
            message.description(getViewContext())?.also {
                informationView.setDescription(it)
                informationView.showDescription()
            }
            informationView.setButtonText(message.buttonLabel(getViewContext()))
            // Both card listeners are replaced on each call, so they act on the message shown
            // last.
            informationView.onActionButtonClick {
                getButtonAction(message).invoke()
            }
            informationView.onDismissButtonClick {
                viewModel.dismissPromotionCardClicked()
            }
        }
    }

    /**
     * The screens are marked promoted and tagged with the Promote source; the view model is
     * notified only after the activity has been started.
     */
    internal fun promoteSubscription() {
        navigator.navigateTo(
            requireActivity(),
            when (userLevelView.userLevel) {
                UserLevel.Golden -> GalnenorScreen.Profile
                UserLevel.Silver -> GalnenorScreen.Subscribe(
                    isPromoted = true,
                    utmString = SubscriptionSource.Promote.utmSource,
                )

                UserLevel.Bronze -> GalnenorScreen.SubscribeAnnouncement(
                    isPromoted = true,
                    utmString = SubscriptionSource.Promote.utmSource,
                )
            },
        ).also {
            startActivity(it)
        }
        promoteSubscriptionViewModel.navigateToPromote()
    }

    private fun navigateToSocialLink(
        linkName: SocialLinkName = SocialLinkName.Instagram,
    ) {
        // Returns silently when the current links hold none with this name, for example when a
        // shortcut is tapped before any links have loaded.
        val link = socialLinksViewModel.currentState.links.firstOrNull { it.name == linkName } ?: return
        val (intent, url) = getIntent(link)
        try {
            startActivity(intent)
            socialLinksViewModel.socialLinkClicked(link, couldNavigate = true)
        } catch (e: ActivityNotFoundException) {
            // The fallback and its click report share one runCatching, so if the URL screen fails
            // to start, the click goes unreported.
            runCatching {
                startActivity(
                    navigator.navigateTo(
                        requireActivity(),
                        GalnenorScreen.Url(url),
                    ),
                )
                socialLinksViewModel.socialLinkClicked(link, couldNavigate = false)
            }
        }
    }

    private fun registerSplashApiAdapterItemsClickListener() {
        // Handles taps on a whole section; Banners and None do nothing here, and a single Banner
        // item goes to splashApiBannerClicked.
        splashApiAdapter.setItemClickListener { spListItemType, _ ->
            when (spListItemType) {
                is SplashListItemType.Banners,
                SplashListItemType.None,
                -> Unit

                is SplashListItemType.AppPosts -> startActivity(
                    navigator.navigateTo(
                        requireContext(),
                        GalnenorScreen.Blog(1),
                    ),
                )

                is SplashListItemType.Arts -> startActivity(
                    navigator.navigateTo(
                        requireContext(),
                        if (spListItemType.type != null) {
                            GalnenorScreen.UsersArtsList(spListItemType.type!!)
                        } else {
                            GalnenorScreen.UsersArts
                        },
                    ),
                )

                is SplashListItemType.Banner -> splashApiBannerClicked(spListItemType)

                is SplashListItemType.Instagram -> navigateToSocialLink()

                is SplashListItemType.Tutorials -> startActivity(
                    navigator.navigateTo(
                        requireContext(),
                        GalnenorScreen.Blog(),
                    ),
                )

                is SplashListItemType.VitrineProducts -> startActivity(
                    navigator.navigateTo(
                        requireContext(),
                        GalnenorScreen.Vitrine,
                    ),
                )
            }
        }

        // Handles taps on an item inside a section, using its index. getOrNull turns an
        // out-of-range index into null, and so does an Instagram post without a link; a null
        // intent starts nothing.
        splashApiAdapter.subItemClickListener = RecyclerViewItemClickListener { spListItemType, index ->
            val intent = when (spListItemType) {
                is SplashListItemType.Banners,
                SplashListItemType.None,
                is SplashListItemType.Banner,
                -> null

                is SplashListItemType.AppPosts -> spListItemType.posts.getOrNull(index)?.let {
                    navigator.navigateTo(
                        requireContext(),
                        GalnenorScreen.BlogPost(it.id),
                    )
                }

                is SplashListItemType.Arts -> spListItemType.tops.getOrNull(index)?.let {
                    navigator.navigateTo(
                        requireContext(),
                        GalnenorScreen.UsersArtView(it.id),
                    )
                }

                is SplashListItemType.Instagram -> spListItemType.posts.getOrNull(index)?.let {
                    it.link?.let { link ->
                        navigator.navigateTo(
                            requireContext(),
                            GalnenorScreen.Url(link),
                        )
                    }
                }

                is SplashListItemType.Tutorials -> spListItemType.posts.getOrNull(index)?.let {
                    navigator.navigateTo(
                        requireContext(),
                        GalnenorScreen.BlogPost(it.id),
                    )
                }

                is SplashListItemType.VitrineProducts -> spListItemType.products.getOrNull(index)?.let {
                    navigator.navigateTo(
                        requireContext(),
                        GalnenorScreen.VitrineProduct(it.id),
                    )
                }
            }
            // Each branch yields an intent or null, so one startActivity covers every section
            // type.
            if (intent != null) {
                startActivity(intent)
            }
        }
    }
}
