/*
 * Checks whether a name's lowercased text after the last dot is among the given extensions.
 */
@file:JvmName("FileUtilsKt")

package com.ma.textgraphy.helper.utils

fun String.filterFileName(extensions: Array<out String>): Boolean =
    extensions.contains(split(".")[split(".").size - 1].lowercase())
