// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.gdprPackage.adGdprManagers.GeneralGdprManager:
// the per-network consent holder; getExtra() is what the network's requests carry.
package ir.tapsell.plus.gdprPackage.adGdprManagers;

public abstract class GeneralGdprManager {
    public abstract Object getExtra();
}
