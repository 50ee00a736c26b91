/*
 * Defines one shared string constant naming the cookie parameter that carries the token.
 */
package com.obveren.beego.api;

public class Constants {
  public static final String COOKIE_TOKEN_PARAM_NAME = "b_token";
}
