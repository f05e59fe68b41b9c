/*
 * Builds the fixed tool menus as read-only lists of DesignItemModel, each pairing a label, an icon
 * and the BaseItemType a consumer can switch on. textItems holds all 24 TextItemType values in
 * enum order, and stickerItems holds all 18 StickerItemType values in enum order. backgroundItems
 * holds all 10 BackgroundItemType values, but PhotoFilter sits before PhotoSize and EditPhoto, so
 * list position and ordinal differ there. stickerChangeItems and shapeChangeItems are short
 * subsets of sticker types. Each list is created once, when the file's top-level properties are
 * initialized, and every reader shares it.
 */
package galnenor.design.ui.tools

import galnenor.design.R

// Strings ID, Icon ID, Menu Item Type
val textItems = listOf(
    DesignItemModel(
        name = R.string.text,
        drawable = R.drawable.ic_plus,
        itemType = TextItemType.AddText,
    ),
    DesignItemModel(
        name = R.string.edit_text,
        drawable = R.drawable.ic_edit,
        itemType = TextItemType.EditText,
    ),
    DesignItemModel(
        name = R.string.text_size,
        drawable = R.drawable.ic_text_size,
        itemType = TextItemType.TextSize,
    ),
    DesignItemModel(
        name = R.string.fonts,
        drawable = R.drawable.ic_folder_fonts,
        itemType = TextItemType.Font,
    ),
    DesignItemModel(
        name = R.string.text_color,
        drawable = R.drawable.ic_brush,
        itemType = TextItemType.TextColor,
    ),
    DesignItemModel(
        name = R.string.make_copy,
        drawable = R.drawable.ic_copy_alt,
        itemType = TextItemType.Replicator,
    ),
    DesignItemModel(
        name = R.string.text_style,
        drawable = R.drawable.ic_underline,
        itemType = TextItemType.TextStyle,
    ),
    DesignItemModel(
        name = R.string.move_text,
        drawable = R.drawable.ic_move,
        itemType = TextItemType.Move,
    ),
    DesignItemModel(
        name = R.string.text_rotate,
        drawable = R.drawable.ic_rotate_right_thin,
        itemType = TextItemType.Rotate,
    ),
    DesignItemModel(
        name = R.string.stroke,
        drawable = R.drawable.ic_circle,
        itemType = TextItemType.Stroke,
    ),
    DesignItemModel(
        name = R.string.shadow,
        drawable = R.drawable.ic_eclipse_alt,
        itemType = TextItemType.Shadow,
    ),
    DesignItemModel(
        name = R.string.eraser,
        drawable = R.drawable.ic_eraser,
        itemType = TextItemType.Eraser,
    ),
    DesignItemModel(
        name = R.string.gradient,
        drawable = R.drawable.ic_gradient,
        itemType = TextItemType.Gradient,
    ),
    DesignItemModel(
        name = R.string.texture,
        drawable = R.drawable.ic_water,
        itemType = TextItemType.Texture,
    ),
    DesignItemModel(
        name = R.string.expand_text,
        drawable = R.drawable.ic_expand,
        itemType = TextItemType.Expand,
    ),
    DesignItemModel(
        name = R.string.eye_drop,
        drawable = R.drawable.ic_eye_dropper,
        itemType = TextItemType.EyeDrop,
    ),
    DesignItemModel(
        name = R.string.hatching,
        drawable = R.drawable.ic_flame,
        itemType = TextItemType.Calligraphy,
    ),
    DesignItemModel(
        name = R.string.opacity,
        drawable = R.drawable.ic_sun_outline,
        itemType = TextItemType.Opacity,
    ),
    DesignItemModel(
        name = R.string.blur,
        drawable = R.drawable.ic_humidity,
        itemType = TextItemType.Blur,
    ),
    DesignItemModel(
        name = R.string.emboss,
        drawable = R.drawable.ic_sunrise_alt,
        itemType = TextItemType.Emboss,
    ),
    DesignItemModel(
        name = R.string.quote,
        drawable = R.drawable.ic_book,
        itemType = TextItemType.Quote,
    ),
    DesignItemModel(
        name = R.string.line_height,
        drawable = R.drawable.ic_text_height,
        itemType = TextItemType.LineHeight,
    ),
    DesignItemModel(
        name = R.string.align,
        drawable = R.drawable.ic_align_center,
        itemType = TextItemType.Align,
    ),
    DesignItemModel(
        name = R.string.flip,
        drawable = R.drawable.ic_reflect,
        itemType = TextItemType.Flip,
    ),
)

