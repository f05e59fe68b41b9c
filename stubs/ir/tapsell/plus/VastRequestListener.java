// Stand-in for the Tapsell Plus SDK's internal ir.tapsell.plus.VastRequestListener, the listener of
// a pre-roll (VAST) request. The in-tree pre-roll adapters only hold it; no member is called.
package ir.tapsell.plus;

public interface VastRequestListener {
}
