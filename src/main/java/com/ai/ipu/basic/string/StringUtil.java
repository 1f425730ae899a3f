/*
 * Null-safe check that treats null and the zero-length string alike as empty.
 */
package com.ai.ipu.basic.string;

public class StringUtil {

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
