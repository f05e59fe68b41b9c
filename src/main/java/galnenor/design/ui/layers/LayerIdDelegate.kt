/*
 * Property delegate whose every read returns a new, increasing number: 1, 2, 3.
 */
package galnenor.design.ui.layers

class LayerIdDelegate {

    private var id: Int = 0

    /**
     * Reading increments before returning, so the first read yields 1, and counters are not shared
     * between delegate instances.
     */
    operator fun getValue(thisRef: Any?, property: Any?): Int {
        id += 1
        return id
    }
}
