/*
 * Creates an instance through the class's accessible no-argument constructor. Any failure,
 * including a null class, is logged and returns null instead of throwing.
 */
package com.meltelix.framework.util;

import com.meltelix.framework.logger.wkzflog.WkzfLog;

public abstract class GeneratedClassUtil {
    /**
     * 获取指定泛型的泛型实例
     */
    public static <T> T getInstance(Class<T> clazz) {
        try {
            if (clazz == null) {
                throw new RuntimeException("The clazz cannot be null!");
            }
            return clazz.newInstance();
        } catch (Exception e) {
            WkzfLog.e("tang", "GeneratedClassUtil erro " + e.getMessage());
        }
        return null;
    }


}
