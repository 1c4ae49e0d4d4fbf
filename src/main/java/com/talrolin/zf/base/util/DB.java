/*
 * Static helpers over MMKV key-value storage; each table_name is a separate MMKV instance, opened
 * by id in multi-process mode. Writes have one overload per value type. Each read takes an
 * optional default, which comes back when the instance cannot be opened or the key is absent.
 * Every call opens the instance again and keeps no state, so MMKV must already be initialized
 * before the first call. A key should be read with the same type it was written with.
 */
package com.talrolin.zf.base.util;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Set;

/**
 * MMKV键值存储操作
 */
public class DB {
    public static void encode(String table_name, String key, String value){
        // Multi-process mode lets other processes of the app share this table; a null instance
        // turns the write into a silent no-op.
        MMKV kv = MMKV.mmkvWithID(table_name,MMKV.MULTI_PROCESS_MODE);
        if(kv==null){return;}
        kv.encode(key, value);
    }

    /**
     * Each overload follows the same pattern; writing a key again with any type replaces what was
     * stored.
     */
    public static void encode(String table_name, String key, int value){
        MMKV kv = MMKV.mmkvWithID(table_name,MMKV.MULTI_PROCESS_MODE);
        if(kv==null){return;}
        kv.encode(key, value);
    }

    public static void encode(String table_name, String key, boolean value){
        MMKV kv = MMKV.mmkvWithID(table_name,MMKV.MULTI_PROCESS_MODE);
        if(kv==null){return;}
        kv.encode(key, value);
    }

    public static void encode(String table_name, String key, long value){
        MMKV kv = MMKV.mmkvWithID(table_name,MMKV.MULTI_PROCESS_MODE);
        if(kv==null){return;}
        kv.encode(key, value);
    }

    public static void encode(String table_name, String key, float value){
        MMKV kv = MMKV.mmkvWithID(table_name,MMKV.MULTI_PROCESS_MODE);
        if(kv==null){return;}
        kv.encode(key, value);
    }

    public static void encode(String table_name, String key, double value){
        MMKV kv = MMKV.mmkvWithID(table_name,MMKV.MULTI_PROCESS_MODE);
        if(kv==null){return;}
        kv.encode(key, value);
    }

    public static void encode(String table_name, String key, Set<String> value){
        MMKV kv = MMKV.mmkvWithID(table_name,MMKV.MULTI_PROCESS_MODE);
        if(kv==null){return;}
        kv.encode(key, value);
    }

    /**
     * The value is flattened through its own writeToParcel, so reading it back needs the same
     * class passed to decodeParcelable.
     */
    public static void encode(String table_name, String key, Parcelable value){
        MMKV kv = MMKV.mmkvWithID(table_name,MMKV.MULTI_PROCESS_MODE);
        if(kv==null){return;}
        kv.encode(key, value);
    }

    /**
     * A missing key or an instance that cannot be opened gives "", never null.
     */
    public static String decodeString(String table_name, String key){
        return  decodeString(table_name,key, "");
    }

    public static String decodeString(String table_name, String key, String value){
        MMKV kv = MMKV.mmkvWithID(table_name,MMKV.MULTI_PROCESS_MODE);
        if(kv==null){return value;}
        // MMKV can still return null here, so the check that follows keeps the caller's default.
        String result=kv.decodeString(key,value);
        if(result==null){result=value;}
        return result;
    }

    /**
     * An absent key reads as 0, which cannot be told apart from a stored 0.
     */
    public static int decodeInt(String table_name, String key){
        return decodeInt(table_name,key, 0);
    }

    public static int decodeInt(String table_name, String key, int value){
        MMKV kv = MMKV.mmkvWithID(table_name,MMKV.MULTI_PROCESS_MODE);
        if(kv==null){return value;}
        value=kv.decodeInt(key ,value);
        return value;
    }

    /**
     * An absent key reads as false.
     */
    public static boolean decodeBool(String table_name, String key){
        return decodeBool(table_name,key, false);
    }

    public static boolean decodeBool(String table_name, String key, boolean value){
        MMKV kv = MMKV.mmkvWithID(table_name,MMKV.MULTI_PROCESS_MODE);
        if(kv==null){return value;}
        value=kv.decodeBool(key,value);
        return value;
    }

    public static long decodeLong(String table_name, String key){
        return decodeLong(table_name,key, 0);
    }

    public static long decodeLong(String table_name, String key, long value){
        MMKV kv = MMKV.mmkvWithID(table_name,MMKV.MULTI_PROCESS_MODE);
        if(kv==null){return value;}
        value=kv.decodeLong(key,value);
        return value;
    }

    public static float decodeFloat(String table_name, String key){
        // The literal 0 widens to 0.0f for the float default.
        return decodeFloat(table_name,key, 0);
    }

    public static float decodeFloat(String table_name, String key, float value){
        MMKV kv = MMKV.mmkvWithID(table_name,MMKV.MULTI_PROCESS_MODE);
        if(kv==null){return value;}
        value=kv.decodeFloat(key,value);
        return value;
    }

    public static double decodeDouble(String table_name, String key){
        return decodeDouble(table_name,key, 0);
    }

    public static double decodeDouble(String table_name, String key, double value){
        MMKV kv = MMKV.mmkvWithID(table_name,MMKV.MULTI_PROCESS_MODE);
        if(kv==null){return value;}
        value=kv.decodeDouble(key,value);
        return value;
    }

    /**
     * The default here is null, unlike the scalar readers, so callers must handle a null set.
     */
    public static Set<String> decodeStringSet(String table_name, String key){
        return decodeStringSet(table_name,key, null);
    }

    public static Set<String> decodeStringSet(String table_name, String key, Set<String> value){
        MMKV kv = MMKV.mmkvWithID(table_name,MMKV.MULTI_PROCESS_MODE);
        if(kv==null){return value;}
        // A null from MMKV falls back to the given default, the same as in decodeString.
        Set<String> result=kv.decodeStringSet(key,value);
        if(result==null){result=value;}
        return result;
    }

    /**
     * Returns null when the key is absent or the instance cannot be opened.
     */
    public static <T extends Parcelable> T decodeParcelable(String table_name, String key, Class<T> tClass){
        return decodeParcelable(table_name,key, tClass, null);
    }

    public static <T extends Parcelable> T decodeParcelable(String table_name, String key, Class<T> tClass, T value){
        MMKV kv = MMKV.mmkvWithID(table_name,MMKV.MULTI_PROCESS_MODE);
        if(kv==null){return value;}
        // tClass tells MMKV which Parcelable type to rebuild from the stored bytes.
        value=kv.decodeParcelable(key,tClass,value);
        return value;
    }

    /**
     * Exposes the raw instance for operations these helpers lack; it may be null, so check before
     * use.
     */
    public static MMKV table(String table_name){
        return MMKV.mmkvWithID(table_name,MMKV.MULTI_PROCESS_MODE);
    }

    public static void destroy(String table_name){
        MMKV kv = MMKV.mmkvWithID(table_name,MMKV.MULTI_PROCESS_MODE);
        if(kv!=null){
            // clearAll removes every key in this table only; other table names are untouched.
            kv.clearAll();
        }
    }
}
