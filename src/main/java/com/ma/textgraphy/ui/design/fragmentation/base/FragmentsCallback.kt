/*
 * Implementers may override onBackPressed; by default it returns false.
 */
package com.ma.textgraphy.ui.design.fragmentation.base

interface FragmentsCallback {
    fun onBackPressed():Boolean{
        return false}
}
