/*
 * Keeps one SettingsStore reference, fixed at construction, for callers to read.
 */
package ir.tapsell.plus;

public final class SettingsHolder {
    public final SettingsStore settings;

    public SettingsHolder(SettingsStore settingsStore) {
        this.settings = settingsStore;
    }

}
