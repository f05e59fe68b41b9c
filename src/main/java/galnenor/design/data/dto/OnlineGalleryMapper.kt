/*
 * Converts serialized gallery data into domain models for two gallery kinds, background and photo.
 * Each gallery mapper maps every photo and, when present, every category through the matching item
 * mappers. A null category list stays null rather than becoming empty. Mapped categories always
 * start unchecked.
 */
package galnenor.design.data.dto

import galnenor.base.ui.util.localize
import galnenor.design.domain.OnlineBackgroundCategory
import galnenor.design.domain.OnlineBackgroundGallery
import galnenor.design.domain.OnlineBackgroundPhoto
import galnenor.design.domain.OnlinePhoto
import galnenor.design.domain.OnlinePhotoCategory
import galnenor.design.domain.OnlinePhotoGallery

fun OnlineBackgroundGalleryCategoryDto.toCategory(): OnlineBackgroundCategory {
    return OnlineBackgroundCategory(
        id = id,
        name = name,
        isChecked = false,
    )
}

/**
 * The caption is derived by localizing the photo's size, while the other fields copy across
 * unchanged.
 */
fun OnlineGalleryBackgroundPhotoDto.toOnlinePhoto(): OnlineBackgroundPhoto {
    return OnlineBackgroundPhoto(
        id = id,
        thumbnail = thumbnail,
        caption = size.localize(),
        fileName = fileName,
    )
}

fun OnlineBackgroundGalleryDto.toOnlineGallery(): OnlineBackgroundGallery {
    return OnlineBackgroundGallery(
        photos = photos.map { it.toOnlinePhoto() },
        categories = categories?.map { it.toCategory() },
    )
}

fun OnlinePhotoCategoryDto.toCategory(): OnlinePhotoCategory {
    return OnlinePhotoCategory(
        id = id,
        name = name,
        isChecked = false,
    )
}

/**
 * Unlike the background variant, this photo carries no caption.
 */
fun OnlinePhotoDto.toOnlinePhoto(): OnlinePhoto {
    return OnlinePhoto(
        id = id,
        thumbnail = thumbnail,
        fileName = fileName,
    )
}

fun OnlineGalleryDto.toOnlineGallery(): OnlinePhotoGallery {
    return OnlinePhotoGallery(
        photos = photos.map { it.toOnlinePhoto() },
        categories = categories?.map { it.toCategory() },
    )
}
