/*
 * Drives the splash home screen by folding several sources into one State: the splash list load,
 * the account, network status, update badges, social links, the directory-move status and the
 * subscription promotion. All observers start in init and run in viewModelScope on the IO
 * dispatcher, each writing through setState. Badge counts are kept apart in counterFlow and merged
 * into the grid items by updateBadges. movedDirsMessageFlow is written by observeIsMovingDirs,
 * observeSplashMessageFlow and movedDirectoryWarningClicked, and it feeds the combine that picks
 * the message shown on the screen.
 */
package galnenor.splash.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import galnenor.base.data.storage.PrefStorageKeyData
import galnenor.base.data.storage.data
import galnenor.base.domain.DeferredData
import galnenor.base.domain.FailedApi
import galnenor.base.domain.exception.traceErrorException
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Retrieved
import galnenor.base.ui.handleSubscribePromotionDismissClick
import galnenor.base.ui.common.viewmodel.GalnenorStateOptionViewModel
import galnenor.base.ui.model.DeferredDataUiModel
import galnenor.base.ui.model.ReadyToFetchUiModel
import galnenor.base.ui.model.toUiModel
import galnenor.data.storage.IsMovingNewDirectoriesUseCase
import galnenor.domain.model.SocialLink
import galnenor.domain.model.SocialLinkName
import galnenor.domain.model.SubscriptionPromotionArea
import galnenor.domain.model.UpdateBadgeType
import galnenor.domain.model.User
import galnenor.domain.model.UserLevel
import galnenor.domain.repository.SubscriptionPromotionRepository
import galnenor.domain.storage.LocalStorage
import galnenor.domain.store.AppUpdateUseCase
import galnenor.domain.store.GetInternetConnectionUseCase
import galnenor.domain.store.SetAppUpdateUseCase
import galnenor.domain.store.SocialLinksUseCase
import galnenor.domain.store.UpdateBadgeUseCase
import galnenor.domain.usecase.GetConflictingSettingsUseCase
import galnenor.domain.util.galnenorAccount
import galnenor.domain.util.getAppSettings
import galnenor.splash.domain.model.SplashModel
import galnenor.splash.domain.splash.GetSplashListUseCase
import galnenor.splash.presentation.model.SplashItemTypeUiModel
import galnenor.splash.presentation.model.SplashItemUiModel
import galnenor.splash.presentation.model.SplashListItemTypeUiModel
import galnenor.splash.presentation.model.SplashMessageUiModel
import galnenor.splash.presentation.model.SplashShimmerUiModel
import galnenor.splash.presentation.model.SplashShimmersUiModel
import galnenor.splash.presentation.model.UserUiModel
import galnenor.splash.presentation.model.toUiModel as toSplashListItemUiModel
import galnenor.splash.presentation.state.SplashApiSharedState

/**
 * Starts from a default State and hands the app update use cases to the base view model; the other
 * dependencies feed the observers started in init.
 */
