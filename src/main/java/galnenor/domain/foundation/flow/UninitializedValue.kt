/*
 * Sentinel meaning nothing has been emitted yet, so an emitted null stays distinguishable.
 */
package galnenor.domain.foundation.flow

internal object UninitializedValue
