/*
 * Lists the five product kinds: sticker, handwritten, project, photo and font.
 */
package com.ma.textgraphy.Models;

public enum ProductType {
    STICKER,
    HANDWRITTEN,
    PROJECT,
    PHOTO,
    FONT
}
