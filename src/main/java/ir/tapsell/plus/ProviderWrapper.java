/*
 * BaseHolder subclass that adds nothing; it only forwards the ConfigSource to the superclass
 * constructor.
 */
package ir.tapsell.plus;

public final class ProviderWrapper extends BaseHolder {
    public ProviderWrapper(ConfigSource configSource) {
        super(configSource);
    }
}
