/*
 * Groups a Shader, a single color, a list of colors, a texture width, a file string and v1 behind
 * plain getters and setters. Nothing is validated or derived.
 */
package com.ma.textgraphy.Models;

import android.graphics.Shader;

import java.util.List;

public class LatestTextColorGradient {
    private Shader shader;
    private int color ;
    private int v1 ;
    /**
     * textureWidth starts at 0 until setTextureWidth runs.
     */
    private int textureWidth= 0 ;
    private String file ;
    /**
     * colors starts null, so getColors returns null until setColors gives it a list.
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
