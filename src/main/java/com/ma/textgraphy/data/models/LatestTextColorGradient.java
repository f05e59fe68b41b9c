/*
 * Mutable holder of text paint settings: a colour, a v1 value, a texture width, a file path
 * string, a Shader and a list of colours. It has plain getters and setters and derives nothing.
 */
package com.ma.textgraphy.data.models;

import android.graphics.Shader;

import java.util.List;

public class LatestTextColorGradient {
    private int color, v1, textureWidth;
    private String file;
    /**
     * Shader object kept as given; this class never builds it from the colours or the file.
     */
    private Shader shader;
    /**
     * Null until setColors is called; the getter returns the same list instance.
     */
    private List<Integer> colors;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getV1() {
        return v1;
    }

    public void setV1(int v1) {
        this.v1 = v1;
    }

    public int getTextureWidth() {
        return textureWidth;
    }

    public void setTextureWidth(int textureWidth) {
        this.textureWidth = textureWidth;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public Shader getShader() {
        return shader;
    }

    public void setShader(Shader shader) {
        this.shader = shader;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }
}
