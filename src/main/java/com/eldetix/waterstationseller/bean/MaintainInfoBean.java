/*
 * Adds one repair record under data to the common status fields. repairId is a primitive int, so a
 * data object without that key still reads as 0, the same value that means no pending repair.
 * Callers therefore check data for null first and then test repairId.
 */
package com.eldetix.waterstationseller.bean;

/**
 * The repair waiting for confirmation. repairId 0 means none.
 */
public class MaintainInfoBean extends BaseResultBean {

    /**
     * Is null until set, so check it before reading repairId.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int repairId;
        private String repairNo;
        /**
         * A numeric status whose text is in hpStatusDesc. The two values are set independently.
         */
        private int hpStatus;
        private String hpStatusDesc;
        private String applyAt;
        private String description;
        /**
         * The reserved service time is kept as a string, like applyAt, so no date parsing happens
         * in this bean.
         */
        private String reservationServiceAt;
        /**
         * The reminder flag is held as an int rather than a boolean and is 0 when absent.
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

        public int getHpStatus() {
            return hpStatus;
        }

        public void setHpStatus(int hpStatus) {
            this.hpStatus = hpStatus;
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

        public int getIsRemind() {
            return isRemind;
        }

        public void setIsRemind(int isRemind) {
            this.isRemind = isRemind;
        }
    }
}
