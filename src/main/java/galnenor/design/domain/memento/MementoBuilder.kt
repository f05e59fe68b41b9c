/*
 * Declares one way to build a memento from a view.
 */
package galnenor.design.domain.memento

import android.view.View

interface MementoBuilder {
    fun buildMemento(view: View): Memento?
}
