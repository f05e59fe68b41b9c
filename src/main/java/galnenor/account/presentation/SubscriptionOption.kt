/*
 * Carries resource ids and the expanded state for one subscription option row.
 */
package galnenor.account.presentation

data class SubscriptionOption(
    val title: Int,
    val description: Int,
    val isExpanded: Boolean,
    val icon: Int,
    val iconColor: Int,
    val shapeColor: Int,
)
