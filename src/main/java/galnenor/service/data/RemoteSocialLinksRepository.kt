/*
 * Serves social-network link ids as a flow that first carries the values stored in LocalStorage
 * and later the list fetched from the API. Nine delegated properties persist one id per network,
 * and the cache flow starts from them. getSocialLinks must be called first, because it creates the
 * coroutine scope that every launch here depends on. It then starts a fetch each time the
 * connection flow reports a connection and returns the cache joined with a "retrieved" flag. A
 * successful fetch writes the ids back to storage and replaces the cache.
 */
package galnenor.service.data

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import galnenor.base.di.SocialLinksQualifier
import galnenor.base.domain.exception.traceErrorException
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.logApiResponseFailure
import galnenor.domain.model.ApiError
import galnenor.domain.model.SocialLink
import galnenor.domain.model.SocialLinkName
import galnenor.domain.storage.LocalStorage
import galnenor.domain.store.GetInternetConnectionUseCase
import galnenor.service.domain.SocialLinksRepository
import retrofit2.HttpException

class RemoteSocialLinksRepository(
    private val appApi: AppApi,
    @SocialLinksQualifier private val localStorage: LocalStorage,
    private val getInternetConnectionUseCase: GetInternetConnectionUseCase
) : SocialLinksRepository, CoroutineScope {

    companion object {
        private const val instagramKey = "instagram"
        private const val instagramDefaultValue = "sampleapp.app"

        private const val telegramKey = "telegram"
        private const val telegramDefaultValue = "sampleapp"

        private const val soroushKey = "soroush"
        private const val soroushDefaultValue = "sampleapp"

        private const val gapKey = "gap"
        private const val gapDefaultValue = "sampleapp"

        private const val rubikaKey = "rubika"
        private const val rubikaDefaultValue = "sampleapp"

        private const val aparatKey = "aparat"
        private const val aparatDefaultValue = "sampleapp"

        private const val youtubeKey = "youtube"
        private const val youtubeDefaultValue = ""

        private const val twitterKey = "twitter"
        private const val twitterDefaultValue = ""

        private const val facebookKey = "facebook"
        private const val facebookDefaultValue = ""
    }

    private fun createCoroutineContext(job: Job) {
        // Job(job) makes the scope's job a child of the caller's, so cancelling the caller's job
        // also cancels the fetch launched here.
        coroutineScope = CoroutineScope(Dispatchers.IO + Job(job))
    }

    private lateinit var coroutineScope: CoroutineScope

    /**
     * Reads the lateinit scope, so any use before getSocialLinks throws
     * UninitializedPropertyAccessException.
     */
    override val coroutineContext: CoroutineContext
    get() =  coroutineScope.coroutineContext


    /**
     * Each network has its own property; reading it queries storage and assigning it writes to
     * storage.
     */
    private var instagram by InstagramStoredProperty(localStorage , instagramKey, instagramDefaultValue)

    private var telegram by TelegramStoredProperty(localStorage , telegramKey, telegramDefaultValue)

    private var soroush by SoroushStoredProperty(localStorage , soroushKey, soroushDefaultValue)

    private var gap by GapStoredProperty(localStorage , gapKey, gapDefaultValue)

    private var rubika by RubikaStoredProperty(localStorage , rubikaKey, rubikaDefaultValue)

    private var aparat by AparatStoredProperty(localStorage , aparatKey, aparatDefaultValue)

    private var youtube by YoutubeStoredProperty(localStorage , youtubeKey, youtubeDefaultValue)

    private var twitter by TwitterStoredProperty(localStorage , twitterKey, twitterDefaultValue)

    private var facebook by FacebookStoredProperty(localStorage , facebookKey, facebookDefaultValue)

    /**
     * This is declared after the delegated properties because it reads them when the object is
     * built; declared earlier, those delegates would not yet be set.
     */
    private val socialLinksCache = MutableStateFlow(getLocalLinks().mapToSocialLinksModel())

    private val remoteLinksRetrieved = MutableStateFlow(false)

    /**
     * Entries whose id is empty are dropped from the list.
     */
    private fun getLocalLinks() = listOf(
        SocialLinksDto("instagram", instagram),
        SocialLinksDto("telegram", telegram),
        SocialLinksDto("soroush", soroush),
        SocialLinksDto("gap", gap),
        SocialLinksDto("rubika", rubika),
        SocialLinksDto("aparat", aparat),
        SocialLinksDto("youtube" , youtube),
        SocialLinksDto("twitter", twitter),
        SocialLinksDto("facebook", facebook),
    ).filter { it.id.isNotEmpty() }

    private suspend fun getRemoteLinks() {
        getInternetConnectionUseCase.connectionFlow
            .collect {
                // This skips only the current emission; collection goes on and ends only when the
                // enclosing coroutine is cancelled.
                if (this.coroutineScope.isActive.not()) return@collect
                with(it) {
                    if (isConnected) getRemoteSocialLinks()
                }
            }
    }

    private suspend fun getRemoteSocialLinks() {
        // Any throwable is caught and wrapped, so a failed request becomes a failed result and
        // does not end the collector.
        val remoteFuture: GalnenorResult<List<SocialLink>> = try {
            GalnenorResult(appApi.getSocialLinks().mapToSocialLinksModel())
        } catch (e: Throwable) {
            e.printStackTrace()
            if (e !is HttpException) logApiResponseFailure(e.message)
            GalnenorResult(traceErrorException(e))
        }
        if (remoteFuture.isSuccess) {
            (remoteFuture.value as List<SocialLink>).filter { it.id.isNotEmpty() }.also { list ->
                kotlin.run {
                    // A network missing from the response keeps its stored id; for example,
                    // Instagram stays "sampleapp.app" until the API supplies one.
                    list.find { it.name == SocialLinkName.Instagram }.also { instagram = it?.id ?: instagram }
                    list.find { it.name == SocialLinkName.Telegram }.also { telegram = it?.id ?: telegram }
                    list.find { it.name == SocialLinkName.Soroush }.also { soroush = it?.id ?: soroush }
                    list.find { it.name == SocialLinkName.Gap }.also { gap = it?.id ?: gap }
                    list.find { it.name == SocialLinkName.Rubika }.also { rubika = it?.id ?: rubika }
                    list.find { it.name == SocialLinkName.Aparat }.also { aparat = it?.id ?: aparat }
                    list.find { it.name == SocialLinkName.Youtube }.also { youtube = it?.id ?: youtube }
                    list.find { it.name == SocialLinkName.Twitter }.also { twitter = it?.id ?: twitter }
                    list.find { it.name == SocialLinkName.Facebook }.also { facebook = it?.id ?: facebook }
                }
                // The cache takes the remote list as returned, so networks absent from it drop out
                // even though their stored ids remain.
                socialLinksCache.value = list
                remoteLinksRetrieved.value = true
            }
        }
        // On an API error, wait and try again
        if (remoteFuture.value is ApiError) {
            // Waits 5000 ms, five seconds, and then retries by calling itself, for as long as the
            // error value persists.
            delay(5000)
            getRemoteSocialLinks()
        }
    }

    override fun getSocialLinks(job: Job): Flow<Pair<Boolean, List<SocialLink>>> {
        // Only the first call builds the scope; later calls reuse it and ignore their job.
        if (!::coroutineScope.isInitialized) createCoroutineContext(job)

        // Each call starts another collector of the connection flow.
        launch(Dispatchers.IO) {
            getRemoteLinks()
        }

        // Both inputs are StateFlows, so the first Pair comes out at once as (false, stored
        // links).
        return combine(socialLinksCache, remoteLinksRetrieved) { list, retrieved ->
            return@combine Pair(retrieved, list)
        }
    }
}
