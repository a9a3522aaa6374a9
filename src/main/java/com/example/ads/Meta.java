package com.example.ads;

/**
 * The Meta node of the remote database. A count above the stored one makes the splash screen
 * fetch the ad ids again. Like AdIds, it has setters for the database's mapper.
 */
public class Meta {
    private int count;
    private String version;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
