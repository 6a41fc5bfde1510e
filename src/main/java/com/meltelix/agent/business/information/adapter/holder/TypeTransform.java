/*
 * Obtains an int view type from the given TypeFactory.
 */
package com.meltelix.agent.business.information.adapter.holder;

public interface TypeTransform {
    int type(TypeFactory typeFactory);
}
