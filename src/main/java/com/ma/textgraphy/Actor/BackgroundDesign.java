/*
 * Mutable settings holder for a background: a File, two int values and a filtered Bitmap,
 * defaulting to null or 0 until their setters run.
 */
package com.ma.textgraphy.Actor;

import android.graphics.Bitmap;

import java.io.File;

public class BackgroundDesign {

        private File file=null;

        /**
         * Both int settings default to 0 and accept any int.
         */
        private int colorFilter=0;
        private int bgColor=0;
        private Bitmap filtered=null;

        /**
         * Despite the Bitmap in its name, this getter and setBitmap read and store the File field,
         * not a decoded image.
         */
        public File getBitmap() {
                return file;
        }

        public void setBitmap(File file) {
                this.file = file;
        }

        public int getColorFilter() {
                return colorFilter;
        }

        public void setColorFilter(int colorFilter) {
                this.colorFilter = colorFilter;
        }

        public int getBgColor() {
                return bgColor;
        }

        public void setBgColor(int bgColor) {
                this.bgColor = bgColor;
        }

        public void setFiltered(Bitmap filtered) {
                this.filtered = filtered;
        }
}
