/*
 * Records request context (client and host addresses, a server identifier and the user agent) and
 * stamps its creation time in milliseconds. Every field is set in the constructor and has only a
 * getter, so it is read-only afterwards and serializable for attaching to token requests.
 */
package com.obveren.beego.api.model;

import java.io.Serializable;

public class BeegoServiceRef implements Serializable {

  private String remoteAddress;//客户端REMOTE IP
  private String hostAddress;//请求IP
  private String hostIdentifier;//服务器标识

  private String userAgent;

  private long timestamp;
  public BeegoServiceRef(String remoteAddress, String hostAddress, String hostIdentifier, String userAgent) {
    this.remoteAddress = remoteAddress;
    this.hostAddress = hostAddress;
    this.hostIdentifier = hostIdentifier;
    this.userAgent  = userAgent;
    // The time comes from the local clock at construction, not from the request.
    this.timestamp = System.currentTimeMillis();
  }

  public String getRemoteAddress() {
    return remoteAddress;
  }

  public String getHostAddress() {
    return hostAddress;
  }

  public String getHostIdentifier() {
    return hostIdentifier;
  }

  public long getTimestamp() {
    return timestamp;
  }


  public String getUserAgent() {
    return userAgent;
  }
}
