package galnenor.vitrine.data.mappers

import galnenor.base.ui.util.localize
import galnenor.vitrine.data.ProductReportReasonDto
import galnenor.vitrine.domain.ProductReportReason

/**
 * Localizes the DTO name and keeps the id unchanged.
 */
fun ProductReportReasonDto.toReportReason(): ProductReportReason = ProductReportReason(
    name = this.name.localize(),
    id = this.id
)
