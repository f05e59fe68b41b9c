/*
 * Pairs a fragment with its string tag and gives the pair value semantics: two instances are equal
 * when both their fragments and their tags are equal. The hash mixes both fields as 31 *
 * fragmentHash + tagHash, so equal pairs hash alike.
 */
package ir.tapsell.plus

import androidx.fragment.app.Fragment

class TabFragmentInfo(
    @JvmField val fragment: Fragment,
    @JvmField val tag: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabFragmentInfo) return false
        if (fragment != other.fragment) return false
        if (tag != other.tag) return false
        return true
    }

    override fun hashCode(): Int {
        var result = fragment.hashCode()
        result = 31 * result + tag.hashCode()
        return result
    }

    override fun toString(): String {
        return "TabFragmentInfo(fragment=$fragment, tag=$tag)"
    }
}
