/*
 * Turns a model's requirements into an empty input set, copying each photo slot and option group
 * field by field while leaving uris unset.
 */
@file:JvmName("AidaModelRequirementsInputsKt")

package galnenor.feature.aida.domain.models

/**
 * Photo ids are one-based positions, so the third photo gets id 3; because uri stays null, every
 * slot starts as needing an image and shouldAddImage is true whenever any photo exists.
 */
fun AidaModelRequirements.toAidaModelRequirementsInputs(): AidaModelRequirementsInputs {
    // A null option list stays null; each built selector preselects its first option through the
    // Selector default.
    return AidaModelRequirementsInputs(
        photos = photo.mapIndexed { index, photo ->
            AidaModelRequirementsInputs.Photo(
                id = (index + 1).toLong(),
                maxSize = photo.maxSize,
                key = photo.key,
                aspectRatios = photo.aspectRatios?.map { aspectRatio ->
                    AidaModelRequirementsInputs.AspectRatio(
                        aspectRatio.x,
                        aspectRatio.y
                    )
                },
                mask = photo.mask,
            )
        },
        options = option?.map { options ->
            AidaModelRequirementsInputs.Selector(
                title = options.title,
                key = options.key,
                options = options.options.map { option ->
                    AidaModelRequirementsInputs.Option(
                        key = option.key,
                        label = option.label,
                    )
                },
            )
        },
    )
}
