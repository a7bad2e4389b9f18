/*
 * Result bean carrying an operator record, an operator status string, a token and an integer join
 * type. It extends the base parcel form: the base fields come first, then the nested
 * OperatorRegisterBean, the status, the token and the join type, and the Parcel constructor reads
 * them back in that order.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckCodeBean extends BaseResultBean implements Parcelable {

    private OperatorRegisterBean operator;
    private String operatorStatus;
    private String token;
    private int joinType;

    public CheckCodeBean(boolean isSuccess, String msg, int error) {
        super(isSuccess, msg, error);
    }


    public OperatorRegisterBean getOperator() {
        return operator;
    }

    public void setOperator(OperatorRegisterBean operator) {
        this.operator = operator;
    }

    public String getOperatorStatus() {
        return operatorStatus;
    }

    public void setOperatorStatus(String operatorStatus) {
        this.operatorStatus = operatorStatus;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getJoinType() {
        return joinType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    protected CheckCodeBean(Parcel in) {
        super(in);
        // readParcelable needs OperatorRegisterBean's class loader to find that type; a null
        // operator written by writeParcelable reads back as null.
        this.operator = in.readParcelable(OperatorRegisterBean.class.getClassLoader());
        this.operatorStatus = in.readString();
        this.token = in.readString();
        this.joinType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the class name before the object's fields, so the reading side
        // can find the matching type.
        dest.writeParcelable(this.operator, flags);
        dest.writeString(this.operatorStatus);
        dest.writeString(this.token);
        dest.writeInt(this.joinType);
    }

    @Override
    public int describeContents() {
        // 0 because this class writes no file descriptors.
        return 0;
    }

    public static final Creator<CheckCodeBean> CREATOR = new Creator<CheckCodeBean>() {
        @Override
        public CheckCodeBean createFromParcel(Parcel in) {
            return new CheckCodeBean(in);
        }

        @Override
        public CheckCodeBean[] newArray(int size) {
            return new CheckCodeBean[size];
        }
    };
}
