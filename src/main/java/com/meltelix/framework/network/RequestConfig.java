package com.meltelix.framework.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the server path of a request class, and the loading layout (with its text) shown in the
 * given container while the request runs. Read at run time from the request's class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RequestConfig {
    String path() default "";

    /**
     * The defaults, 0 for ids and an empty path, are not valid Android resource ids or paths.
     */
    int container() default 0;

    int loading() default 0;

    String loadingResName() default "";
}
