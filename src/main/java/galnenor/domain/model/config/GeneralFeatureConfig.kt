/*
 * Wraps one on/off flag; FeatureConfigs uses it for talar.
 */
package galnenor.domain.model.config

data class GeneralFeatureConfig(val enabled: Boolean) {
    companion object {
        /**
         * Shared instance that FeatureConfigs uses as the talar default.
         */
        val disabled = GeneralFeatureConfig(false)
    }
}
