package galnenor.account.presentation.profile.fragment

/**
 * Private to this file, so other files in the package cannot see it.
 */
private const val RESULT_CODE = 100
