/*
 * Orders storage entries in ascending order of modifiedAt, so sorting with it puts the smallest
 * value first.
 */
package galnenor.service.services

import galnenor.data.storage.GalnenorStorage

internal class ModifiedAtComparator : Comparator<GalnenorStorage> {
    override fun compare(o1: GalnenorStorage, o2: GalnenorStorage): Int {
        return compareValues(o1.modifiedAt, o2.modifiedAt)
    }
}
