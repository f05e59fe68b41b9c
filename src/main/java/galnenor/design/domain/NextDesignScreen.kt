/*
 * Enumerates next-screen targets, and SavePhoto is its only constant.
 */
package galnenor.design.domain

enum class NextDesignScreen {
    SavePhoto
}
