/*
 * Four text styles: bold, italic, underline and strike-through.
 */
package com.ma.textgraphy.Enums;

public enum GalnenorTextStyles {
    BOLD,ITALIC,UNDERLINE,STRIKE_THROUGH
}
