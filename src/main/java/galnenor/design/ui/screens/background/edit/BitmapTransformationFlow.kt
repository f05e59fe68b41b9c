/*
 * Two states for a transformation: Loading always carries a null transformation, and Filter wraps
 * one that may itself be null. Callers can therefore read bitmapTransformation without checking
 * which state they have.
 */
package galnenor.design.ui.screens.background.edit

import galnenor.filters.contract.BitmapTransformation

sealed class BitmapTransformationFlow {
    abstract val bitmapTransformation: BitmapTransformation?
    data object Loading : BitmapTransformationFlow() {
        override val bitmapTransformation: BitmapTransformation? = null
    }

    data class Filter(override val bitmapTransformation: BitmapTransformation?) : BitmapTransformationFlow()
}
