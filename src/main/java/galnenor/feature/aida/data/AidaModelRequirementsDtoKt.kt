/*
 * Converts a requirements DTO into the domain AidaModelRequirements, mapping each photo, aspect
 * ratio and option group one to one.
 */
package galnenor.feature.aida.data

import galnenor.feature.aida.domain.models.AidaModelRequirements

fun AidaModelRequirementsDto.toAidaModelRequirements(): AidaModelRequirements {
    return AidaModelRequirements(
        photo = photos.map {
            AidaModelRequirements.Photo(
                maxSize = it.maxSize,
                key = it.key,
                aspectRatios = it.aspectRatios?.map { x ->
                    AidaModelRequirements.AspectRatio(
                        x = x.x, y = x.y
                    )
                }?.takeIf { x -> x.isNotEmpty() },
                mask = it.mask,
            )
        },
        option = options?.map {
            AidaModelRequirements.Options(
                title = it.title,
                key = it.key,
                options = it.options.map { x -> AidaModelRequirements.Option(key = x.key, label = x.label) }
            )
        }?.takeIf { it.isNotEmpty() },
    )
}
