/*
 * Plain bean holding the titr, linke and tasvir strings and an int iddd, each with a getter and
 * setter.
 */
package com.ma.textgraphy.Models;

public class Tabsucs {
    private String titr;
    private String linke;
    private int iddd;

    public String getTasvir() {
        return tasvir;
    }

    public void setTasvir(String tasvir) {
        this.tasvir = tasvir;
    }

    /**
     * Declared after its accessors; where a field is declared in the class has no effect on how
     * they behave.
     */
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
}
