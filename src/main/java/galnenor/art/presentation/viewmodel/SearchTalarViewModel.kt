package galnenor.art.presentation.viewmodel

/**
 * Internal, so visible only within this module.
 */
internal const val MinSearchTextLen = 2
