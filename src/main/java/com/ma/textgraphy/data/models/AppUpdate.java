/*
 * Mutable bean of update details: a version name and integer version code, change text, an
 * optional banner and a necessary flag. Each field has a plain getter and setter.
 */
package com.ma.textgraphy.data.models;

public class AppUpdate{
    /**
     * The banner starts null, so readers must treat a missing banner as null rather than as an
     * empty string.
     */
    private String version_name, changes,banner=null;
    /**
     * Stays false unless a setter or a filled field says otherwise.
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
