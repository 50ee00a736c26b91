/*
 * Kinds of client device that a token can be bound to.
 */
package com.obveren.beego.api.model;

public enum BeegoClientDeviceType {
  WEB,
  ANDROID,
  IOS
}
