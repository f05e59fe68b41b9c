/*
 * DiffUtil callback base that also supplies the new list after diffing.
 */
package galnenor.base.ui.common.adapter

import androidx.recyclerview.widget.DiffUtil

abstract class GalnenorDiffCallback<T> : DiffUtil.Callback() {
    abstract fun updatedItems(): List<T>
}
