/*
 * Carries a code to be exchanged for a token, together with the app's ID and key and optional
 * device and request context. The three-argument constructor leaves device and ref null until
 * their setters are called. The code and app credentials cannot change after construction.
 */
package com.obveren.beego.api.model;

import java.io.Serializable;

public class BeegoTokenExchangeRequest implements Serializable {

  private String appId;
  private String appKey;

  private String code;

  private BeegoClientDevice device;
  private BeegoServiceRef ref;

  public BeegoTokenExchangeRequest(String appId, String appKey, String code, BeegoClientDevice device, BeegoServiceRef ref) {
    this.appId = appId;
    this.appKey = appKey;
    this.code = code;
    this.device = device;
    this.ref = ref;
  }

  public BeegoTokenExchangeRequest(String appId, String appKey, String code) {
    this.appId = appId;
    this.appKey = appKey;
    this.code = code;
  }

  public String getAppId() {
    return appId;
  }

  public String getAppKey() {
    return appKey;
  }

  public String getCode() {
    return code;
  }

  public BeegoClientDevice getDevice() {
    return device;
  }

  public BeegoServiceRef getRef() {
    return ref;
  }

  public void setDevice(BeegoClientDevice device) {
    this.device = device;
  }

  public void setRef(BeegoServiceRef ref) {
    this.ref = ref;
  }
}
