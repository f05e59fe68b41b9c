/*
 * Fetches unseen-badge counts for challenge and vitrine from the app API and hands them to
 * UpdatesBadgeDataStore. Last-seen ids and unseen counts persist in LocalStorage through four
 * property delegates. getBadges must run first: it creates the scope all coroutines here use,
 * emits the stored badges, then requests fresh counts whenever the connection reports connected.
 * Failures retry every five seconds; a success cancels the scope, ending retries and the
 * connection listener.
 */
package galnenor.service.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import galnenor.base.di.SharedPrefModule
import galnenor.base.domain.exception.traceErrorException
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.onFailure
import galnenor.base.domain.usecase.onSuccess
import galnenor.base.domain.usecase.logApiResponseFailure
import galnenor.domain.model.UpdateBadgeType
import galnenor.domain.storage.LocalStorage
import galnenor.domain.store.GetInternetConnectionUseCase
import galnenor.domain.store.UpdatesBadgeDataStore
import galnenor.service.domain.UpdateBadgeRepository
import retrofit2.HttpException

internal class RemoteUpdateBadgeRepository(
    private val appApi: AppApi,
    @SharedPrefModule private val localStorage: LocalStorage,
    private val updatesBadgeDataStore: UpdatesBadgeDataStore,
    private val getInternetConnectionUseCase: GetInternetConnectionUseCase
) : UpdateBadgeRepository, CoroutineScope {
    /**
     * Set only by createCoroutineContext; reading coroutineContext before getBadges runs throws
     * because this is still uninitialized.
     */
    private lateinit var coroutineScope: CoroutineScope

    private var challenge: Int by ChallengeSeenDelegate(
        localStorage = localStorage, defaultValue = 0, key = "challenge_seen"
    )
    private var vitrine: Int by VitrineSeenDelegate(
        localStorage = localStorage, defaultValue = 0, key = "vitrine_seen"
    )
    private var challengeUnseen: Int by ChallengeUnseenDelegate(
        localStorage = localStorage, defaultValue = 0, key = "challenge_unseen"
    )
    private var vitrineUnseen: Int by VitrineUnseenDelegate(
        localStorage = localStorage, defaultValue = 0, key = "vitrine_unseen"
    )

    override val coroutineContext: CoroutineContext get() = coroutineScope.coroutineContext

    /**
     * Built from storage on first access only, so later writes to the delegates do not change this
     * list.
     */
    private val updateBadges: List<UpdateBadgeType> by lazy {
        listOf(
            UpdateBadgeType.Vitrine(
                latestId = vitrine, badgeCount = vitrineUnseen
            ), UpdateBadgeType.Challenge(
                latestId = challenge, badgeCount = challengeUnseen
            )
        )
    }

    private fun createCoroutineContext(job: Job) {
        // Job(job) is a child of the caller's job, so cancelling that job also stops this scope,
        // while cancelling this scope leaves the caller's job running.
        coroutineScope = CoroutineScope(Dispatchers.IO + Job(job))
    }

    private fun getUpdateBadge() {
        // Stops the retry chain once the scope has been cancelled, for instance after a success.
        if (!isActive) return
        launch(Dispatchers.IO) {
            val result: GalnenorResult<List<UpdateBadgeType>> = try {
                // Sends the stored last-seen ids; the returned counts are saved as unseen before
                // being mapped.
                val updatedBadges = appApi.getAppBadges(challenge, vitrine)
                challengeUnseen = updatedBadges.challenge
                vitrineUnseen = updatedBadges.vitrine
                val badges = updatedBadges.mapToBadgeUpdate(challenge, vitrine)
                GalnenorResult(badges)
            } catch (exception: Throwable) {
                exception.printStackTrace()
                // Every failure prints its trace, but only non-HTTP errors go to
                // logApiResponseFailure.
                if (exception !is HttpException) logApiResponseFailure(exception.message)
                GalnenorResult(exception.traceErrorException())
            }
            result.onSuccess { badges ->
                updatesBadgeDataStore.badgesRetrieved(badges)
                coroutineScope.cancel()
            }
            // Retry after a short pause while the request keeps failing
            result.onFailure {
                delay(5_000)
                getUpdateBadge()
            }
        }
    }

    override fun getBadges(job: Job) {
        // Later calls keep the first scope and ignore the passed job.
        if (!::coroutineScope.isInitialized) createCoroutineContext(job)
        updatesBadgeDataStore.badgesRetrieved(updateBadges)
        launch(Dispatchers.IO) {
            getInternetConnectionUseCase.connectionFlow.collect { connectionStatus ->
                if (connectionStatus.isConnected) getUpdateBadge()
            }
        }
    }

    override fun updateChallengeLastId(lastId: Int) {
        challenge = lastId
    }

    override fun updateVitrineLastId(lastId: Int) {
        vitrine = lastId
    }
}
