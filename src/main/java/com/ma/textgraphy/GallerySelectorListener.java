/*
 * Close listener for GallerySelectorFragment that passes a close request straight to the
 * activity's doExit and does no work of its own.
 */
package com.ma.textgraphy;

import com.ma.textgraphy.Fragmentation.design.GallerySelectorFragment;

class GallerySelectorListener implements GallerySelectorFragment.CloseListener {
    final DesignActivity activity;

    GallerySelectorListener(DesignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCloseListenerr() {
        activity.doExit();
    }
}
