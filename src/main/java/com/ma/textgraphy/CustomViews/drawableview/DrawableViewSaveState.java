/*
 * Holds a drawing's list of serializable paths so it can be saved and restored through a Parcel.
 * writeToParcel writes the list, and the Parcel constructor, reached through CREATOR, reads it
 * back into a new list in the same order.
 */
package com.ma.textgraphy.CustomViews.drawableview;

import android.os.Parcel;
import android.os.Parcelable;

import com.ma.textgraphy.CustomViews.drawableview.draw.SerializablePath;

import java.util.ArrayList;

public class DrawableViewSaveState implements Parcelable {

    public DrawableViewSaveState() {}

    /**
     * Passes SerializablePath's class loader so readList can rebuild the path elements.
     */
    protected DrawableViewSaveState(Parcel in) {
        paths = new ArrayList<>();
        in.readList(paths, SerializablePath.class.getClassLoader());
    }

    /**
     * Null until setPaths is called or the state is read from a Parcel.
     */
    private ArrayList<SerializablePath> paths;

    public ArrayList<SerializablePath> getPaths() {
        return paths;
    }

    public void setPaths(ArrayList<SerializablePath> paths) {
        this.paths = paths;
    }

    public static final Creator<DrawableViewSaveState> CREATOR = new Creator<DrawableViewSaveState>() {
        @Override
        public DrawableViewSaveState createFromParcel(Parcel in) {
            return new DrawableViewSaveState(in);
        }

        @Override
        public DrawableViewSaveState[] newArray(int size) {
            return new DrawableViewSaveState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(paths);
    }

}
