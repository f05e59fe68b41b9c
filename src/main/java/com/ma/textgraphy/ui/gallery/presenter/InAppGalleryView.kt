/*
 * Lists the commands the presenter issues to the gallery screen: toolbar icon and title, arrow and
 * list animations, loading and list visibility, app bar expansion, active directory highlight,
 * launching intents and returning a result. It also receives the listed gallery data.
 */
package com.ma.textgraphy.ui.gallery.presenter

import android.content.Intent
import android.content.res.Resources

import androidx.annotation.DrawableRes

interface InAppGalleryView : GalleryAdapterContract, ToolbarContract {
    val activityResources: Resources
    fun setToolbarNavigationIcon(@DrawableRes drawable: Int)
    fun animateArrow(degree: Float, duration: Int)
    fun animateRecyclerView(duration: Int, isItemsVisible: Boolean)
    fun toggleLoadingVisibility(show: Boolean)
    fun toggleRecyclerViewVisibility(show: Boolean)
    fun expandAppBar()
    fun onActiveDirectoriesItemChange(position: Int)
    fun onToolbarClick()
    fun launchIntent(intent: Intent)
    fun resultResponse(resultCode: Int, data: Intent)
    fun scrollRecyclerView()
}
