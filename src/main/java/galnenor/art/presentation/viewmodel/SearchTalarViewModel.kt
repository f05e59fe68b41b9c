/*
 * Runs a debounced user search. searchTextChanged pushes typed text into a state flow and updates
 * params.query and isStringLimited. The collector started in init waits for 500 ms of quiet,
 * resets users to ReadyToInitialFetch, then logs an analytics event and searches when the trimmed
 * text has two or more characters. searchTalarUsers hands the current users data to
 * runPaginateExecutable, which calls the search use case and writes the result back into State.
 * Until setParams has run, shouldLoadUsers blocks every search, and refreshSearch, reloadClicked
 * and networkIsConnected all re-enter that same path.
 */
package galnenor.art.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import galnenor.analytics.AnalyticsEventType
import galnenor.analytics.events.TalarSearchEvent
import galnenor.analytics.services.AnalyticsService
import galnenor.art.domain.model.TalarUserBrief
import galnenor.art.domain.usecase.SearchTalarUseCase
import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.domain.ReadyToInitialFetch
import galnenor.base.domain.isFailed
import galnenor.base.domain.isLoading
import galnenor.base.ui.common.viewmodel.GalnenorNetworkStateViewModel
import galnenor.base.ui.util.runPaginateExecutable
import galnenor.domain.store.GetInternetConnectionUseCase

internal const val MinSearchTextLen = 2

class SearchTalarViewModel(
    private val getVitrineProductsUseCase: SearchTalarUseCase,
    getInternetConnectionUseCase: GetInternetConnectionUseCase,
    private val analyticsServices: AnalyticsService
) : GalnenorNetworkStateViewModel<SearchTalarViewModel.State>(
    initialState = State(users = ReadyToInitialFetch(0, 0)),
    getInternetConnectionUseCase
) {

    /**
     * Assigned by the first setParams call and then updated by searchTextChanged. Its page and
     * limit seed every ReadyToInitialFetch reset.
     */
    private lateinit var params: SearchTalarParams

    /**
     * The initial empty value is skipped by drop(1) in observeSearchText.
     */
    private val searchText= MutableStateFlow("")

    /**
     * isStringLimited is true while the trimmed text is shorter than two characters, and that
     * includes the initial empty text.
     */
    data class State(
        val users: ContinuousDeferredData<List<TalarUserBrief>>,
        val isStringLimited:Boolean=true
    )

    init {
        observeSearchText()
    }

    private fun observeSearchText() {
        viewModelScope.launch(Dispatchers.IO) {
            // debounce(500) emits only text that stayed unchanged for 500 ms. Typing "ab" and then
            // "abc" quickly triggers a single search, for "abc".
            searchText
                .drop(1)
                .debounce(500)
                .collect{text->
                    setState {
                        it.copy(
                            users = ReadyToInitialFetch(params.page, params.limit)
                        )
                    }
                    // The check uses trimmed text. " a " trims to "a", which has length 1, so it
                    // only resets the list. " ab" trims to "ab", so it is logged and searched.
                    if (text.isNotEmpty()&&text.trim().length >= 2) {
                        analyticsServices.logEvent(
                            AnalyticsEventType.TalarSearch, TalarSearchEvent(
                                query = text.trim()
                            )
                        )
                        searchTalarUsers()
                    }
                }
        }
    }

    internal fun searchTalarUsers() {
       // Nothing is launched when params is unset or the query has fewer than two characters.
       if(!shouldLoadUsers()){
           return
       }
        viewModelScope.launch(Dispatchers.IO) {
            // Starts from the current users value. runPaginateExecutable supplies page and limit
            // to action and passes its outcome to function. A null query is sent as an empty
            // string.
            currentState.users.runPaginateExecutable(
                action = { page, limit ->
                    getVitrineProductsUseCase.execute(
                        page = page, perPage = limit, query = params.query ?: ""
                    )
                }, function = {
                    setState { state ->
                        state.copy(
                            users = it
                        )
                    }
                })
        }
    }

    private fun shouldLoadUsers(): Boolean {
        if (!::params.isInitialized) {
            return false
        }
        // A missing query is allowed; a present one needs at least two characters
        val query = params.query
        if (query != null && query.length < 2) {
            return false
        }

        return true
    }

    override fun networkIsConnected() {
        // Only a failed load is retried when connectivity returns. Loaded or loading data is left
        // as is.
        if (currentState.users.isFailed()) {
            reloadClicked()
        }
    }

    fun refreshSearch(){
        // Ignored while a load is running, so a second concurrent request is not started.
        if(currentState.users.isLoading()){
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The reset makes runPaginateExecutable start again from params.page and params.limit.
            setState {
                it.copy(
                    users = ReadyToInitialFetch(params.page, params.limit)
                )
            }
            searchTalarUsers()
        }
    }

    fun reloadClicked() {
        searchTalarUsers()
    }

    fun searchTextChanged(text: String) {
        // Captured before the flow is updated, so the state update below can tell whether the text
        // really changed.
        val oldText = searchText.value
        searchText.value = text
        // params.query keeps the raw, untrimmed text, and that is what searchTalarUsers sends and
        // checks.
        params = params.copy(query = text)
        viewModelScope.launch(Dispatchers.IO) {
            setState {
               val isStringLimited= text.trim().length < 2
               val  state= it.copy(
                      users = if (oldText != text) {
                          ReadyToInitialFetch(
                              params.page,
                              params.limit
                          )
                      } else {
                          it.users
                      }, isStringLimited = isStringLimited
                  )
                state
            }


        }
    }

    fun setParams(params: SearchTalarParams) {
        // Only the first call takes effect; later params never replace page or limit.
        if (!this::params.isInitialized){
            viewModelScope.launch(Dispatchers.IO) {

                setState {
                    it.copy(
                        users = ReadyToInitialFetch(params.page,params.limit)
                    )
                }
                // Assigned after the state reset and just before the first search. That search may
                // run with a null query, which shouldLoadUsers allows.
                this@SearchTalarViewModel.params=params
                searchTalarUsers()
            }
        }
    }

}
