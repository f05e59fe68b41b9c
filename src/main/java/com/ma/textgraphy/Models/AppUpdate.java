/*
 * Describes an update entry with a version name and code, a changes string, an optional banner and
 * a necessary flag, each with a plain getter and setter.
 */
package com.ma.textgraphy.Models;

public class AppUpdate {
    private String version_name;
    private String changes;
    /**
     * Starts null, so getBanner returns null until setBanner gives it a value.
     */
    private String banner =null;
    private int version_code;
    /**
     * Defaults to false, so isNecessary reports false unless setNecessary changes it.
     */
    private boolean necessary =false;

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getChanges() {
        return changes;
    }

    public void setChanges(String changes) {
        this.changes = changes;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public boolean isNecessary() {
        return necessary;
    }

    public void setNecessary(boolean necessary) {
        this.necessary = necessary;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }
}
