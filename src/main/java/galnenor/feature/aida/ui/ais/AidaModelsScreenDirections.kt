/*
 * Typed navigation actions out of the models screen, where each factory returns NavDirections
 * carrying an action id and an argument bundle. The details action stores the model id under the
 * key "id", and the photo-select action is delegated to the graph-wide directions.
 */
package galnenor.feature.aida.ui.ais

import android.os.Bundle
import androidx.navigation.NavDirections
import galnenor.feature.aida.AidaNavGraphDirections
import galnenor.feature.aida.R

class AidaModelsScreenDirections private constructor() {
  public data class ActionAidaModelsScreenToAidaModelDetailsScreen(
    public val id: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_aidaModelsScreen_to_aidaModelDetailsScreen

    /**
     * A fresh Bundle is built on each read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  public companion object {
    public fun actionAidaModelsScreenToAidaModelDetailsScreen(id: Long): NavDirections =
        ActionAidaModelsScreenToAidaModelDetailsScreen(id)

    public fun actionPhotoSelectScreenToMaskImageScreen(uri: String): NavDirections =
        AidaNavGraphDirections.actionPhotoSelectScreenToMaskImageScreen(uri)
  }
}
