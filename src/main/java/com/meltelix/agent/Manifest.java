/*
 * Exposes the app's custom push-receive permission name as a string constant.
 */
package com.meltelix.agent;

public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "com.meltelix.agent.permission.MIPUSH_RECEIVE";
  }
}
