/*
 * Enumerates the sticker tool types; itemName returns the constant name, so "PencilCase" is also
 * returned by BackgroundItemType.
 */
package galnenor.design.ui.tools

enum class StickerItemType : BaseItemType {
    AddSticker,
    OnlineSticker,
    PencilCase,
    Paint,
    Shape,
    EditSticker,
    LiquidGlass,
    Rotate,
    Texture,
    Stroke,
    Shadow,
    Eraser,
    Calligraphy,
    Gradient,
    Replicator,
    StickerColor,
    Move,
    EyeDrop,
    ;

    override val itemName: String
        get() = name
}
