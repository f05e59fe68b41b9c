/*
 * Lists the ad providers that an ad state can reference.
 */
package galnenor.domain.model

enum class AdProviderService {
    Tapsell,
    Adivery,
}
