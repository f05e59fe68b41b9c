/*
 * Maps the decoded flag to the domain GeneralFeatureConfig, passing enabled through unchanged.
 */
@file:JvmName("GeneralFeatureConfigDtoKt")

package galnenor.service.data.config

import galnenor.domain.model.config.GeneralFeatureConfig

internal fun GeneralFeatureConfigDto.toFeatureConfig(): GeneralFeatureConfig = GeneralFeatureConfig(enabled)
