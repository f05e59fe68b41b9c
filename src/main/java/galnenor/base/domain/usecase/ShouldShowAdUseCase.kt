/*
 * Serves both the read side and the write side of the show-ad setting. The write side sets a local
 * flag that starts true. The read side combines that flag with the account's subscription state,
 * so ads show only for unsubscribed accounts while the flag stays true.
 */
package galnenor.base.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

import galnenor.domain.store.GetShouldShowAdUseCase
import galnenor.domain.store.SetShouldShowAdUseCase
import galnenor.domain.util.getGalnenorAccount

class ShouldShowAdUseCase: SetShouldShowAdUseCase, GetShouldShowAdUseCase {
    private val shouldShowAdFlow = MutableStateFlow(true)

    override fun execute(): Flow<Boolean> {
        return combine(
            getGalnenorAccount().accountFlow.flatMapLatest { account ->

                flowOf(account.level.isSubscribed())
            }, shouldShowAdFlow) { isSubscribed, shouldShowAd ->
            (!isSubscribed) && shouldShowAd
        }
    }

    override fun execute(shouldShow: Boolean) {
        shouldShowAdFlow.value = shouldShow
    }
}
