/*
 * Holds one row of the font table that DBAdapter reads: an id, a font name, a ttf file name, a
 * liked value and a beenuse value. Implements Parcelable, writing and reading these five fields in
 * one fixed order. toString returns the font name, so anything that prints the object shows that
 * name.
 */
package com.ma.textgraphy.db;

import android.os.Parcel;
import android.os.Parcelable;

public class Fonts  implements Parcelable {
    private int  id;
    private String fontname;
    private String fontttf;
    private int liked;
    private int beenuse;

    public Fonts(){

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getfontname() {
        return fontname;
    }

    public void setfontname(String fontname) {
        this.fontname = fontname;
    }

    public void setfontttf(String s) {
        this.fontttf= s;
    }

    public String getfontttf() {
        return fontttf;
    }

    @Override
    public String toString() {
        return fontname;
    }


    /**
     * Fields must be read in the same order writeToParcel writes them (id, name, ttf, liked,
     * beenuse). Changing either method alone would shift values into the wrong fields.
     */
    public Fonts(Parcel p){
        this.id = p.readInt();
        this.fontname = p.readString();
        this.fontttf = p.readString();
        this.liked = p.readInt();
        this.beenuse = p.readInt();
    }


    public static final Creator<Fonts> CREATOR = new Creator<Fonts>() {
        @Override
        public Fonts createFromParcel(Parcel parcel) {
            return new Fonts(parcel);
        }

        @Override
        public Fonts[] newArray(int i) {
            return new Fonts[i];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.fontname);
        parcel.writeString(this.fontttf);
        parcel.writeInt(this.liked);
        parcel.writeInt(this.beenuse);
    }

    public int getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public int getBeenuse() {
        return beenuse;
    }

    public void setBeenuse(int beenuse) {
        this.beenuse = beenuse;
    }
}
