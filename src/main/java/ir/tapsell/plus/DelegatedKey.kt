/*
 * Two keys match when their helpers are equal, the helper deems their values equivalent, and their
 * scopes are equal.
 */
package ir.tapsell.plus

class DelegatedKey(
    val helper: ObjectEquivalence<Any?>,
    val scope: ScopeTag,
    value: ImageRequest2,
) {

    val value: Any? = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DelegatedKey) return false
        val key = other
        val otherHelper = key.helper
        val helper = this.helper
        return helper == otherHelper && helper.equals(this.value, key.value) && scope == key.scope
    }

    /**
     * Computes ((helper*31 + value)*31 + scope), with value hashed by the helper; hashes 1, 2 and
     * 3 give 1026.
     */
    override fun hashCode(): Int {
        val helper = this.helper
        val i = helper.hashCode() * 31
        return scope.hashCode() + ((helper.hashCode(this.value) + i) * 31)
    }
}
