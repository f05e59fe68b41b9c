/*
 * Orders elements by the id of the View held as each Pair's second value; any other element type
 * makes the casts throw.
 */
package galnenor.design.ui

import android.view.View

class BringLayersFrontComparator<T> : Comparator<T> {
    override fun compare(first: T?, second: T?): Int {
        return compareValues(
            ((first as Pair<*, *>).second as View).id,
            ((second as Pair<*, *>).second as View).id
        )
    }

}
