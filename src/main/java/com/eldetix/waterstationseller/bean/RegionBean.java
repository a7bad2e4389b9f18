/*
 * Pairs an int id with a display name for one region entry; the id defaults to 0 and the name to
 * null, and nothing checks either.
 */
package com.eldetix.waterstationseller.bean;

/**
 * One region level entry.
 */
public class RegionBean {

    private int id;
    private String regionName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
