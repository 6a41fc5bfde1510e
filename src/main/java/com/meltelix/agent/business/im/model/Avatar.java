/*
 * Plain holder for an avatar's image key and its URL.
 */
package com.meltelix.agent.business.im.model;

public class Avatar {
  public String imgKey;
  public String url;
}
