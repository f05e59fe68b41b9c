/*
 * Mutable record of an update: a version name and int version code, a changes string, an optional
 * banner and a necessary flag. Each is read and written through getters and setters that store
 * values unchecked.
 */
package com.ma.textgraphy.Actor;

public class AppUpdate {
    private String version_name;
    private String changes;
    /**
     * Starts null, so callers of getBanner must handle a missing banner.
     */
    private String banner=null;
    /**
     * Stays false until setNecessary(true) is called.
     */
    private boolean necessary=false;
    private int version_code;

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
