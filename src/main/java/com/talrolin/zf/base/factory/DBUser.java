/*
 * Persists the signed-in user's profile and auth token in a key-value table named user, with one
 * typed getter per field. setUser writes the profile fields in one go but not the token, which is
 * stored separately through setToken. checkAuth treats any non-empty token as signed in, and clear
 * passes the table to DB.destroy.
 */
package com.talrolin.zf.base.factory;

import com.talrolin.zf.base.model.User;
import com.talrolin.zf.base.util.DB;
import com.tencent.mmkv.MMKV;

/**
 * 保存用户信息
 */
public class DBUser {
    private static final String MID = "user";
    private static final String ID = "id";
    private static final String GOV_ID = "gov_id";
    private static final String GROUP_NAME = "group_name";
    private static final String PHONE = "phone";
    private static final String NAME = "name";
    private static final String ZF_ID = "zf_id";
    private static final String AVATAR = "avatar";
    private static final String CARD = "card";
    private static final String TYPE = "type";
    private static final String TOKEN = "token";

    public static boolean checkAuth() {
        // Compares against the empty string, so the user counts as authenticated as soon as any
        // token is stored.
        return !DB.decodeString(MID, TOKEN).equals("");
    }

    public static String getToken() {
        return DB.decodeString(MID, TOKEN);
    }

    public static void setToken(String token) {
        DB.encode(MID, TOKEN, token);
    }

    public static int getId() {
        return DB.decodeInt(MID, ID);
    }

    public static int getGovId() {
        return DB.decodeInt(MID, GOV_ID);
    }

    public static String getGroupName() {
        return DB.decodeString(MID, GROUP_NAME);
    }

    public static String getPhone() {
        return DB.decodeString(MID, PHONE);
    }

    public static String getName() {
        return DB.decodeString(MID, NAME);
    }

    public static String getZfId() {
        return DB.decodeString(MID, ZF_ID);
    }

    public static String getAvatar() {
        return DB.decodeString(MID, AVATAR);
    }

    public static String getCardImage() {
        return DB.decodeString(MID, CARD);
    }

    public static void setCardImage(String url) {
        DB.encode(MID, CARD, url);
    }

    public static int getType() {
        // Defaults to 1 when no type has been saved.
        return DB.decodeInt(MID, TYPE, 1);
    }

    public static void setUser(final User user) {
        final MMKV kv = DB.table(MID);
        // When the table cannot be opened, the profile is silently not saved and the old values
        // stay in place.
        if (kv == null) {
            return;
        }

        kv.encode(ID, user.id);
        kv.encode(GOV_ID, user.gov_id);
        kv.encode(GROUP_NAME, user.group_name);
        kv.encode(PHONE, user.phone);
        kv.encode(NAME, user.name);
        kv.encode(ZF_ID, user.zf_id);
        kv.encode(AVATAR, user.avatar);
        // The CARD key is shared with setCardImage, so this overwrites any image URL set earlier.
        kv.encode(CARD, user.card);
        kv.encode(TYPE, user.type);
    }

    public static void clear() {
        DB.destroy(MID);
    }
}
