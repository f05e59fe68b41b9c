/*
 * Decides, per promotion area, which subscription promotion to show, and remembers which one the
 * user dismissed. Each area's last dismissed state is persisted in LocalStorage as an "<area> X
 * <stateId>" string along with the dismissal time, and is mirrored in currentStateFlow as an
 * area-to-stateId map. getPromotionState combines the account flow, that map and the feature
 * config to pick a state, hiding one whose stateId matches the dismissed entry. promotionDismissed
 * writes both storage values and the map, so getPromotionState flows that are already being
 * collected re-evaluate.
 */
package galnenor.base.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import galnenor.base.data.storage.PrefStorageKeyData
import galnenor.domain.model.SubscriptionPromotionArea
import galnenor.domain.model.SubscriptionPromotionArea.Account
import galnenor.domain.model.SubscriptionPromotionArea.Design
import galnenor.domain.model.SubscriptionPromotionArea.Splash
import galnenor.domain.model.SubscriptionPromotionArea.Vitrine
import galnenor.domain.model.SubscriptionPromotionState
import galnenor.domain.model.SubscriptionPromotionState.NoAccount
import galnenor.domain.repository.SubscriptionPromotionRepository
import galnenor.domain.storage.LocalStorage
import galnenor.domain.usecase.GetFeatureConfigsUseCase
import galnenor.domain.util.galnenorAccount
import galnenor.domain.util.tripleCombine

private const val delimiter = " X "

