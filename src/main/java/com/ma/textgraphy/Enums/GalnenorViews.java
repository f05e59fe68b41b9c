/*
 * View kinds: text or sticker, each also in an ANY_ form.
 */
package com.ma.textgraphy.Enums;

public enum GalnenorViews {
    TEXT,STICKER,ANY_TEXT,ANY_STICKER
}
