package com.eldetix.waterstationseller.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences helper. Calls without a file name use the default file. A value is stored with
 * the editor method of its type, and on reading the type of the default value picks the getter, so
 * a key must be read with a default of the type it was written with.
 */
public class SPUtils {

    /** File used when the caller names none. */
    public static final String FILE_DEFAULT = "SP_DEFAULT";

    private SPUtils() {
    }

    public static void put(Context context, String key, Object value) {
        put(context, FILE_DEFAULT, key, value);
    }

    public static void put(Context context, String fileName, String key, Object value) {
        SharedPreferences.Editor editor = getSp(context, fileName).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return get(context, FILE_DEFAULT, key, defaultValue);
    }

    public static Object get(Context context, String fileName, String key, Object defaultValue) {
        SharedPreferences sp = getSp(context, fileName);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else {
            return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
        }
    }

    public static void remove(Context context, String key) {
        getSp(context, FILE_DEFAULT).edit().remove(key).apply();
    }

    /** Empties the default file. */
    public static void clear(Context context) {
        clear(context, FILE_DEFAULT);
    }

    public static void clear(Context context, String fileName) {
        getSp(context, fileName).edit().clear().apply();
    }

    private static SharedPreferences getSp(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
