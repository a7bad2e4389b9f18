/*
 * CustomResult of String that also carries an OperatorBean, null until setOperator is called; it
 * adds no parceling of its own.
 */
package com.eldetix.waterstationseller.bean;

public class CheckStatusBean extends CustomResult<String> {

    private OperatorBean operator;

    public CheckStatusBean(boolean isSuccess, String msg, int error) {
        super(isSuccess, msg, error);
    }

    public OperatorBean getOperator() {
        return operator;
    }

    public void setOperator(OperatorBean operator) {
        this.operator = operator;
    }
}
