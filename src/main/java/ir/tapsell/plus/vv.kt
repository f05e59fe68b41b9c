package ir.tapsell.plus

/**
 * Navigation between the app's compose destinations.
 */
interface vv {
    /** Navigates to a path. */
    fun a(route: String)

    /** Navigates to a generated destination. */
    fun a(navigator: ir1)

    /** Goes back one destination; false when there was none. */
    fun b(): Boolean
}
