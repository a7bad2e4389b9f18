package com.eldetix.waterstationseller;

import com.eldetix.waterstationseller.global.MemberConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J05: log in with mobile and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Test
    public void operatorLogsIn() {
        Ui.loginOperator();
        assertTrue(MemberConstant.sIsOperator);
        assertEquals(Ui.OPERATOR_MOBILE, MemberConstant.sMobile);
    }
}
