// Stand-in for the Tapsell SDK (not served): its internal ad task ir.tapsell.sdk.m0 (c: run it). No ad is loaded, so there is
// nothing to run.
package ir.tapsell.sdk;

public class m0 {
    public static void c(m0 task) {
    }
}
