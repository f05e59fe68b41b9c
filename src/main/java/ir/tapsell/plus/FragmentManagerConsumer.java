/*
 * Adapts one Consumer to four FragmentManager callbacks. The type fixed at construction decides
 * which static FragmentManager method receives each accepted value and what class the value is
 * cast to.
 */
package ir.tapsell.plus;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {
    public final int type;
    public final FragmentManager fragmentManager;

    public FragmentManagerConsumer(FragmentManager fragmentManager, int type) {
        this.type = type;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        FragmentManager fragmentManager = this.fragmentManager;
        // Types 0, 1 and 2 pick the Configuration, Integer and MultiWindowModeChangedInfo
        // handlers, and any other type falls to the PictureInPictureModeChangedInfo handler. A
        // value of the wrong class throws ClassCastException at the cast.
        switch (type) {
            case 0:
                FragmentManager.e(fragmentManager, (Configuration) obj);
                return;
            case 1:
                FragmentManager.a(fragmentManager, (Integer) obj);
                return;
            case 2:
                FragmentManager.d(fragmentManager, (MultiWindowModeChangedInfo) obj);
                return;
            default:
                FragmentManager.c(fragmentManager, (PictureInPictureModeChangedInfo) obj);
                return;
        }
    }
}
