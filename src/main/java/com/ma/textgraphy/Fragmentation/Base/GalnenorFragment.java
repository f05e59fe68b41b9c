/*
 * Adds to Fragment a root layout direction chosen from UserSawAds.isRtl for the given context, and
 * a paused flag that starts false. The flag is switched only by parentPaused and parentResumed.
 * saveAction and releaseMemory do nothing here, so each subclass supplies its own behavior.
 */
package com.ma.textgraphy.Fragmentation.Base;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ma.textgraphy.Functionary.UserSawAds;

public class GalnenorFragment extends Fragment {

    private boolean isPaused = false;
    public void setLayoutDirection(Context context, View root){
        UserSawAds usa = new UserSawAds(context);
        if(usa.isRtl())
            root.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        else
            root.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    public void parentPaused() {
        isPaused = true;
    }

    public void parentResumed() {
        isPaused = false;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public void saveAction(){}

    public void releaseMemory(){}

}
