/*
 * Defines the two view type values used by PaymentItemsAdapter.
 */
package galnenor.account.presentation.profile.adapter

internal const val ITEM_TYPE_DEFAULT = 0
const val ITEM_TYPE_HIGHLIGHT = 1
