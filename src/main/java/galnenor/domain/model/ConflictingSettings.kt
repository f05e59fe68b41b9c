/*
 * Collects two settings flags; hasWarning is true when either one is set.
 */
package galnenor.domain.model

data class ConflictingSettings(
    val isHighContrastEnabled: Boolean = false,
    val isSlowPerformanceStorage: Boolean = false,
) {
    val hasWarning = isHighContrastEnabled || isSlowPerformanceStorage
}
