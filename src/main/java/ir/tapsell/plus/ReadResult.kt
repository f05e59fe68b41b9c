package ir.tapsell.plus

// Only the response is held; the request is always reported as null.
class ReadResult(
    @JvmField val response: NetworkResponse?
) {
    /**
     * Equality and hash depend only on response. Two instances with null responses are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ReadResult && response == other.response
    }

    override fun hashCode(): Int = response?.hashCode() ?: 0

    override fun toString(): String = "ReadResult(request=null, response=$response)"
}
