/*
 * Enumerates the text tool types in the same order as textItems; itemName returns the constant
 * name, such as "Flip".
 */
package galnenor.design.ui.tools

enum class TextItemType :
    BaseItemType {
    AddText,
    EditText,
    TextSize,
    Font,
    TextColor,
    Replicator,
    TextStyle,
    Move,
    Rotate,
    Stroke,
    Shadow,
    Eraser,
    Gradient,
    Texture,
    Expand,
    EyeDrop,
    Calligraphy,
    Opacity,
    Blur,
    Emboss,
    Quote,
    LineHeight,
    Align,
    Flip,
    ;

    override val itemName: String
        get() = name
}
