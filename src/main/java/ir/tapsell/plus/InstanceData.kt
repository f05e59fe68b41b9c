/*
 * Serializable holder for a tab stack and the current tab value.
 */
package ir.tapsell.plus

import java.io.Serializable

data class InstanceData(val tabStack: List<*>, val currentTab: Int) : Serializable
