/*
 * Extends the common status fields with a list of per-filter records and one block of operator
 * contact and address data. Each RecordResultBean mixes server values (level, rate and runStatus)
 * with a checked flag that starts false. A freshly parsed record is therefore unchecked unless
 * something sets the flag.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

/**
 * Filters of a dispenser with their remaining rate, and the operator's address.
 */
public class FilterRateBean extends BaseResultBean {

    /**
     * Is null until set. Each entry describes one filter through its level.
     */
    private List<RecordResultBean> recordResult;
    /**
     * A single object rather than a list, and null until set.
     */
    private OperatorInfoBean operatorInfo;

    public List<RecordResultBean> getRecordResult() {
        return recordResult;
    }

    public void setRecordResult(List<RecordResultBean> recordResult) {
        this.recordResult = recordResult;
    }

    public OperatorInfoBean getOperatorInfo() {
        return operatorInfo;
    }

    public void setOperatorInfo(OperatorInfoBean operatorInfo) {
        this.operatorInfo = operatorInfo;
    }

    /**
     * Is static nested, so records can be built on their own and held in recordResult.
     */
    public static class RecordResultBean {

        /**
         * Is an int here, while ApplyListBean keeps level and filterLevel as strings, so comparing
         * a record with an application needs a conversion.
         */
        private int level;
        // remaining percentage, 0 to 100
        private int rate;
        // 0 needs replacement, 1 running, 2 applying
        private int runStatus;
        // set by the screen, not by the server
        private boolean checked;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public int getRunStatus() {
            return runStatus;
        }

        public void setRunStatus(int runStatus) {
            this.runStatus = runStatus;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * Keeps the address as separate parts: province, city, region and street address. Joining them
     * into one display line is left to the code that shows it.
     */
    public static class OperatorInfoBean {

        private String operatorName;
        private String phone;
        private String provinceName;
        private String cityName;
        private String regionName;
        private String address;

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
