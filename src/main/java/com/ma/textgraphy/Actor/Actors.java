/*
 * Holds four private String fields; the class declares no constructor, getters or setters for
 * them.
 */
package com.ma.textgraphy.Actor;

public class Actors {
    private String filename;
    private String size;
    private String smallphoto;
    private String bigphoto;

}
