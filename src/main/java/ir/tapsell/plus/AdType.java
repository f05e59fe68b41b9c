/*
 * Lists three ad formats as enum constants: interstitial, rewarded and banner.
 */
package ir.tapsell.plus;

public enum AdType {
    INTERSTITIAL,
    REWARDED,
    BANNER
}
