/*
 * Treats null, the empty string, a string of two quote characters and the literal text null as
 * empty; isNotNull always returns the opposite of isNull.
 */
package com.eldetix.waterstationseller.app.utils;

public class UtilString {
    /**
     * @param string
     * @return 如果字符是空的，则返回true，否则返回false
     */
    public static boolean isNull(String string) {
        // The comparisons are case-sensitive and nothing is trimmed, so "NULL" or a string of only
        // spaces counts as non-empty.
        if (string == null || string.equals("") || string.equals("\"\"") || string.equals("null")) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * @param string
     * @return 如果字符是空的，则返回false，否则返回true
     */
    public static boolean isNotNull(String string) {
        if (string == null || string.equals("") || string.equals("\"\"") || string.equals("null")) {
            return false;
        } else {
            return true;
        }
    }
}