class MainFragmentViewModel internal constructor(
    internal val getSplashListUseCase: GetSplashListUseCase,
    internal val splashApiReceived: SplashApiSharedState,
    internal val getInternetConnectionUseCase: GetInternetConnectionUseCase,
    appUpdateUseCase: AppUpdateUseCase,
    internal val updateBadgeUseCase: UpdateBadgeUseCase,
    setAppUpdateUseCase: SetAppUpdateUseCase,
    internal val socialLinksDataStore: SocialLinksUseCase,
    internal val getConflictingSettingsUseCase: GetConflictingSettingsUseCase,
    internal val isMovingDirectoriesUseCase: IsMovingNewDirectoriesUseCase,
    internal val subscriptionPromotionRepository: SubscriptionPromotionRepository,
    localStorage: LocalStorage,
) : GalnenorStateOptionViewModel<MainFragmentViewModel.State>(
    MainFragmentViewModel.State(),
    appUpdateUseCase,
    setAppUpdateUseCase
) {
    // Persisted in local storage
    internal var shimmerUiItems: SplashShimmersUiModel by SplashShimmersStorageDelegate(
        localStorage,
        "SplashShimmerUiItems",
        SplashShimmerUiModel.default
    )
    /**
     * Persisted under the IsMovedDirectoryWarned key and set to true once the user taps the
     * warning; after that the moved-directory warning is never chosen again.
     */
    internal var isMovedDirectoriesMessageShown: Boolean by BooleanStorageDelegate(
        localStorage,
        PrefStorageKeyData.IsMovedDirectoryWarned.key,
        PrefStorageKeyData.IsMovedDirectoryWarned.defaultValue
    )
    /**
     * Read-only view of the IsMovingNewDirectoryDone flag; when it reads true, neither
     * isMovingDirs nor the moved-directory warning is raised.
     */
    internal val isMovedDirectories: Boolean by AlternateBooleanStorageDelegate(
        localStorage,
        PrefStorageKeyData.IsMovingNewDirectoryDone.key,
        PrefStorageKeyData.IsMovingNewDirectoryDone.defaultValue
    )

    /**
     * Badge counts from the badge store; updateBadges reads counterFlow.value directly, so it must
     * be updated before updateBadges runs.
     */
    internal val counterFlow = MutableStateFlow(BadgeState())

    val badges: StateFlow<BadgeState>
        get() = counterFlow

    /**
     * True while the moved-directory warning should be offered; it is one input of the combine in
     * observeSplashMessageFlow, so writing it recomputes the shown message.
     */
    internal val movedDirsMessageFlow = MutableStateFlow(value = false)

    /**
     * getSplashList is called before the network observer starts, and its Fetching/Retrieved guard
     * stops a connection emission from starting a second load.
     */
    init {
        getSplashList()
        observeUserState()
        observeNetworkStatus()
        observeAppUpdate()
        observeBadgeDataStore()
        observeSocialLinks()
        observeIsMovingDirs()
        observeSplashMessageFlow()
    }

    /**
     * Has effect only when splashModel is neither Fetching nor Retrieved, for example after a
     * FailedApi result.
     */
    fun retryClicked() = getSplashList()

    /**
     * Shimmer placeholders are refreshed from storage on every call, even when the load itself is
     * skipped.
     */
    internal fun getSplashList() {
        setState { it.copy(shimmerItems = shimmerUiItems.shimmers.toImmutableList()) }
        // A load runs only from ReadyToFetch or a failed state, so an ongoing or finished load is
        // never restarted.
        if (currentState.splashModel !is Fetching && currentState.splashModel !is Retrieved) {
            // Built from the current state rather than the reducer's argument
            setState {
                currentState.copy(
                    splashModel = Fetching,
                    apiItems = Fetching.toApiItems()
                )
            }
            viewModelScope.launch(Dispatchers.IO) {
                val result = try {
                    Retrieved(getSplashListUseCase.run(getAppSettings().installationInfo.deviceId))
                } catch (e: Throwable) {
                    FailedApi(traceErrorException(e))
                }
                // Failure path: the shared state is told the API was not received before the
                // failed result is stored.
                if (result !is Retrieved<*>) {
                    splashApiReceived.publishIsApiReceived(false)
                    setState { it.copy(splashModel = result, apiItems = result.toApiItems()) }
                    return@launch
                }
                // Success is published to the shared state before the retrieved list and its UI
                // items are stored.
                splashApiReceived.publishIsApiReceived(true)
                setState {
                    it.copy(
                        splashModel = result,
                        apiItems = result.toApiItems()
                    )
                }
            }
        }
    }

    /**
     * Only a subscription promotion message reacts to dismissal; no message and the
     * moved-directory warning are ignored.
     */
    fun dismissPromotionCardClicked() {
        when (val message = currentState.shouldShowMovedDirWarning) {
            null, SplashMessageUiModel.MovedDirectories -> {}

            is SplashMessageUiModel.SubscribePromotion -> message.subscriptionState.handleSubscribePromotionDismissClick(
                SubscriptionPromotionArea.Splash,
                subscriptionPromotionRepository
            )
        }
    }

    /**
     * Converts each deferred state with toUiModel; in the loaded case, models whose conversion
     * returns null are dropped and order is kept, so five models with one unsupported entry give
     * four items.
     */
    internal fun DeferredData<SplashModel>.toApiItems(): DeferredDataUiModel<ImmutableList<SplashListItemTypeUiModel>> = toUiModel { model ->
        model.list.mapNotNull { it.toSplashListItemUiModel() }.toImmutableList()
    }

    /**
     * The flag is persisted before the flow changes, because the combine triggered by the flow
     * reads isMovedDirectoriesMessageShown; in the reverse order it could pick the warning again
     * and set the flow back to true.
     */
    fun movedDirectoryWarningClicked() {
        isMovedDirectoriesMessageShown = true
        movedDirsMessageFlow.value = false
    }

    /**
     * Clears the navigation trigger until observeIsMovingDirs receives another emission that sets
     * it again.
     */
    fun navigatedToMovingDirectory() {
        setState { it.copy(isMovingDirs = false) }
    }

    /**
     * Because userUiModel is initialised in the State body, each copy here recomputes it from the
     * new user and level.
     */
    private fun observeUserState() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each account emission copies the current user into state.
            galnenorAccount.accountFlow.collect { user ->
                setState {
                    it.copy(
                        user = user.user,
                        userLevel = user.level,
                    )
                }
            }
        }
    }

    /**
     * A missing promotion state maps to null, and a present one is wrapped as SubscribePromotion.
     */
    private fun observeSplashMessageFlow() {
        val splashSubscriptionPromotionFlow =
            subscriptionPromotionRepository.getPromotionState(SubscriptionPromotionArea.Splash).map {
                it?.let { state -> SplashMessageUiModel.SubscribePromotion(state) }
            }

        viewModelScope.launch(Dispatchers.IO) {
            // combine emits only after all three flows have emitted once, then again whenever any
            // one of them changes.
            combine(
                flow = isMovingDirectoriesUseCase.isMoving(),
                flow2 = movedDirsMessageFlow,
                flow3 = splashSubscriptionPromotionFlow) { isMovingDir, movedDir, promotion ->
                setState {
                    it.copy(
                        shouldShowMovedDirWarning =
                            when {
                                // The warning wins over the promotion: moving, not done and not
                                // yet shown gives MovedDirectories even with a promotion present;
                                // once the warning is tapped, the same inputs give the promotion.
                                isMovingDir
                                        && isMovedDirectories != true
                                        && isMovedDirectoriesMessageShown != true
                                    -> {
                                    SplashMessageUiModel.MovedDirectories
                                }
                                promotion != null -> promotion
                                else -> null
                            },
                    )
                }
                // This writes to one of the combine's own inputs; a StateFlow does not emit when
                // the value is unchanged, so the same result does not start another round.
                movedDirsMessageFlow.update {
                    isMovingDir
                            && isMovedDirectories != true
                            && isMovedDirectoriesMessageShown != true
                }
            }.collect()
        }
    }

    /**
     * Every connected emission while the list is not Retrieved asks for a load, and the guard in
     * getSplashList drops calls made while a load is already Fetching.
     */
    private fun observeNetworkStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            getInternetConnectionUseCase.connectionFlow.collect { isConnectedToInternet ->
                if (isConnectedToInternet.isConnected && currentState.splashModel !is Retrieved<*>) {
                    getSplashList()
                }
            }
        }
    }

    /**
     * Collects the base view model's appUpdate flow for the lifetime of viewModelScope; the values
     * are discarded here.
     */
    private fun observeAppUpdate() {
        viewModelScope.launch(Dispatchers.IO) {
            appUpdate.collect()
        }
    }

    private fun observeBadgeDataStore() {
        viewModelScope.launch(Dispatchers.IO) {
            updateBadgeUseCase.getBadges().collect { badges ->
                // A badge type missing from the list counts 0; find takes the first match.
                counterFlow.update { _ ->
                    BadgeState(
                        vitrine = badges.find { it is UpdateBadgeType.Vitrine }?.badgeCount ?: 0,
                        challenge = badges.find { it is UpdateBadgeType.Challenge }?.badgeCount ?: 0,
                    )
                }
                // Runs after counterFlow is updated so the grid gets the new counts.
                updateBadges()
            }
        }
    }

    /**
     * Each links emission is applied to state through ObserveSocialLinksStateUpdate, given this
     * view model and the incoming links.
     */
    private fun observeSocialLinks() {
        viewModelScope.launch(Dispatchers.IO) {
            socialLinksDataStore.links.collect { links ->
                setState { ObserveSocialLinksStateUpdate(this@MainFragmentViewModel, links)(it) }
            }
        }
    }

    /**
     * Rebuilds the grid with the same rows and items, choosing each item's badge from
     * counterFlow.value: vitrine 3 gives Count(3) on Vitrine, vitrine 0 gives no badge, and
     * Settings gets a Dot if settings or aboutUs is true.
     */
    internal fun updateBadges() {
        setState {
            it.copy(
                items = it.items.map { row ->
                    ((row as Iterable<SplashItemUiModel>).map { item ->
                        val badge = when (item.type) {
                            SplashItemTypeUiModel.Vitrine -> if (counterFlow.value.vitrine > 0) {
                                SplashItemUiModel.BadgeUiModel.Count(counterFlow.value.vitrine)
                            } else {
                                null
                            }

                            SplashItemTypeUiModel.Settings -> if (counterFlow.value.settings || counterFlow.value.aboutUs) {
                                SplashItemUiModel.BadgeUiModel.Dot
                            } else {
                                null
                            }

                            SplashItemTypeUiModel.Challenge -> if (counterFlow.value.challenge > 0) {
                                SplashItemUiModel.BadgeUiModel.Count(counterFlow.value.challenge)
                            } else {
                                null
                            }

                            else -> null
                        }
                        // Every item's badge is overwritten, so a badge disappears once its count
                        // drops to 0, and item types with no badge rule end up with null.
                        item.copy(badge = badge)
                    }).toImmutableList()
                }.toImmutableList()
            )
        }
    }

    /**
     * isMovingDirs turns true only while a move is running and the done flag is not set; the
     * warning flow additionally requires that the warning has not been tapped.
     */
    private fun observeIsMovingDirs() {
        viewModelScope.launch(Dispatchers.IO) {
            isMovingDirectoriesUseCase.isMoving().collect { isMovingDirs ->
                setState {
                    it.copy(isMovingDirs = isMovingDirs && isMovedDirectories != true)
                }
                movedDirsMessageFlow.update {
                    isMovingDirs && isMovedDirectories != true && isMovedDirectoriesMessageShown != true
                }
            }
        }
    }

    /**
     * The user defaults read galnenorAccount when each State is created.
     */
    data class State(
        val user: User? = galnenorAccount.currentUser,
        val userLevel: UserLevel = galnenorAccount.currentAccount.level,
        val splashModel: DeferredData<SplashModel> = ReadyToFetch,
        val apiItems: DeferredDataUiModel<ImmutableList<SplashListItemTypeUiModel>> = ReadyToFetchUiModel,
        val socialLinks: Pair<SocialLink, SocialLink> = Pair(
            SocialLink(name = SocialLinkName.Instagram, id = "sampleprofile"),
            SocialLink(name = SocialLinkName.Telegram, id = "samplechannel")
        ),
        val isMovingDirs: Boolean = false,
        val shouldShowMovedDirWarning: SplashMessageUiModel? = null,
        val items: ImmutableList<ImmutableList<SplashItemUiModel>> = HomeGridItems,
        val shimmerItems: ImmutableList<SplashShimmerUiModel> = SplashShimmerUiModel.default.shimmers.toImmutableList()
    ) {
        /**
         * Recomputed for every State instance; null when there is no user, and subscribed is true
         * only for the Golden level.
         */
        val userUiModel = user?.let {
            UserUiModel(
                name = it.fullName,
                avatar = it.avatar,
                verified = it.verified,
                subscribed = userLevel == UserLevel.Golden
            )
        }

        companion object {
            /**
             * Two rows of four items; updateBadges keeps this shape and only changes each item's
             * badge.
             */
            val HomeGridItems: PersistentList<PersistentList<SplashItemUiModel>> = persistentListOf(
                persistentListOf(
                    SplashItemUiModel(type = SplashItemTypeUiModel.Projects),
                    SplashItemUiModel(type = SplashItemTypeUiModel.Vitrine),
                    SplashItemUiModel(type = SplashItemTypeUiModel.Photos),
                    SplashItemUiModel(type = SplashItemTypeUiModel.Settings)
                ),
                persistentListOf(
                    SplashItemUiModel(type = SplashItemTypeUiModel.Tutorials),
                    SplashItemUiModel(type = SplashItemTypeUiModel.Talar),
                    SplashItemUiModel(type = SplashItemTypeUiModel.Challenge),
                    SplashItemUiModel(type = SplashItemTypeUiModel.Blog)
                )
            )
        }
    }

    /**
     * Counts above zero show a count badge, and either boolean shows a dot on Settings; the
     * defaults show no badges.
     */
    data class BadgeState(
        val vitrine: Int = 0,
        val challenge: Int = 0,
        val aboutUs: Boolean = false,
        val settings: Boolean = false
    )
}
