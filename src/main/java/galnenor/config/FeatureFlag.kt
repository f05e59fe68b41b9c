package galnenor.config

/**
 * Features this build ships behind a switch. A feature that also has a remote config runs only
 * when both are on.
 */
enum class FeatureFlag(val isEnabled: Boolean) {
    TalarSocialNetwork(true)
}
