/*
 * Serializable holder for a list of SplashShimmerUiModel entries, so the whole list encodes as one
 * object.
 */
package galnenor.splash.presentation.model

import kotlinx.serialization.Serializable

@Serializable
data class SplashShimmersUiModel(
    val shimmers: List<SplashShimmerUiModel>,
)
