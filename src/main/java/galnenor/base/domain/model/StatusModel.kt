/*
 * Pairs a status category, which supplies its colors, with display text.
 */
package galnenor.base.domain.model

data class StatusModel(val color: StatusType, val title: String) {

}
