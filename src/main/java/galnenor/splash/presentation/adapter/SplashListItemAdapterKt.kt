/*
 * Integer view-type ids produced by getItemViewType and matched in onCreateViewHolder.
 */
@file:JvmName("SplashListItemAdapterKt")

package galnenor.splash.presentation.adapter

const val ItemList = 0
const val ItemBanner = 1
const val ItemBanners = 2
