package com.talrolin.zf.base.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talrolin.zf.base.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user, option and cache rules, on the MMKV replacement. */
@RunWith(RobolectricTestRunner.class)
public class DBRulesTest {

    @Test
    public void authNeedsAToken() {
        assertFalse(DBUser.checkAuth());
        DBUser.setToken("t1");
        assertTrue(DBUser.checkAuth());
        assertEquals("t1", DBUser.getToken());
        DBUser.clear();
        assertFalse(DBUser.checkAuth());
    }

    @Test
    public void userIsStoredAndCleared() {
        User user = new User();
        user.id = 7;
        user.name = "李明";
        user.phone = "13800000000";
        DBUser.setUser(user);
        assertEquals(7, DBUser.getId());
        assertEquals("李明", DBUser.getName());
        DBUser.clear();
        assertEquals(0, DBUser.getId());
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
        DBOption.setLastUserTime(System.currentTimeMillis() - 7_300_000);
        assertTrue(DBOption.isUserNeedRefresh());
    }
}
