/*
 * One row of an operator ranking: id, image URL, name, rank and a value kept as a string. Equality
 * and hashing use operatorId alone, so collections treat two rows for the same operator as one
 * entry whatever their rank or value.
 */
package com.eldetix.waterstationseller.bean;

public class OperatorRankBean  {
    private int operatorId;
    private String imgUrl;
    private String operatorName;
    private int rank;
    private String value;

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OperatorRankBean that = (OperatorRankBean) o;
        return operatorId == that.operatorId;
    }

    /**
     * Returns operatorId directly, matching equals; operator 7 hashes to 7.
     */
    @Override
    public int hashCode() {
       return operatorId;
    }

    /**
     * Every field, the int ones included, is printed inside quotes, for example rank='3'.
     */
    @Override
    public String toString() {
        return "OperatorRankBean{" +
                "operatorId='" + operatorId + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", operatorName='" + operatorName + '\'' +
                ", rank='" + rank + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

}
