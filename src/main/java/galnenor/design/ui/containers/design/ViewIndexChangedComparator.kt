/*
 * Orders mementos by ascending id; both arguments are cast to Memento.ViewIndexChanged, so any
 * other element type throws ClassCastException.
 */
package galnenor.design.ui.containers.design

import galnenor.design.domain.memento.Memento

class ViewIndexChangedComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues(
            (o1 as Memento.ViewIndexChanged).id,
            (o2 as Memento.ViewIndexChanged).id
        )
}
