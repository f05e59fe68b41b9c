/*
 * Mutable holder of an int iddd and three strings, linke, titr and tasvir. Each is accessed
 * through a getter and setter pair that stores input as given.
 */
package com.ma.textgraphy.Actor;

public class Tabsucs {

    /**
     * Defaults to 0 until setIddd is called; the string fields default to null.
     */
    private int iddd;
    private String linke;
    private String titr;
    private String tasvir;

    public String getTitr() {
        return titr;
    }

    public void setTitr(String titr) {
        this.titr = titr;
    }

    public String getLinke() {
        return linke;
    }

    public void setLinke(String linke) {
        this.linke = linke;
    }

    public int getIddd() {
        return iddd;
    }

    public void setIddd(int iddd) {
        this.iddd = iddd;
    }

    public String getTasvir() {
        return tasvir;
    }

    public void setTasvir(String tasvir) {
        this.tasvir = tasvir;
    }

}
