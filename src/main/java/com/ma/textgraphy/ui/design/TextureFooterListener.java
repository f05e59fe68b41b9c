/*
 * Handles TextureFooterFragment events for DesignActivity. The no-argument close asks the activity
 * to exit, and the boolean close does nothing. The online-texture event toggles a
 * TextureOnlineFragment in the top holder. designActivity.secondFragment holds the toggle state:
 * null means closed. The show flag is ignored.
 */
package com.ma.textgraphy.ui.design;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.ma.textgraphy.R;
import com.ma.textgraphy.ui.design.fragmentation.design.TextureFooterFragment;
import com.ma.textgraphy.ui.design.fragmentation.design.TextureOnlineFragment;

class TextureFooterListener implements TextureFooterFragment.CloseListener
{
    final DesignActivity designActivity;

    TextureFooterListener(final DesignActivity designActivity)
    {
        this.designActivity = designActivity;
    }

    @Override
    public void onCloseListenerr(boolean close) {

    }

    @Override
    public void onCloseListenerr() {
        designActivity.doExit();
    }

    @Override
    public void onOnlineTexture(boolean show) {
        // Opening makes the top holder visible and records the new fragment in secondFragment. It
        // also makes the activity the fragment's listener before the commit.
        if (designActivity.secondFragment == null) {
            designActivity.findViewById(R.id.fragments_holder_top).setVisibility(View.VISIBLE);
            TextureOnlineFragment onlineTextureFragment = TextureOnlineFragment.newInstance(R.layout.bottomsheet_color_header, -1);
            designActivity.secondFragment = onlineTextureFragment;
            onlineTextureFragment.setListener(designActivity);
            FragmentTransaction transaction = designActivity.getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            transaction.replace(R.id.fragments_holder_top, onlineTextureFragment);
            // Adding the transaction to the back stack lets the closing branch undo it with
            // popBackStack.
            transaction.addToBackStack(null);
            // commitAllowingStateLoss lets the commit go through even after the activity's state
            // has been saved, at the cost of losing it on restore.
            transaction.commitAllowingStateLoss();
        } else {
            // Closing pops the top back-stack entry, then clears secondFragment and hides the
            // holder, so the next event opens the fragment again.
            designActivity.getSupportFragmentManager().popBackStack();
            designActivity.secondFragment = null;
            designActivity.findViewById(R.id.fragments_holder_top).setVisibility(View.GONE);
        }
    }
}
