// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.WaterfallItemStatus.
package ir.tapsell.plus.model;

public enum WaterfallItemStatus {
    Created, Requested, RequestError, Filled, Timeout, Show, ShowError
}
