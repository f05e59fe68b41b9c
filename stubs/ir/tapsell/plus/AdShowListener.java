// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.AdShowListener (1.x and 2.x callbacks).
package ir.tapsell.plus;

import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

public class AdShowListener {
    public void onOpened() {
    }

    public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
    }

    public void onClosed() {
    }

    public void onClosed(TapsellPlusAdModel tapsellPlusAdModel) {
    }

    public void onRewarded() {
    }

    public void onRewarded(TapsellPlusAdModel tapsellPlusAdModel) {
    }

    public void onError(String message) {
    }

    public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
    }
}
