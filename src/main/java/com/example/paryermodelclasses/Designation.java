/*
 * Holds two strings, an abbreviated and an expanded form, with plain getters and setters; both
 * stay null until their setter runs.
 */
package com.example.paryermodelclasses;

public class Designation {
    private String abbreviated;
    private String expanded;

    public String getAbbreviated() {
        return abbreviated;
    }

    public String getExpanded() {
        return expanded;
    }

    public void setAbbreviated(String abbreviated) {
        this.abbreviated = abbreviated;
    }

    public void setExpanded(String expanded) {
        this.expanded = expanded;
    }
}
