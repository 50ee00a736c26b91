/*
 * Authentication failure for an unrecognized realm; the app ID form appends the ID to the fixed
 * message.
 */
package com.obveren.beego.api.exception;

public class UnKnownRealmException extends AuthenticateException {
  public UnKnownRealmException() {
    super("未知域");
  }

  public UnKnownRealmException(String appId) {
    super(String.format("未知域：%s",appId));
  }
}
