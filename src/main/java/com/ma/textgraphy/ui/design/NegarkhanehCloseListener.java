/*
 * Handles NegarkhanehFragment's two close events for DesignActivity. On no connection it takes the
 * fragment out and resets the activity's panel state. On close it asks the activity to exit.
 */
package com.ma.textgraphy.ui.design;

import android.view.View;

import com.ma.textgraphy.R;
import com.ma.textgraphy.ui.design.fragmentation.design.NegarkhanehFragment;

class NegarkhanehCloseListener implements NegarkhanehFragment.CloseListener {
    final DesignActivity designActivity;
    final NegarkhanehFragment textSizeFragment;

    NegarkhanehCloseListener(final DesignActivity designActivity,
                             final NegarkhanehFragment textSizeFragment) {
        this.designActivity = designActivity;
        this.textSizeFragment = textSizeFragment;
    }

    @Override
    public void onNoConnection() {
        // The removal is committed in one transaction, and the activity's fields are updated after
        // it.
        designActivity.getSupportFragmentManager().beginTransaction()
                .remove(textSizeFragment)
                .setCustomAnimations(R.anim.slideup, R.anim.slideout)
                .commit();
        // Clearing fragment and hiding both holders leaves the activity showing no panel before
        // fragment_closed is called.
        designActivity.fragment = null;
        designActivity.findViewById(R.id.fragments_holder).setVisibility(View.GONE);
        designActivity.findViewById(R.id.fragments_holder_big).setVisibility(View.GONE);
        designActivity.fragment_closed();
    }

    @Override
    public void onCloseListenerr() {
        designActivity.doExit();
    }
}
