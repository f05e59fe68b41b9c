/*
 * Defines the two constants DesignAd and InformCard, with no behavior attached.
 */
package galnenor.design.ui

enum class DesignActivityObservers {
    DesignAd, InformCard
}
