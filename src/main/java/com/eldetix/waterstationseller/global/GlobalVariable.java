package com.eldetix.waterstationseller.global;

/**
 * Process-wide values set at login.
 */
public class GlobalVariable {

    /** The operator's status as text, kept beside MemberConstant.sOperatorStatus. */
    public static String OPERATOR_STATUS = "";
}
