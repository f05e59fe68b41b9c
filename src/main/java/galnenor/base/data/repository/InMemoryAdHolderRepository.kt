/*
 * Counts, per ad holder type, how many video ads have been shown, kept only in memory.
 * videoAdShown bumps the count in a shared StateFlow map, and videoAdShownCount exposes one type's
 * count from that map as a Flow.
 */
package galnenor.base.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import galnenor.base.domain.usecase.AdHolderRepository
import galnenor.base.ui.common.fragment.AdHolderType

class InMemoryAdHolderRepository : AdHolderRepository {

  /**
   * Only types that have had at least one video ad shown are present; a missing type reads as 0.
   */
  private val adShownStateFlow = MutableStateFlow<Map<AdHolderType, Int>>(emptyMap())

  override fun videoAdShown(adHolderType: AdHolderType) {
    // Builds a new map rather than mutating the old one, so the StateFlow sees a changed value and
    // emits it. Example: {A=2} with type B gives {A=2, B=1}.
    val updatedMap = adShownStateFlow.value.toMutableMap().apply {
      if (get(adHolderType) == null)
        put(adHolderType, 0)
    }.mapValues { (type, count) ->
      if (type == adHolderType) {
        count + 1
      } else {
        count
      }
    }
    adShownStateFlow.value = updatedMap
  }

  /**
   * Any change to the map re-emits this type's count, even when only another type changed.
   */
  override fun videoAdShownCount(adHolderType: AdHolderType): Flow<Int> =
    adShownStateFlow.flatMapLatest { map -> flowOf(map[adHolderType] ?: 0) }

}
