package com.ma.textgraphy.view.colorPicker.com.flask.colorpicker;

/** One selector circle a renderer drew: where it is and its colour (hue, saturation, value). */
public class ColorCircle {
    private float x, y;
    private final float[] hsv = new float[3];

    public ColorCircle(float x, float y, float[] hsv) {
        set(x, y, hsv);
    }

    public void set(float x, float y, float[] hsv) {
        this.x = x;
        this.y = y;
        System.arraycopy(hsv, 0, this.hsv, 0, 3);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float[] getHsv() {
        return hsv;
    }
}
