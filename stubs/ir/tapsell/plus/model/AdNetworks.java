// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.AdNetworks.
package ir.tapsell.plus.model;

public enum AdNetworks {
    TAPSELLPLUS
}
