/*
 * Plain holder of a customer's profile and login fields, with a nested Avatar; every field is a
 * reference type and may be null.
 */
package com.meltelix.agent.business.im.model;

public class CusDetailInfo {
  public Avatar avatar;
  public String deviceId;
  public Integer pkid;
  public Integer sex;
  public String imUserName;
  public String loginKey;
  public String phoneNum;
  public Integer appType;
  public String name;
}
