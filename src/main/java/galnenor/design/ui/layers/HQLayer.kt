/*
 * Declares quality levels, each carrying an integer scale of 1, 2 or 4.
 */
package galnenor.design.ui.layers

interface HQLayer {
    enum class HighQuality(val scale:Int) {
        H1X(1), H2X(2) , H4X(4)
    }
}
