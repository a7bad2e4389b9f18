/*
 * Extends the base result with a list of RegionBean entries held in the field region.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

/**
 * Regions under a parent region.
 */
public class RegionBeanResult extends BaseResultBean {

    /**
     * The list is stored by reference and is null when never set, so check it before iterating.
     */
    private List<RegionBean> region;

    public List<RegionBean> getRegion() {
        return region;
    }

    public void setRegion(List<RegionBean> region) {
        this.region = region;
    }
}
