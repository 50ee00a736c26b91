/*
 * Unchecked base exception for authentication failures; its subclasses pass only a message up to
 * it.
 */
package com.obveren.beego.api.exception;

public class AuthenticateException extends RuntimeException{
  public AuthenticateException(String message) {
    super(message);
  }
}
