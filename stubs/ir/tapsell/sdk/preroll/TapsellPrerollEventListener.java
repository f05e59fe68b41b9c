// Stand-in for the Tapsell SDK (not served): ir.tapsell.sdk.preroll.TapsellPrerollEventListener (the code implements it with no methods).
package ir.tapsell.sdk.preroll;

public interface TapsellPrerollEventListener {
}