class SubscriptionPromotionRepositoryImp(
    localStorage: LocalStorage,
    private val getFeatureConfigsUseCase: GetFeatureConfigsUseCase,
) : SubscriptionPromotionRepository {
    
    /**
     * Holds the stored dismissal string for the area; getPromotionState sets it to null once the
     * interval has elapsed.
     */
    private var currentStateSplash by SplashDismissStateDelegate(
        localStorage, PrefStorageKeyData.SubscriptionPromotionSplashDismissState.key,
        PrefStorageKeyData.SubscriptionPromotionSplashDismissState.defaultValue
    )
    private var currentStateDesign by DesignDismissStateDelegate(
        localStorage, PrefStorageKeyData.SubscriptionPromotionDesignDismissState.key,
        PrefStorageKeyData.SubscriptionPromotionDesignDismissState.defaultValue
    )
    private var currentStateAccount by AccountDismissStateDelegate(
        localStorage, PrefStorageKeyData.SubscriptionPromotionAccountDismissState.key,
        PrefStorageKeyData.SubscriptionPromotionAccountDismissState.defaultValue
    )
    private var currentStateVitrine by VitrineDismissStateDelegate(
        localStorage, PrefStorageKeyData.SubscriptionPromotionVitrineDismissState.key,
        PrefStorageKeyData.SubscriptionPromotionVitrineDismissState.defaultValue
    )
    
    /**
     * Dismissal times in epoch milliseconds; they are written on each dismissal and never cleared
     * here, so they keep driving the interval check.
     */
    private var latestVitrineTime by LatestVitrineTimeDelegate(
        localStorage, PrefStorageKeyData.LatestVitrineSubscriptionPromotionTime.key,
        PrefStorageKeyData.LatestVitrineSubscriptionPromotionTime.defaultValue
    )
    private var latestSplashTime by LatestSplashTimeDelegate(
        localStorage, PrefStorageKeyData.LatestSplashSubscriptionPromotionTime.key,
        PrefStorageKeyData.LatestSplashSubscriptionPromotionTime.defaultValue
    )
    private var latestDesignTime by LatestDesignTimeDelegate(
        localStorage, PrefStorageKeyData.LatestDesignSubscriptionPromotionTime.key,
        PrefStorageKeyData.LatestDesignSubscriptionPromotionTime.defaultValue
    )
    private var latestAccountTime by LatestAccountTimeDelegate(
        localStorage, PrefStorageKeyData.LatestAccountSubscriptionPromotionTime.key,
        PrefStorageKeyData.LatestAccountSubscriptionPromotionTime.defaultValue
    )
    
    /**
     * Seeded from storage at construction, then kept in step by getPromotionState's reset and by
     * promotionDismissed.
     */
    private val currentStateFlow = MutableStateFlow(areaStateMap())
    
    /**
     * Reads all four stored strings and keeps those that parse, keyed by the area name inside the
     * string; for example, "Vitrine X 2" becomes Vitrine to 2.
     */
    private fun areaStateMap() = listOf(
        currentStateSplash, currentStateDesign,
        currentStateAccount, currentStateVitrine
    ).map { string ->
        string?.toState()
    }.mapNotNull { it }.toMap()
    
    
    // Parses a stored "<area name> X <state id>" value; null if it is malformed.
    private fun String.toState() = runCatching {
        // status.first() must exactly match a SubscriptionPromotionArea name and status[1] must be
        // an integer; any further " X " segments are ignored.
        val status = split(" X ")
        
        SubscriptionPromotionArea.valueOf(status.first()) to status[1].toInt()
    }.getOrNull()
    
    
    /**
     * True only when the area has a stored dismissal time, the config gives an interval, and at
     * least that many milliseconds have passed. For example, dismissed at 10000 with interval
     * 5000, a call at 15000 gives 5000 >= 5000, so it is true.
     */
    private fun shouldResetIntervals(area: SubscriptionPromotionArea): Boolean {
        val latestTime = when (area) {
            Splash -> latestSplashTime
            Design -> latestDesignTime
            Account -> latestAccountTime
            Vitrine -> latestVitrineTime
        } ?: return false
        val interval = getFeatureConfigsUseCase.execute().value.subscribePromotion.promoteInterval
            ?: return false
        return System.currentTimeMillis() - latestTime >= interval
    }
    
    /**
     * The reset check runs once, when this is called, not on each emission of the returned flow.
     */
    override fun getPromotionState(area: SubscriptionPromotionArea): Flow<SubscriptionPromotionState?> {
        if (shouldResetIntervals(area)) {
            when (area) {
                Splash -> currentStateSplash = null
                Design -> currentStateDesign = null
                Account -> currentStateAccount = null
                Vitrine -> currentStateVitrine = null
            }
            // Rebuilds the map from storage so the cleared area's entry is gone and its state can
            // show again.
            currentStateFlow.value = areaStateMap()
        }
        // Recomputes whenever the account, the dismissal map or the feature config emits.
        return tripleCombine(
            galnenorAccount.accountFlow,
            currentStateFlow,
            getFeatureConfigsUseCase.execute().map { it.subscribePromotion }
        ).flatMapLatest { (accountState, areaMap, config) ->
            val active = when (area) {
                Splash -> config.splash
                Design -> config.design
                Account -> config.account
                Vitrine -> config.vitrine
            }
            val subscriptionState = accountState.user
                ?.premiumAccount?.subscriptionDays
            // Branch order matters: 1 to 3 remaining days comes before the ended case and the
            // no-account case. More than 3 days, a negative count, or a user without a premium
            // account gives null.
            val newState = when {
                !active -> null
                subscriptionState != null && subscriptionState in (1..3) ->
                    SubscriptionPromotionState.LowSubscription(subscriptionState)
                
                // Reaching 0 here requires the user and premiumAccount read above to be non-null.
                subscriptionState == 0 ->
                    SubscriptionPromotionState.SubscriptionEnded(accountState.user!!.premiumAccount!!.everSubscribed)
                
                accountState.user == null -> NoAccount
                else -> null
            }
            // True when the area's dismissed stateId equals the new state's stateId, or when both
            // are null; either way the flow emits null. A dismissed state therefore stays hidden
            // until a different state arises or the interval reset clears it.
            val isRepeatedOrNull = newState?.stateId == areaMap[area]
            flowOf(if (newState != null && !isRepeatedOrNull) newState else null)
        }
    }
    
    override fun promotionDismissed(
        area: SubscriptionPromotionArea,
        state: SubscriptionPromotionState,
    ) {
        // Uses the format that toState parses; for example, area Splash with stateId 4 is stored
        // as "Splash X 4".
        val value = "${area.name} X ${state.stateId}"
        when (area) {
            Splash -> {
                currentStateSplash = value
                latestSplashTime = System.currentTimeMillis()
            }
            
            Design -> {
                currentStateDesign = value
                latestDesignTime = System.currentTimeMillis()
            }
            
            Account -> {
                currentStateAccount = value
                latestAccountTime = System.currentTimeMillis()
            }
            
            Vitrine -> {
                currentStateVitrine = value
                latestVitrineTime = System.currentTimeMillis()
            }
        }
        // Compare-and-set loop: if another thread changes the map between the read and the set,
        // compareAndSet fails and the update is redone on the fresh map, so neither change is
        // lost.
        while (true) {
            val value = currentStateFlow.value
            val newMap = value.filter {
                it.key != area
            } + mapOf(area to state.stateId)
            if (currentStateFlow.compareAndSet(value, newMap))
                return
        }
    }
}
