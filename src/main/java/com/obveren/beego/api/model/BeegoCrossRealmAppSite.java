package com.obveren.beego.api.model;

import java.io.Serializable;

/**
 * A site of another realm; its id is also the appId its requests carry, and appKey the key they must match.
 */
public class BeegoCrossRealmAppSite implements Serializable {

  private String id;
  private String appKey;

  public BeegoCrossRealmAppSite() {
  }

  public BeegoCrossRealmAppSite(String id, String appKey) {
    this.id = id;
    this.appKey = appKey;
  }

  public String getId() {
    return id;
  }

  public String getAppKey() {
    return appKey;
  }
}
