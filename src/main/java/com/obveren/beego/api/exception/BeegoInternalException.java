/*
 * Unchecked exception that carries only a caller-supplied message, with no wrapped cause.
 */
package com.obveren.beego.api.exception;

public class BeegoInternalException extends RuntimeException {
  public BeegoInternalException(String message) {
    super(message);
  }
}
