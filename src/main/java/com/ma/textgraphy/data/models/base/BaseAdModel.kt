/*
 * Open base class that gives subclasses a mutable ad flag, false by default, and an optional ad
 * response id.
 */
package com.ma.textgraphy.data.models.base

open class BaseAdModel {
    var isAd = false
    var adResponseId: String? = null
}
