/*
 * Ranks users as Bronze, Silver or Golden, and only Golden counts as subscribed.
 */
package galnenor.domain.model

enum class UserLevel {
    Bronze,
    Silver,
    Golden;

    fun isSubscribed(): Boolean = this == Golden
}
