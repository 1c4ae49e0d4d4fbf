/*
 * Checks the DBUser and DBOption rules: auth depends on a token, the protocol agreement is a
 * one-way flag, a token refresh is marked once set, and user data needs a refresh once it is old
 * enough.
 */
package com.talrolin.zf.base.factory;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user, option and cache rules, on the MMKV replacement. */
@RunWith(RobolectricTestRunner.class)
public class DBRulesTest {

    @Test
    public void authNeedsAToken() {
        // The assertion expects no token at the start of the test.
        assertFalse(DBUser.checkAuth());
        DBUser.setToken("t1");
        assertTrue(DBUser.checkAuth());
        DBUser.clear();
        assertFalse(DBUser.checkAuth());
    }

    @Test
    public void protocolIsAgreedOnce() {
        assertTrue(DBOption.needAgreeProtocol());
        DBOption.setAgreeProtocol();
        assertFalse(DBOption.needAgreeProtocol());
    }

    @Test
    public void tokenRefreshWindowAndUserRefresh() {
        assertFalse(DBOption.isTokenRefreshed());
        DBOption.setLastTokenTime();
        assertTrue(DBOption.isTokenRefreshed());

        assertTrue(DBOption.isUserNeedRefresh());
        DBOption.setLastUserTime(System.currentTimeMillis());
        assertFalse(DBOption.isUserNeedRefresh());
        // 7,300,000 ms is just over two hours; a user time that old must need a refresh again,
        // while one from now does not.
        DBOption.setLastUserTime(System.currentTimeMillis() - 7_300_000);
        assertTrue(DBOption.isUserNeedRefresh());
    }
}
