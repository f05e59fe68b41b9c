/*
 * Holds one ConfigData reference, set once in the constructor and never reassigned.
 */
package ir.tapsell.plus;

public final class ConfigHolder {
    public final ConfigData config;

    public ConfigHolder(ConfigData configData) {
        this.config = configData;
    }
}
