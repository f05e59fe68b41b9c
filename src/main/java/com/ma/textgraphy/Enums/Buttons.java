/*
 * Names the button actions, including retry forms for gallery and stickers.
 */
package com.ma.textgraphy.Enums;

public enum Buttons {
    NEW_TEXT, NEW_STICKER, GALLERY, GALLERY_RETRY,QUOTES, STICKER_ONLINE,STICKER_RETRY, NEW_SHAPE
}
