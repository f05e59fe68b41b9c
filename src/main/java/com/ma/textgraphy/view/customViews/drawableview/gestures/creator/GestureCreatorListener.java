/*
 * Callback that is given the path while a gesture changes and the path once it is finished.
 */
package com.ma.textgraphy.view.customViews.drawableview.gestures.creator;

import com.ma.textgraphy.view.customViews.drawableview.draw.SerializablePath;

public interface GestureCreatorListener {

    void onCurrentGestureChanged(SerializablePath serializablePath);

    void onGestureCreated(SerializablePath serializablePath);

}
