package com.meltelix.agent.base.anno;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述:用于APP生命周期对整个APP生效
 */

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {
}
