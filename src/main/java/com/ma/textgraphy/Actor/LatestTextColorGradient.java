/*
 * Mutable holder bundling an int color, an int v1, an int texture width, a file string, an android
 * Shader and a list of Integer colors. Each is exposed by a plain getter and setter pair.
 */
package com.ma.textgraphy.Actor;

import android.graphics.Shader;

import java.util.List;

public class LatestTextColorGradient {
    private int color;
    private int v1;
    private int textureWidth;
    private String file;
    /**
     * Null until setShader runs; nothing in this class builds a shader from the other fields.
     */
    private Shader shader;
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
        // Stores the caller's list reference rather than a copy, so edits to that list after the
        // call are visible here.
        this.colors = colors;
    }
}
