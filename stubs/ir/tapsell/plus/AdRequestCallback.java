// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.AdRequestCallback (1.x and 2.x callbacks).
package ir.tapsell.plus;

import ir.tapsell.plus.model.TapsellPlusAdModel;

public class AdRequestCallback {
    public void response() {
    }

    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
    }

    public void error(String message) {
    }
}