// Strings ID, Icon ID, Menu Item Type
val backgroundItems = listOf(
    DesignItemModel(
        name = R.string.online_gallery,
        drawable = R.drawable.ic_gallery_online,
        itemType = BackgroundItemType.OnlineGallery,
    ),
    DesignItemModel(
        name = R.string.background_vitrine,
        drawable = R.drawable.ic_vitrine_outline,
        itemType = BackgroundItemType.PencilCase,
    ),
    DesignItemModel(
        name = R.string.phone_gallery,
        drawable = R.drawable.ic_mode_landscape,
        itemType = BackgroundItemType.PhoneGallery,
    ),
    DesignItemModel(
        name = R.string.filter_photo,
        drawable = R.drawable.ic_filter_photo,
        itemType = BackgroundItemType.PhotoFilter,
    ),
    DesignItemModel(
        name = R.string.photo_frame_size,
        drawable = R.drawable.ic_arrow_scale,
        itemType = BackgroundItemType.PhotoSize,
    ),
    DesignItemModel(
        name = R.string.filter_picture,
        drawable = R.drawable.ic_filter,
        itemType = BackgroundItemType.EditPhoto,
    ),
    DesignItemModel(
        name = R.string.photo_color,
        drawable = R.drawable.ic_brush,
        itemType = BackgroundItemType.PhotoColor,
    ),
    DesignItemModel(
        name = R.string.photo_mask,
        drawable = R.drawable.ic_water,
        itemType = BackgroundItemType.Mask,
    ),
    DesignItemModel(
        name = R.string.remove_background,
        drawable = R.drawable.ic_trash_outline,
        itemType = BackgroundItemType.RemoveBackground,
    ),
    DesignItemModel(
        name = R.string.photo_color_filter,
        drawable = R.drawable.ic_palette_outline,
        itemType = BackgroundItemType.ColorFilter,
    ),
)

/**
 * These are file-private aliases for the sticker types used by more than one list. Each alias is
 * the enum singleton itself, so == or a when over itemType treats an entry in stickerItems and one
 * in stickerChangeItems alike. They sit above stickerItems because top-level initializers run in
 * declaration order. AddSticker is labelled new_sticker in stickerItems but phone_gallery in
 * stickerChangeItems, with the same ic_sticker icon. Those two models are therefore not equal, so
 * compare itemType rather than the whole model to recognise the action.
 */
private val addStickerType = StickerItemType.AddSticker
/**
 * The OnlineSticker entries in stickerItems and stickerChangeItems carry the same label, icon and
 * type. As data class values they therefore compare equal and hash alike, so a set or distinct()
 * built from both lists keeps only one of them. The same holds for the PencilCase entries.
 */
private val onlineStickerType = StickerItemType.OnlineSticker
/**
 * StickerItemType.PencilCase and BackgroundItemType.PencilCase both report itemName "PencilCase".
 * Ten text and sticker types also share names, such as Stroke, Move and EyeDrop. A lookup keyed
 * only by itemName therefore cannot tell the groups apart, whereas comparing itemType can. Label
 * resources do not mirror type names either: this type is labelled sticker_vitrine here and
 * background_vitrine in the background list.
 */
private val pencilCaseStickerType = StickerItemType.PencilCase
/**
 * Shape is the only type in shapeChangeItems, and that entry has the same label and icon as the
 * Shape entry in stickerItems, so the two models are equal. Paint, EditSticker and the other
 * sticker types are written inline, and each appears in stickerItems only. Labels and types can
 * diverge: R.string.hatching goes with Calligraphy in both the text and sticker lists, and
 * filter_picture goes with EditPhoto, so search by itemType when changing an entry.
 */
