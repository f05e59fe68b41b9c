/*
 * Close listener for TextureFooterFragment. A no-argument close calls the activity's doExit, and
 * the boolean overload is empty. onOnlineTexture opens or closes a TextureOnlineFragment in the
 * top holder, depending on whether the activity's secondFragment is null.
 */
package com.ma.textgraphy;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.ma.textgraphy.Fragmentation.design.TextureFooterFragment;
import com.ma.textgraphy.Fragmentation.design.TextureOnlineFragment;

class TextureFooterLastListener implements TextureFooterFragment.CloseListener {
    final DesignActivity activity;

    TextureFooterLastListener(DesignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCloseListenerr() {
        activity.doExit();
    }

    @Override
    public void onCloseListenerr(boolean isFavorited) {
    }

    @Override
    public void onOnlineTexture(boolean isFavorite) {
        // With no second fragment open, the code shows the top holder, creates the online fragment
        // from bottomsheet_color_header and -1, sets the activity as its listener, and stores it
        // as secondFragment before committing.
        if (activity.secondFragment == null) {
            activity.findViewById(R.id.fragments_holder_top).setVisibility(View.VISIBLE);
            TextureOnlineFragment textureOnlineFragment = TextureOnlineFragment.newInstance(R.layout.bottomsheet_color_header, -1);
            activity.secondFragment = textureOnlineFragment;
            textureOnlineFragment.setListener(activity);
            FragmentTransaction transactionTop = activity.getSupportFragmentManager().beginTransaction();
            transactionTop.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            transactionTop.replace(R.id.fragments_holder_top, textureOnlineFragment);
            // Recording the replace on the back stack lets the close branch undo it with
            // popBackStack. commitAllowingStateLoss still commits if the activity has already
            // saved its state.
            transactionTop.addToBackStack(null);
            transactionTop.commitAllowingStateLoss();
        } else {
            // Closing path: pop the entry pushed when the panel opened, null the marker and hide
            // the holder, so the next call reopens the panel.
            activity.getSupportFragmentManager().popBackStack();
            activity.secondFragment = null;
            activity.findViewById(R.id.fragments_holder_top).setVisibility(View.GONE);
        }
    }
}
