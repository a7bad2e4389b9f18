package com.eldetix.waterstationseller.bean;

/**
 * Answer whose payload is the single field data, e.g. an object, a list or a number.
 */
public class CustomResult<T> extends BaseResultBean {

    private T data;

    public CustomResult(boolean success, String msg, int error) {
        super(success, msg, error);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CustomResult{" +
                "data=" + data +
                ", " + super.toString() +
                '}';
    }
}
