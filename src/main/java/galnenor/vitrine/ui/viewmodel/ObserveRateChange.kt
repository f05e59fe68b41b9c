package galnenor.vitrine.ui.viewmodel

import kotlinx.coroutines.flow.filter
import galnenor.base.domain.map
import galnenor.base.domain.onRetrieve
import galnenor.vitrine.domain.UserComment

// Puts the user's new rate and comment into the loaded product.
internal fun VitrineProductViewModel.observeRateChange() {
    runOnIO {
        getRateChangedUseCase()
            .filter { (contentId, _) -> contentId == productId }
            .collect { newRate ->
                currentState.onRetrieve {
                    setState {
                        currentState.map {
                            // Only comment is replaced; every other field keeps its current
                            // value.
                            it.copy(
                                comment = UserComment(
                                    rate = newRate.rate,
                                    comment = newRate.comment.orEmpty()
                                )
                            )
                        }
                    }
                }
            }
    }
}
