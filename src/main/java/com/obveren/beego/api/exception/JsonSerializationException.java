/*
 * Unchecked exception with a fixed Chinese message for failed JSON conversion and no cause.
 */
package com.obveren.beego.api.exception;

public class JsonSerializationException extends RuntimeException {

  public JsonSerializationException() {
    super("JSON转换失败");
  }
}
