package com.eldetix.waterstationseller.event;

/**
 * Login state after a login or logout, and whether the member is an operator.
 */
public class LoginStatusEvent {

    private final boolean isLogin;
    private final boolean isOperator;

    public LoginStatusEvent(boolean isLogin, boolean isOperator) {
        this.isLogin = isLogin;
        this.isOperator = isOperator;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public boolean isOperator() {
        return isOperator;
    }
}
