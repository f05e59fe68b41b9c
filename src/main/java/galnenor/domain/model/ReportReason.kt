/*
 * Pairs a numeric report reason id with its text label.
 */
package galnenor.domain.model

data class ReportReason(val id: Int, val label: String)
