/*
 * Enumerates principal kinds, phone or email, each holding a lowercase string value.
 */
package com.obveren.beego.api.model;

public enum BeegoPrincipalType {
  PHONE("phone"),
  EMAIL("email");
  private String value;

  BeegoPrincipalType(String value) {
    this.value = value;
  }

}
