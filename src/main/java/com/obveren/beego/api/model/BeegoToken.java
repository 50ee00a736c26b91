/*
 * Serializable token record tying a user ID and token ID to a login principal, its type, an
 * optional device binding and a set of millisecond timestamps. The full constructor stamps login
 * and refresh with the same current time and derives expiry from it. The max lifetime is stored as
 * given, and the max expiry stays null until set. Setters let callers rewrite any field.
 * bindPlatform is the only method that sets the device, and it also raises the binding flag.
 */
package com.obveren.beego.api.model;

import java.io.Serializable;

public class BeegoToken implements Serializable {
  private String userId;//某个用户在某个应用中的稳定ID


  private String tokenId;
  private String principal;
  private String principalType;
  /**
   * Stored as given; the constructor does not use it to compute any timestamp.
   */
  private Long maxLifeTime;
  private Long expiredTimestamp;//失效日期
  private Long maxExpiredTimestamp;//最大失效日期
  private Long refreshedTimestamp;
  private Long loginTimestamp;

  private BeegoClientDevice beegoClientDevice;//客户端PLATFORM
  private boolean bindDevice;

  public BeegoToken() {
  }

  /**
   * principalType must be non-null or name() throws NullPointerException; expireTime is unboxed in
   * the sum, so a null value also throws.
   */
  public BeegoToken(String userId, String tokenId, String principal, BeegoPrincipalType principalType, Long maxLifeTime, Long expireTime) {
    this.userId = userId;
    this.tokenId = tokenId;
    this.principal = principal;
    // Stored as the lowercased enum name, so PHONE becomes "phone".
    this.principalType = principalType.name().toLowerCase();
    this.maxLifeTime = maxLifeTime;
    // Refresh and login share one clock read, so a new token starts with both equal.
    this.refreshedTimestamp = this.loginTimestamp = System.currentTimeMillis();
    // Example: login at 1,000,000 ms with expireTime 3,600,000 gives an expiry of 4,600,000.
    this.expiredTimestamp = this.loginTimestamp + expireTime;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getTokenId() {
    return tokenId;
  }

  public void setTokenId(String tokenId) {
    this.tokenId = tokenId;
  }

  public String getPrincipal() {
    return principal;
  }

  public void setPrincipal(String principal) {
    this.principal = principal;
  }

  public String getPrincipalType() {
    return principalType;
  }

  public void setPrincipalType(String principalType) {
    this.principalType = principalType;
  }

  public Long getMaxLifeTime() {
    return maxLifeTime;
  }

  public void setMaxLifeTime(Long maxLifeTime) {
    this.maxLifeTime = maxLifeTime;
  }

  public Long getMaxExpiredTimestamp() {
    return maxExpiredTimestamp;
  }

  public void setMaxExpiredTimestamp(Long maxExpiredTimestamp) {
    this.maxExpiredTimestamp = maxExpiredTimestamp;
  }

  public Long getRefreshedTimestamp() {
    return refreshedTimestamp;
  }

  public void setRefreshedTimestamp(Long refreshedTimestamp) {
    this.refreshedTimestamp = refreshedTimestamp;
  }

  public Long getLoginTimestamp() {
    return loginTimestamp;
  }

  public void setLoginTimestamp(Long loginTimestamp) {
    this.loginTimestamp = loginTimestamp;
  }

  public Long getExpiredTimestamp() {
    return expiredTimestamp;
  }

  public void setExpiredTimestamp(Long expiredTimestamp) {
    this.expiredTimestamp = expiredTimestamp;
  }

  public BeegoClientDevice getBeegoClientDevice() {
    return beegoClientDevice;
  }

  /**
   * The flag is set regardless of the argument, so isBindDevice returns true even after binding a
   * null device.
   */
  public void bindPlatform(BeegoClientDevice beegoClientDevice) {
    this.beegoClientDevice = beegoClientDevice;
    this.bindDevice = true;
  }

  public boolean isBindDevice() {
    return bindDevice;
  }

  public void setBindDevice(boolean bindDevice) {
    this.bindDevice = bindDevice;
  }
}
