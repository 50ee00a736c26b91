/*
 * Pairs each authentication error kind with a numeric code and a Chinese message, readable only
 * inside the enum.
 */
package com.obveren.beego.api.model;

public enum AuthenticateErrorType {
  ACCOUNT_LOCKED(0, "帐户被锁定"),
  ACCOUNT_EXPIRED(-1,"未定义错误");

  private int code;

  private String message;

  private AuthenticateErrorType(int code, String message) {
    this.code =code;
    this.message = message;
  }
}
