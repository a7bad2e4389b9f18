/*
 * Holds a list of per-day water volume entries on top of whatever BaseResultBean declares; each
 * VolumeListBean pairs a date string with a volume.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

/**
 * Water volume of the last seven days.
 */
public class SevenDayVolumeBean extends BaseResultBean {

    /**
     * Null until setVolumeList assigns a list, so a caller must check it before iterating.
     */
    private List<VolumeListBean> volumeList;

    public List<VolumeListBean> getVolumeList() {
        return volumeList;
    }

    public void setVolumeList(List<VolumeListBean> volumeList) {
        this.volumeList = volumeList;
    }

    /**
     * Static nested class, so an entry can be created without an enclosing SevenDayVolumeBean.
     */
    public static class VolumeListBean {

        // yyyy-MM-dd
        private String date;
        // millilitres
        private double volume;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public double getVolume() {
            return volume;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }
    }
}
