/*
 * Parcelable value object holding an id, name, money amount, image path and three donate fields.
 * writeToParcel and the Parcel constructor handle the seven fields in one fixed order. CREATOR
 * lets Parcel, and typed lists such as CardMoneyResult's, rebuild instances.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CardMoneyBean implements Parcelable{

    private String id;
    private String name;
    private double money;
    private String imagePath;
    private int donateType;
    private double donateMoney;
    private int donateBucket;

    /**
     * Leaves strings null and numbers 0, for code that fills the bean through setters.
     */
    public CardMoneyBean() {
    }

    public CardMoneyBean(String id, String name, double money, String imagePath, int donateType, double donateMoney, int donateBucket) {
        this.id = id;
        this.name = name;
        this.money = money;
        this.imagePath = imagePath;
        this.donateType = donateType;
        this.donateMoney = donateMoney;
        this.donateBucket = donateBucket;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getDonateType() {
        return donateType;
    }

    public void setDonateType(int donateType) {
        this.donateType = donateType;
    }

    public double getDonateMoney() {
        return donateMoney;
    }

    public void setDonateMoney(double donateMoney) {
        this.donateMoney = donateMoney;
    }

    public int getDonateBucket() {
        return donateBucket;
    }

    public void setDonateBucket(int donateBucket) {
        this.donateBucket = donateBucket;
    }

    /**
     * Debug text only; parceling does not use it.
     */
    @Override
    public String toString() {
        return "CardMoneyBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", money=" + money +
                ", imagePath='" + imagePath + '\'' +
                ", donateType=" + donateType +
                ", donateMoney=" + donateMoney +
                ", donateBucket=" + donateBucket +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the Parcel constructor's order exactly, because a Parcel stores no field
        // names. Moving donateType after donateBucket on one side only would silently swap those
        // two ints, and a String/double mismatch would misread every later field.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeDouble(this.money);
        dest.writeString(this.imagePath);
        dest.writeInt(this.donateType);
        dest.writeDouble(this.donateMoney);
        dest.writeInt(this.donateBucket);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; CREATOR calls it.
     */
    protected CardMoneyBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.money = in.readDouble();
        this.imagePath = in.readString();
        this.donateType = in.readInt();
        this.donateMoney = in.readDouble();
        this.donateBucket = in.readInt();
    }

    /**
     * Required static field that Parcel uses to unmarshal this type; newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Creator<CardMoneyBean> CREATOR = new Creator<CardMoneyBean>() {
        @Override
        public CardMoneyBean createFromParcel(Parcel source) {
            return new CardMoneyBean(source);
        }

        @Override
        public CardMoneyBean[] newArray(int size) {
            return new CardMoneyBean[size];
        }
    };
}
