package galnenor.base.ui.ads

import androidx.annotation.LayoutRes
import galnenor.domain.model.AdProviderService

/**
 * The native ad layout to inflate for the ad network that serves the ad.
 */
fun interface AdLayoutProvider {
    @LayoutRes
    fun invoke(provider: AdProviderService): Int
}
