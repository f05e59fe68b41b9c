/*
 * Collects posts from artUpdateUseCase and merges each non-null one into the current arts list via
 * model.map.
 */
package galnenor.art.presentation.viewmodel

import galnenor.base.domain.copy
import galnenor.base.domain.hasData

internal class ObserveArtDataStoreBlock(
  private val model: BaseUserPageViewModel
) {
  suspend operator fun invoke() {
    model.artUpdateUseCase()
      .collect { post ->
        post?.run {
          // Updates arriving before the arts list holds data are skipped, not queued.
          if (model.currentState.arts.hasData) {
            model.updateArts(
              model.currentState.arts.copy { _list ->
                model.map(_list, post)
              }
            )
          }
        }
      }
  }
}
