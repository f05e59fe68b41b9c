// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.TapsellPlusErrorModel.
package ir.tapsell.plus.model;

public class TapsellPlusErrorModel {
    public final String errorMessage;

    public TapsellPlusErrorModel(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
