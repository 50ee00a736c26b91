/*
 * Unchecked, message-only exception that sits outside the AuthenticateException hierarchy, so
 * handlers of that type do not catch it.
 */
package com.obveren.beego.api.exception;

public class InvlidAppKeyException extends RuntimeException{

  public InvlidAppKeyException(String message){
    super(message);

  }
}
