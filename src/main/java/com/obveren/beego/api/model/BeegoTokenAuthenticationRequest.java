/*
 * Carries a signed token to be checked, optionally with the calling app's ID and key, the client
 * device and request context. The three constructors cover the full, app-only and token-only
 * forms. Fields not passed stay null, and only device and ref can be set later.
 */
package com.obveren.beego.api.model;

import java.io.Serializable;

public class BeegoTokenAuthenticationRequest implements Serializable {

  private String appId;
  private String appKey;

  private String signedToken;

  private BeegoClientDevice device;
  private BeegoServiceRef ref;

  public BeegoTokenAuthenticationRequest(String appId, String appKey, String signedToken, BeegoClientDevice device, BeegoServiceRef ref) {
    this.appId = appId;
    this.appKey = appKey;
    this.signedToken = signedToken;
    this.device = device;
    this.ref = ref;
  }

  public BeegoTokenAuthenticationRequest(String appId, String appKey, String signedToken) {
    this.appId = appId;
    this.appKey = appKey;
    this.signedToken = signedToken;
  }

  /**
   * In the token-only form, appId and appKey stay null for good because they have no setters.
   */
  public BeegoTokenAuthenticationRequest(String signedToken){
    this.signedToken = signedToken;
  }


  public String getAppId() {
    return appId;
  }

  public String getAppKey() {
    return appKey;
  }

  public String getSignedToken() {
    return signedToken;
  }

  public BeegoClientDevice getDevice() {
    return device;
  }

  public void setDevice(BeegoClientDevice device) {
    this.device = device;
  }

  public BeegoServiceRef getRef() {
    return ref;
  }

  public void setRef(BeegoServiceRef ref) {
    this.ref = ref;
  }
}
