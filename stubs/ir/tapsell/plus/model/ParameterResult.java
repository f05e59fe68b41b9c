// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.ParameterResult.
package ir.tapsell.plus.model;

public class ParameterResult {
    public final String error;

    public ParameterResult(String error) {
        this.error = error;
    }

    public boolean hasError() {
        return error != null;
    }
}
