/*
 * Holds a single Config reference that is fixed at construction.
 */
package ir.tapsell.plus;

public final class ConfigHolder2 {
    public final Config config;

    public ConfigHolder2(Config config) {
        this.config = config;
    }
}
