/*
 * Declares a single setter for the toolbar title, which may be null.
 */
package com.ma.textgraphy.ui.gallery.presenter

interface ToolbarContract {
    fun setToolbarTitle(string: String?)
}
