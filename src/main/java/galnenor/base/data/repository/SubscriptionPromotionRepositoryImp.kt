package galnenor.base.data.repository

/**
 * The spaces on both sides are part of the separator itself.
 */
private const val delimiter = " X "
