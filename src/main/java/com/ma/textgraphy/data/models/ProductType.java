/*
 * Lists the five kinds of product the app handles.
 */
package com.ma.textgraphy.data.models;

public enum ProductType {
    STICKER,
    HANDWRITTEN,
    PROJECT,
    PHOTO,
    FONT
}
