/*
 * Fixed set of five product kinds: sticker, handwritten, project, photo and font.
 */
package com.ma.textgraphy.Actor;

public enum ProductType {
    STICKER,
    HANDWRITTEN,
    PROJECT,
    PHOTO,
    FONT
}
