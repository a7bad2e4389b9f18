/*
 * Holds one page of repair records alongside a total count. total is stored apart from data and is
 * not derived from its size, so the two can differ; each entry is a static DataBean with plain
 * accessors.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

/**
 * One page of repair records.
 */
public class RepairRecordBean extends BaseResultBean {

    private int total;
    /**
     * data is null when never set, so a missing list and an empty page are two different states to
     * check.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so entries can be created and read without an outer page object.
     */
    public static class DataBean {

        private int repairId;
        private String repairNo;
        // 3 is completed
        private int status;
        private String hpStatusDesc;
        /**
         * applyAt, reservationServiceAt and complatedAt are kept as text; nothing here parses them
         * into dates.
         */
        private String applyAt;
        private String description;
        private String reservationServiceAt;
        private String complatedAt;
        /**
         * isRemind is an int rather than a boolean; nothing here maps it to true or false.
         */
        private int isRemind;

        public int getRepairId() {
            return repairId;
        }

        public void setRepairId(int repairId) {
            this.repairId = repairId;
        }

        public String getRepairNo() {
            return repairNo;
        }

        public void setRepairNo(String repairNo) {
            this.repairNo = repairNo;
        }

        /**
         * Returns the raw int to compare against 3 for a completed repair; hpStatusDesc holds
         * separate text that nothing here keeps in step with this code.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getHpStatusDesc() {
            return hpStatusDesc;
        }

        public void setHpStatusDesc(String hpStatusDesc) {
            this.hpStatusDesc = hpStatusDesc;
        }

        public String getApplyAt() {
            return applyAt;
        }

        public void setApplyAt(String applyAt) {
            this.applyAt = applyAt;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getReservationServiceAt() {
            return reservationServiceAt;
        }

        public void setReservationServiceAt(String reservationServiceAt) {
            this.reservationServiceAt = reservationServiceAt;
        }

        public String getComplatedAt() {
            return complatedAt;
        }

        public void setComplatedAt(String complatedAt) {
            this.complatedAt = complatedAt;
        }

        public int getIsRemind() {
            return isRemind;
        }

        public void setIsRemind(int isRemind) {
            this.isRemind = isRemind;
        }
    }
}
