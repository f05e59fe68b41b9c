/*
 * Holds a character range in the built price text and whether it is struck and coloured.
 */
package galnenor.account.presentation

data class PriceSpan(val start: Int, val end: Int, val shouldStrike: Boolean = true, val shouldSetColor: Boolean = true)
