/*
 * Models quote categories as a closed set of saved and online kinds, each with an id and a checked
 * flag.
 */
package galnenor.design.domain.quote

sealed class QuoteCategory {
    abstract val id: Int
    abstract val isChecked: Boolean

    /**
     * Returns a copy with only isChecked changed, leaving the receiver as it was; the when needs
     * no else because the class is sealed.
     */
    fun setChecked(checked: Boolean): QuoteCategory {
        return when (this) {
            is QuoteOnlineCategory -> copy(isChecked = checked)
            is QuoteSavedCategory -> copy(isChecked = checked)
        }
    }

    data class QuoteSavedCategory(
        override val isChecked: Boolean
    ) : QuoteCategory() {
        /**
         * Fixed at 0 and declared in the body, so equals and copy ignore it.
         */
        override val id: Int = 0
    }

    data class QuoteOnlineCategory(
        override val id: Int,
        val name: String,
        override val isChecked: Boolean
    ) : QuoteCategory()
}
