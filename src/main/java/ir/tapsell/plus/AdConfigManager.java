/*
 * Holds one lazily created, shared AdConfigManager whose config fields are public and mutable, and
 * whose scale starts at 0.
 */
package ir.tapsell.plus;

public final class AdConfigManager {
    public static AdConfigManager instance;
    public ZipRecordRegistry primaryConfig;
    public VolumeObserver secondaryConfig;
    public float scale = 0.0F;
    public final BillingLogger executor;

    public AdConfigManager(BillingLogger mainThreadExecutor, BillingLogger backgroundExecutor) {
        this.executor = backgroundExecutor;
    }

    /**
     * The first call builds the instance, passing the logger made with 28 first and the one made
     * with 27 second; only the second is stored, as executor.
     */
    public static AdConfigManager getInstance() {
        if (instance == null) {
            BillingLogger backgroundExecutor = new BillingLogger(27);
            BillingLogger mainThreadExecutor = new BillingLogger(28);
            instance = new AdConfigManager(mainThreadExecutor, backgroundExecutor);
        }
        return instance;
    }
}
