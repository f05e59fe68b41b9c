/*
 * Seventeen download categories, such as fonts, projects, backups and temporary crops.
 */
package com.ma.textgraphy.Enums;

public enum Downloads{
    GALLERY,STICKER,TEXTURE,MASK,TOP,PAINT,MAIN_PATH,H_PROJECTS,PROJECTS,TEMP_CROP,FONT,JMD_FONT,JMD_STICKER,JMD_PAINT,JMD_BACKGROUND,JMD_PROJECT,BACKUP
}
