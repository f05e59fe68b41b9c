// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.DefaultErrorModel.
package ir.tapsell.plus.model;

public class DefaultErrorModel {
    public String message;
}
