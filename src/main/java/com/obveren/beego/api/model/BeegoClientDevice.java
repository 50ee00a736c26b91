/*
 * Value object identifying a client device by its type and a device code, serializable so it can
 * travel inside tokens and requests. Equality and hashing both use this pair, so two separately
 * created instances with the same type and code match. Neither field has a setter, so values are
 * fixed once the two-argument constructor runs.
 */
package com.obveren.beego.api.model;

import java.io.Serializable;

public class BeegoClientDevice implements Serializable {
  BeegoClientDeviceType beegoClientDeviceType;
  String clientDeviceCode;
  public BeegoClientDevice(BeegoClientDeviceType beegoClientDeviceType, String clientDeviceCode) {
    this.beegoClientDeviceType = beegoClientDeviceType;
    this.clientDeviceCode = clientDeviceCode;
  }

  /**
   * Leaves both fields null; two such instances are equal and both hash to 0.
   */
  public BeegoClientDevice() {
  }

  public BeegoClientDeviceType getBeegoClientDeviceType() {
    return beegoClientDeviceType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    BeegoClientDevice that = (BeegoClientDevice) o;

    // Enum constants are singletons, so an identity check is enough, and null on both sides also
    // passes.
    if (beegoClientDeviceType != that.beegoClientDeviceType) return false;
    return clientDeviceCode != null ? clientDeviceCode.equals(that.clientDeviceCode) : that.clientDeviceCode == null;
  }

  @Override
  public int hashCode() {
    // Kept consistent with equals; a null type or code hashes as 0.
    int result = beegoClientDeviceType != null ? beegoClientDeviceType.hashCode() : 0;
    result = 31 * result + (clientDeviceCode != null ? clientDeviceCode.hashCode() : 0);
    return result;
  }

  public String getClientDeviceCode() {
    return clientDeviceCode;
  }
}
