/*
 * Holds an on/off switch together with an application id, as one immutable value.
 */
package galnenor.domain.model.config

data class ClarityConfig(
    val enabled: Boolean,
    val applicationId: String
)
