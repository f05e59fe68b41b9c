/*
 * Drives a single inform card on the design screen, whose state holds at most one Information at a
 * time. One unsaved-project check runs once in init, and three background observers watch
 * conflicting settings, app updates and subscription promotions. Each source fills the card only
 * when it is empty and that card type has not been dismissed in this ViewModel's lifetime. The
 * observers combine their source with stateFlow, so clearing the card makes them re-check and lets
 * the next pending card appear. Dismissals are kept in an in-memory set keyed by class name; only
 * SlowStorageAccess can also be hidden permanently through a flag in local storage.
 */
package galnenor.design.ui.viewmodels

import android.content.Context
import androidx.annotation.ColorInt
import androidx.lifecycle.viewModelScope
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import galnenor.base.data.storage.PrefStorageKeyData
import galnenor.base.ui.getButtonLabelStringRes
import galnenor.base.ui.getColorFromResources
import galnenor.base.ui.getDescriptionStringRes
import galnenor.base.ui.getTitleStringRes
import galnenor.base.ui.handleSubscribePromotionDismissClick
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.base.ui.util.getThemeColor
import galnenor.data.storage.SetIsMovingDirectoryEnabledUseCase
import galnenor.design.R
import galnenor.design.domain.usecase.GetLatestUnsavedProjectUseCase
import galnenor.domain.model.SubscriptionPromotionArea
import galnenor.domain.model.SubscriptionPromotionState
import galnenor.domain.repository.SubscriptionPromotionRepository
import galnenor.domain.storage.LocalStorage
import galnenor.domain.store.AppUpdateUseCase
import galnenor.domain.usecase.GetConflictingSettingsUseCase
import galnenor.domain.util.pairMerge

/**
 * Callers interact through backClicked, closeClicked, slowStorageButtonClicked and
 * subscriptionPromotionDismissed; all card selection happens inside the ViewModel.
 */
