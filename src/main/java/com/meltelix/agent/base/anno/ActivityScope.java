package com.meltelix.agent.base.anno;

/**
 * Scope修饰Activity
 */
public @interface ActivityScope {
}
