/*
 * Token failure raised as an authentication error, so handlers of AuthenticateException also catch
 * it.
 */
package com.obveren.beego.api.exception;

public class  InvalidTokenException extends AuthenticateException {
  public InvalidTokenException(String message) {
    super(message);
  }
}
