/*
 * Builds selector screen state from a possibly null selector list by matching on key.
 */
package galnenor.feature.aida.ui.selector

import galnenor.feature.aida.domain.models.AidaModelRequirementsInputs
import galnenor.feature.aida.ui.selector.AidaOptionSelectorViewModel.State

internal fun List<AidaModelRequirementsInputs.Selector>?.toState(selector: String): State {
  // A null list or no matching key gives a default State with empty strings and no options.
  val item = this?.find { it.key == selector } ?: return State()
  return State(item.selectedItem?.key.orEmpty(), item.options, item.title)
}
