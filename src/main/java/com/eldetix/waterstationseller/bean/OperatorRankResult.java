/*
 * Ranking response on top of the base result fields: one OperatorRankBean in info and a list in
 * infoList. Both stay null until set, because the constructor sets only the base fields.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

public class OperatorRankResult extends BaseResultBean{
    OperatorRankBean info ;
    List<OperatorRankBean> infoList ;

    public OperatorRankResult(boolean isSuccess, String notice, int state) {
        super(isSuccess, notice, state);
    }

    public OperatorRankBean getInfo() {
        return info;
    }

    public void setInfo(OperatorRankBean info) {
        this.info = info;
    }

    public List<OperatorRankBean> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<OperatorRankBean> infoList) {
        this.infoList = infoList;
    }

    @Override
    public String toString() {
        return "OperatorRankResult{" +
                "info=" + info +
                ", infoList=" + infoList +
                '}';
    }
}