private val shapeStickerType = StickerItemType.Shape

// Strings ID, Icon ID, Menu Item Type
val stickerItems = listOf(
    DesignItemModel(
        name = R.string.new_sticker,
        drawable = R.drawable.ic_sticker,
        itemType = addStickerType,
    ),
    DesignItemModel(
        name = R.string.online_sticker,
        drawable = R.drawable.ic_sticker_wifi,
        itemType = onlineStickerType,
    ),
    DesignItemModel(
        name = R.string.sticker_vitrine,
        drawable = R.drawable.ic_vitrine_outline,
        itemType = pencilCaseStickerType,
    ),
    DesignItemModel(
        name = R.string.paint,
        drawable = R.drawable.ic_paint_brush,
        itemType = StickerItemType.Paint,
    ),
    DesignItemModel(
        name = R.string.shape,
        drawable = R.drawable.ic_resources,
        itemType = shapeStickerType,
    ),
    DesignItemModel(
        name = R.string.edit_sticker,
        drawable = R.drawable.ic_arrow_scale, itemType = StickerItemType.EditSticker,
    ),
    DesignItemModel(
        name = R.string.liquid_glass,
        drawable = R.drawable.ic_liquid_glass,
        itemType = StickerItemType.LiquidGlass,
    ),
    DesignItemModel(
        name = R.string.sticker_rotate,
        drawable = R.drawable.ic_rotate_right_thin, itemType = StickerItemType.Rotate,
    ),
    DesignItemModel(
        name = R.string.sticker_texture,
        drawable = R.drawable.ic_water, itemType = StickerItemType.Texture,
    ),
    DesignItemModel(
        name = R.string.stroke,
        drawable = R.drawable.ic_circle, itemType = StickerItemType.Stroke,
    ),
    DesignItemModel(
        name = R.string.shadow,
        drawable = R.drawable.ic_eclipse_alt, itemType = StickerItemType.Shadow,
    ),
    DesignItemModel(
        name = R.string.eraser,
        drawable = R.drawable.ic_eraser, itemType = StickerItemType.Eraser,
    ),
    DesignItemModel(
        name = R.string.hatching,
        drawable = R.drawable.ic_flame,
        itemType = StickerItemType.Calligraphy,
    ),
    DesignItemModel(
        name = R.string.gradient,
        drawable = R.drawable.ic_gradient,
        itemType = StickerItemType.Gradient,
    ),
    DesignItemModel(
        name = R.string.make_copy,
        drawable = R.drawable.ic_copy_alt,
        itemType = StickerItemType.Replicator,
    ),
    DesignItemModel(
        name = R.string.sticker_color,
        drawable = R.drawable.ic_brush, itemType = StickerItemType.StickerColor,
    ),
    DesignItemModel(
        name = R.string.move_sticker,
        drawable = R.drawable.ic_move,
        itemType = StickerItemType.Move,
    ),
    DesignItemModel(
        name = R.string.eye_drop, drawable = R.drawable.ic_eye_dropper,
        itemType = StickerItemType.EyeDrop,
    ),
)

// Strings ID, Icon ID, Menu Item Type
val stickerChangeItems = listOf(
    DesignItemModel(
        name = R.string.phone_gallery,
        drawable = R.drawable.ic_sticker,
        itemType = addStickerType,
    ),
    DesignItemModel(
        name = R.string.online_sticker,
        drawable = R.drawable.ic_sticker_wifi,
        itemType = onlineStickerType,
    ),
    DesignItemModel(
        name = R.string.sticker_vitrine,
        drawable = R.drawable.ic_vitrine_outline,
        itemType = pencilCaseStickerType,
    ),
)

// Strings ID, Icon ID, Menu Item Type
val shapeChangeItems = listOf(
    DesignItemModel(
        name = R.string.shape,
        drawable = R.drawable.ic_resources,
        itemType = shapeStickerType,
    ),
)