class InformCardViewModel(
    private val getLatestUnsavedProjectUseCase: GetLatestUnsavedProjectUseCase,
    private val getConflictingSettingsUseCase: GetConflictingSettingsUseCase,
    private val getAppUpdateUseCase: AppUpdateUseCase,
    private val isMovingDirectoryEnabledUseCase: SetIsMovingDirectoryEnabledUseCase,
    private val subscriptionPromotionRepository: SubscriptionPromotionRepository,
    localStorage: LocalStorage,
) : GalnenorStateViewModel<InformCardViewModel.State>(InformCardViewModel.State()) {
    // this set is used to track dismissed information, so they won't be displayed again
    private val dismissedInformation = mutableSetOf<String>()

    // persisted in local storage under the IsFastStorageDismissed key
    private var isFastStorageDismissed: Boolean by PrefStorageKeyData.IsFastStorageDismissed.let<PrefStorageKeyData.IsFastStorageDismissed, ReadWriteProperty<Any?, Boolean>> { keyData ->
        val key = keyData.key
        // Passed to getData as the fallback value for this key.
        val defaultValue = keyData.defaultValue
        object : ReadWriteProperty<Any?, Boolean> {
            /**
             * The getter and setter go to localStorage on every access, with no cached copy, so
             * each observer emission sees the latest stored value.
             */
            override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
                localStorage.getData(key, Boolean::class.javaObjectType, defaultValue) as Boolean

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
                localStorage.setData(key, Boolean::class.javaObjectType, value)
            }
        }
    }

    /**
     * checkUnsavedProject runs synchronously before the IO observers start and before any debounce
     * expires, so an unsaved project card takes the empty slot first and the other cards wait
     * until it is closed.
     */
    init {
        checkUnsavedProject()
        observeConflictsWarning()
        observeAppUpdate()
        observeSubscriptionPromotion()
    }

    /**
     * Any non-null result from execute shows the card; the returned project itself is not kept.
     */
    private fun checkUnsavedProject() {
        getLatestUnsavedProjectUseCase.execute()
            ?.also { setState { copy(information = State.Information.UnsavedProject) } }
    }

    /**
     * The key is the class simple name, so every SubscribePromotion instance shares one entry
     * whatever promotion state it carries.
     */
    private fun State.Information.isInformDismissed() =
        this.javaClass.simpleName in dismissedInformation

    private fun observeAppUpdate() {
        // Because stateFlow is combined in, this re-runs whenever the card changes as well as when
        // an update arrives; debounce(300) acts only on a pair that stays unchanged for 300 ms.
        viewModelScope.launch(Dispatchers.IO) {
            combine(getAppUpdateUseCase.appUpdate, stateFlow) { appUpdate, state ->
                appUpdate to state
            }.debounce(300)
                .collect { (appUpdate, state) ->
                    if (
                        state.information == null && appUpdate != null &&
                        !State.Information.AppUpdate.isInformDismissed()
                    )
                        // Set only into an empty slot, so an update never replaces a card that is
                        // already showing.
                        setState { copy(information = State.Information.AppUpdate) }
                }
        }
    }

    private fun observeConflictsWarning() {
        viewModelScope.launch(Dispatchers.IO) {
            // The same scheme with a 200 ms debounce; settings are re-evaluated every time the
            // card is cleared.
            combine(getConflictingSettingsUseCase.execute(), stateFlow) { settings, state ->
                settings to state
            }.debounce(200)
                .collect { (settings, state) ->
                    if (state.information == null) {
                        // Branch order sets priority: with high contrast and slow storage both
                        // true, HighContrastFonts shows first, and SlowStorageAccess can appear
                        // only after that card has been dismissed.
                        when {
                            settings.isHighContrastEnabled && !State.Information.HighContrastFonts.isInformDismissed() -> setState {
                                copy(
                                    information = State.Information.HighContrastFonts
                                )
                            }

                            // Read from local storage on each emission, so a hide-forever choice
                            // also suppresses this card in later ViewModel instances.
                            !isFastStorageDismissed &&
                                    settings.isSlowPerformanceStorage &&
                                    !State.Information.SlowStorageAccess.isInformDismissed() -> setState {
                                copy(
                                    information = State.Information.SlowStorageAccess
                                )
                            }
                        }
                    }
                }
        }
    }

    private fun observeSubscriptionPromotion() {
        viewModelScope.launch(Dispatchers.IO) {
            pairMerge(subscriptionPromotionRepository.getPromotionState(SubscriptionPromotionArea.Design), stateFlow)
                .transformLatest {
                    // transformLatest cancels this wait when a newer pair arrives, so a non-null
                    // promotion is emitted only after 500 ms with no new promotion or state; a
                    // null promotion passes through at once and is then filtered out below.
                    if (it.first != null) delay(500)
                    emitAll(
                        flowOf(
                            (it.first?.let { state ->
                                State.Information.SubscribePromotion(state)
                            }) to it.second
                        )
                    )
                }
                .collect { (promotion, state) ->
                    if (state.information == null && promotion != null && !promotion.isInformDismissed())
                        setState { copy(information = promotion) }
                }
        }
    }

    /**
     * Reads currentState, so it must run before setState clears the card, which is the order both
     * click handlers use. With no card showing, nothing is recorded; hideForever only has an
     * effect for SlowStorageAccess.
     */
    private fun setSettingsConflictDismiss(hideForever: Boolean) {
        currentState.information?.let { info ->
            dismissedInformation += info.javaClass.simpleName
            if (info is State.Information.SlowStorageAccess && hideForever) {
                isFastStorageDismissed = true
            }
        }
    }

    /**
     * Toggles the card: with an AppUpdate card showing, one press records it as dismissed and
     * clears the slot; a second press on the empty slot shows CloseApproval.
     */
    fun backClicked(hideForever: Boolean) {
        setSettingsConflictDismiss(hideForever)
        setState {
            copy(information = if (information == null) State.Information.CloseApproval else null)
        }
    }

    /**
     * Always clears the slot, after which the observers may show the next eligible card.
     */
    fun closeClicked(hideForever: Boolean) {
        setSettingsConflictDismiss(hideForever)
        setState {
            copy(information = null)
        }
    }

    /**
     * Only enables the moving directory; the card stays until it is closed.
     */
    fun slowStorageButtonClicked() {
        isMovingDirectoryEnabledUseCase.execute(true)
    }

    /**
     * Dismissal goes through the repository helper and is not added to dismissedInformation, so
     * whether a promotion returns depends on what the repository emits next.
     */
    fun subscriptionPromotionDismissed(information: State.Information.SubscribePromotion) {
        information.subscriptionPromotionState.handleSubscribePromotionDismissClick(
            SubscriptionPromotionArea.Design,
            subscriptionPromotionRepository
        )
        setState {
            copy(information = null)
        }
    }

    /**
     * A null information means no card is shown.
     */
    data class State(val information: Information? = null) {
        /**
         * The text fields are string resource ids, and a null description or neutralButtonText
         * means that element is absent.
         */
        sealed class Information {
            abstract val title: Int
            abstract val description: Int?
            abstract val actionButtonText: Int
            abstract val neutralButtonText: Int?
            abstract val type: InformType
            /**
             * Among the cards defined here, only SlowStorageAccess overrides this to true,
             * matching the one hide-forever case in setSettingsConflictDismiss.
             */
            open val canHideForEver: Boolean = false

            data object UnsavedProject : Information() {
                override val title = R.string.unsaved_project_title
                override val description = R.string.unsaved_project_description
                override val actionButtonText = R.string.restore_unsaved_project
                override val neutralButtonText = R.string.remove_unsaved_project
                override val type = InformType.Primary
            }

            /**
             * Title, description and button label are resolved once, at construction, from the
             * promotion state passed in.
             */
            data class SubscribePromotion(val subscriptionPromotionState: SubscriptionPromotionState) :
                Information() {
                override val title = subscriptionPromotionState.getTitleStringRes()

                override val description = subscriptionPromotionState.getDescriptionStringRes()

                override val actionButtonText = subscriptionPromotionState.getButtonLabelStringRes()

                /**
                 * Nothing in this ViewModel assigns it, so a promotion card has no neutral button.
                 */
                override var neutralButtonText: Int? = null
                    private set
                override val type: InformType = InformType.Primary
            }

            data object CloseApproval : Information() {
                override val title = R.string.exit_design_screen_title
                override val description = R.string.exit_design_screen_description
                override val actionButtonText = R.string.exit
                override val neutralButtonText = R.string.save_photo
                override val type: InformType = InformType.Warning
            }

            data object AppUpdate : Information() {
                override val title = R.string.new_galnenor_arrived
                override val description: Int? = null
                override val actionButtonText = R.string.update
                override val neutralButtonText = R.string.later
                override val type = InformType.Primary
            }

            data object SlowStorageAccess : Information() {
                override val title = R.string.improve_galnenor_performance_title
                override val description = R.string.improve_galnenor_performance_description
                override val actionButtonText = R.string.move_new_files
                override val neutralButtonText: Int? = null
                override val type = InformType.Primary
                override val canHideForEver: Boolean = true
            }

            data object HighContrastFonts : Information() {
                override val title = R.string.high_contrast_fonts_title
                override val description = R.string.high_contrast_fonts_description
                override val actionButtonText = R.string.turn_off
                override val neutralButtonText: Int? = null
                override val type = InformType.Danger
            }
        }

        /**
         * color is a color resource id for every entry except Primary, which holds a theme
         * attribute id.
         */
        enum class InformType(val color: Int, val icon: Int) {
            Warning(R.color.orange_warning, R.drawable.ic_triangle_warning),
            Danger(R.color.red_danger, R.drawable.ic_times_hexagon),
            Primary(R.attr.colorSecondary, R.drawable.ic_inform_bold),
            Success(R.color.green_default, R.drawable.ic_check_bold);

            @ColorInt
            fun getThemeColor(context: Context): Int {
                return when (this) {
                    Primary -> context.getThemeColor(color)
                    else -> context.getColorFromResources(color)
                }
            }
        }
    }
}
