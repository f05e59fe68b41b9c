/*
 * Maps an ad provider service to a layout resource id through DesignAdContainer's companion
 * lookup, and holds no state of its own.
 */
package galnenor.design.ui.containers.screens;

import galnenor.base.ui.ads.AdLayoutProvider;
import galnenor.domain.model.AdProviderService;

public final class DesignAdLayoutProvider implements AdLayoutProvider {
    @Override // galnenor.base.ui.ads.AdLayoutProvider
    public final int invoke(AdProviderService adProviderService) {
        return DesignAdContainer.Companion.getProviderLayoutId(adProviderService);
    }
}
