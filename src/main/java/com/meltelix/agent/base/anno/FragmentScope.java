package com.meltelix.agent.base.anno;

/**
 * Scope修饰Fragment-Scope
 */
public @interface FragmentScope {

}
