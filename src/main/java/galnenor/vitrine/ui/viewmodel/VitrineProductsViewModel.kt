package galnenor.vitrine.ui.viewmodel

/**
 * Being const, this value is inlined at each use, so dependent code needs recompiling after a
 * change.
 */
const val MinSearchTextLen = 2
