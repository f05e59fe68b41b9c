package com.ma.textgraphy

import android.content.Context

/**
 * The first version's name for the application's context (the second version calls it
 * Application.getContext()), for code that has no context at hand.
 */
object G {
    @JvmStatic
    val context: Context
        get() = Application.context!!
}
