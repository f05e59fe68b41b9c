/*
 * Single callback type that routes one argument to one of seven static handlers on
 * OnlineStickerFragment, chosen by the mode fixed at construction, and returns that handler's
 * result.
 */
package ir.tapsell.plus;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.design.ui.screens.sticker.online.OnlineStickerFragment;

public final class OnlineStickerCallback implements Function1 {

    /**
     * Fixed per instance; picks the handler in invoke.
     */
    public final int mode;
    public final OnlineStickerFragment fragment;

    public OnlineStickerCallback(OnlineStickerFragment onlineStickerFragment, int i) {
        this.mode = i;
        this.fragment = onlineStickerFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        OnlineStickerFragment onlineStickerFragment = this.fragment;
        // Each case casts the argument to the type its handler takes, so a mismatched mode and
        // argument fail with ClassCastException; mode 6, and any value outside 0 to 5, falls to
        // onStateChanged with a Boolean.
        switch (i) {
            case 0:
                return OnlineStickerFragment.onFlagChanged(onlineStickerFragment, (Boolean) obj);
            case 1:
                return OnlineStickerFragment.onViewClick(onlineStickerFragment, (View) obj);
            case 2:
                return OnlineStickerFragment.onSecondaryViewClick(onlineStickerFragment, (View) obj);
            case 3:
                return OnlineStickerFragment.onIndexChanged(onlineStickerFragment, (Integer) obj);
            case 4:
                return OnlineStickerFragment.onToggleChanged(onlineStickerFragment, (Boolean) obj);
            case 5:
                return OnlineStickerFragment.onListChanged(onlineStickerFragment, (List) obj);
            default:
                return OnlineStickerFragment.onStateChanged(onlineStickerFragment, (Boolean) obj);
        }
    }
}
