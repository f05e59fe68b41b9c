package galnenor.vitrine.ui.dialog

/**
 * Whatever checks for this result must compare against this same value, 100.
 */
private const val RESULT_CODE = 100
