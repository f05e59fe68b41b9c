/*
 * Listener for NegarkhanehFragment. A close request goes to the activity's doExit, while a lost
 * connection tears the fragment down directly in this class.
 */
package com.ma.textgraphy;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.ma.textgraphy.Fragmentation.design.NegarkhanehFragment;

class NegarkhanehCloseListener implements NegarkhanehFragment.CloseListener {
    final DesignActivity activity;
    final NegarkhanehFragment textSizeFragment;

    NegarkhanehCloseListener(DesignActivity activity, NegarkhanehFragment textSizeFragment) {
        this.activity = activity;
        this.textSizeFragment = textSizeFragment;
    }

    @Override
    public void onCloseListenerr() {
        activity.doExit();
    }

    @Override
    public void onNoConnection() {
        // Removes the fragment held in textSizeFragment, then clears the activity's fragment
        // reference, hides both the normal and the big fragment holders, and finally calls
        // fragment_closed.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.remove(textSizeFragment).setCustomAnimations(R.anim.slideup, R.anim.slideout)
                .commit();
        activity.fragment = null;
        activity.findViewById(R.id.fragments_holder).setVisibility(View.GONE);
        activity.findViewById(R.id.fragments_holder_big).setVisibility(View.GONE);
        activity.fragment_closed();
    }
}
