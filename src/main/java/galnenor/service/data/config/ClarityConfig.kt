/*
 * Converts the decoded ClarityConfigDto into the domain ClarityConfig, copying both fields
 * unchanged.
 */
package galnenor.service.data.config

import galnenor.domain.model.config.ClarityConfig

fun ClarityConfigDto.toClarityConfig(): ClarityConfig {
    return ClarityConfig(
        enabled = enabled,
        applicationId = applicationId
    )
}
