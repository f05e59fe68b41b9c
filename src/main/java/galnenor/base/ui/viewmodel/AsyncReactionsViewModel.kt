package galnenor.base.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.onFailure
import galnenor.base.domain.usecase.onSuccess
import galnenor.base.ui.common.viewmodel.GalnenorViewModel

/**
 * Abstract base class for handling asynchronous reactions, aka suspending functions and api requests,
 * in an expressive way. This class provides functionality to manage and queue requests
 * (`Request` objects) and their responses (mostly `GalnenorResult<Response>`).
 * This doesn't have any state reset mechanism.
 *
 * @param Request The type of the request object (or function arguments as a data class).
 * @param Response The type of the response object mostly as a class.
 *
 */
abstract class AsyncReactionsViewModel<Request, Response : Any> : GalnenorViewModel() {
    /**
     * A [MutableStateFlow] that holds a list of incoming `Request` objects.
     * These can be the incoming requests or the requests that can't be sent now and must be queued for later.
     */
    private val reactions: MutableStateFlow<List<Request>> = MutableStateFlow(listOf())

    /**
     * A [MutableStateFlow] that indicates whether new reaction requests can be sent.
     * This is later with combination of slots availability in [reactionsJobs],
     * help us for knowing whether a request can be send immediately or not.
     */
    private val canSendReaction: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Observes the state of [canSendReaction] and [reactions] flow states. If the requests can be send and
     * there's a potential slot available, then processes and initializes them into the [reactionsJobs] array.
     */
    private fun observeCanSendReaction() {
        viewModelScope.launch(Dispatchers.IO) {
            // transformLatest cancels a pending transform when a newer pair arrives, so only the
            // latest snapshot of flag and list picks which requests start.
            canSendReaction.combine(reactions) { canSend, reactions -> canSend to reactions }.transformLatest { (canSendReaction, reactions) ->
                emitAll(
                    if (canSendReaction) {
                        // Requests whose key already owns a slot are skipped, so one key never
                        // runs twice at once.
                        val filteredReactions = reactions.filter { request ->
                            request.let(::getKey) !in reactionsJobs.map { it?.first }
                        }.distinctBy(::getKey)
                        // With 4 slots, 1 busy and 5 eligible requests, 3 start now and 2 stay
                        // queued in reactions.
                        val availableSlots = reactionsJobs.count { it == null }
                        flowOf(filteredReactions.take(availableSlots))
                    } else flowOf(null)
                )
            }.collect { reactions ->
                reactions?.forEach { request ->
                    sendRequest(request)
                }
            }
        }
    }

    /**
     * An array with fixed size 4. Each item corresponds to a potential reaction that could be taking place.
     * Each slot can hold a pair of a key identifying the type of reaction and the job handling it.
     */
    private val reactionsJobs = arrayOfNulls<Pair<Any, Job>?>(4)

    /**
     * Runs after reactionsJobs is initialized because property initializers and init blocks
     * execute in declaration order.
     */
    init {
        observeCanSendReaction()
    }

    /**
     * A deterministic key for each [Request] object. This key can be a hash code or any other function that can assign
     * to each request its key. The [getKey] function used in [sendRequest] and [removeRequest] to assure the uniqueness
     * based on this key.
     */
    abstract fun getKey(item: Request): Any

    /**
     * The core functionality function. Implementations of this abstract function should define how a
     * particular request should be processed and returned as a [GalnenorResult].
     */
    abstract suspend fun reactionUseCase(request: Request): GalnenorResult<Response>

    /**
     * Removes a certain request from the [reactions] list.
     *
     * @param request The request to be removed.
     */
    private fun removeRequest(request: Request) {
        // Drops every queued request sharing this key, not only this instance.
        reactions.update { last -> last.filterNot { getKey(it) == getKey(request) } }
    }

    /**
     * Sends a request to the reaction handler. If a slot is available in [reactionsJobs] to handle the current event, it puts
     * the provided `Request` into that slot for future processing.
     * See [reactionUseCase] for actual implementation of how to process a [Request].
     * If no empty slot is found, it sets [canSendReaction] to false indicating no more requests can be accepted.
     *
     * @param request The request to be processed.
     */
    private fun sendRequest(request: Request) {
        // indexOfFirst returns -1 when no slot is free; takeIf turns that into null.
        val index: Int? = reactionsJobs.indexOfFirst { it == null }.takeIf {
            it in reactionsJobs.indices
        }
        index?.let { nonNullIndex ->
            val reactionJob = viewModelScope.launch(Dispatchers.IO, start = CoroutineStart.LAZY) {
                val result = reactionUseCase(request)
                result.onSuccess { response -> requestSucceed(request, response) }
                result.onFailure { requestFailed(request) }
                // The slot is freed before the request is removed, so the observer triggered by
                // the removal sees the free slot.
                reactionsJobs[nonNullIndex] = null
                removeRequest(request)
                // Removing the request has already changed reactions, which re-triggers the
                // observer to fill the freed slot.
                canSendReaction.value = true
            }
            reactionsJobs[nonNullIndex] = Pair(request.let(::getKey), reactionJob)
            reactionJob.start()
        } ?: run {
            // Set can send reaction to false if there's no empty available slot.
            canSendReaction.value = false
        }
    }

    /**
     * Called when a request has finished processing and succeed.
     */
    open fun requestSucceed(args: Request, response: Response) = Unit

    /**
     * Called when a request has finished processing and failed.
     */
    open fun requestFailed(args: Request) = Unit

    /**
     * Updates the reactions list with the given function, performing an atomic update.
     * @param action A lambda function that takes in the current list of reactions and returns a new list.
     */
    fun updateReactions(action: (List<Request>) -> List<Request>) {
        // Each update re-triggers the observer; a request whose key is already running waits until
        // that job finishes.
        this.reactions.update(action)
    }
}
