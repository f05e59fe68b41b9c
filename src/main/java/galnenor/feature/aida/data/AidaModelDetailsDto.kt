/*
 * Decodes one model's full details from JSON; every property is required, so a missing key makes
 * decoding fail.
 */
package galnenor.feature.aida.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key userManual fills description, and requirements fills requirementsDto.
 */
@Serializable
data class AidaModelDetailsDto(
    val id: Long,
    val name: String,
    val thumbnail: String,
    @SerialName("userManual")val description: String,
    val minVersion: Long,
    val cost: AidaModelCostDto,
    val promotion: AidaModelBannerDto,
    @SerialName("requirements")val requirementsDto: AidaModelRequirementsDto,
)
