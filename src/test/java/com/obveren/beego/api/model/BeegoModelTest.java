/*
 * Checks how BeegoToken derives its timestamps and principal type, how binding a device marks a
 * token, device equality, and when BeegoServiceRef is timestamped.
 */
package com.obveren.beego.api.model;

import org.junit.Test;

import static org.junit.Assert.*;

public class BeegoModelTest {

  @Test
  public void tokenTakesTimesFromOneClockReadingAndLowercasesPrincipalType() {
    // Clock readings before and after construction bracket the login time.
    long before = System.currentTimeMillis();
    BeegoToken token = new BeegoToken("u1", "t1", "13800000000", BeegoPrincipalType.PHONE, 3600000L, 30000L);
    long after = System.currentTimeMillis();

    long login = token.getLoginTimestamp();
    assertTrue(before <= login && login <= after);
    // Equal login and refresh times show both come from one clock reading.
    assertEquals(token.getLoginTimestamp(), token.getRefreshedTimestamp());
    // Expiry is login plus the last constructor argument, here login + 30000.
    assertEquals(login + 30000L, (long) token.getExpiredTimestamp());
    // The enum PHONE is stored as the lowercase string phone.
    assertEquals("phone", token.getPrincipalType());
    assertFalse(token.isBindDevice());
  }

  @Test
  public void bindPlatformMarksTokenBound() {
    BeegoClientDevice device = new BeegoClientDevice(BeegoClientDeviceType.IOS, "d1");
    BeegoToken token = new BeegoToken("u1", "t1", "a@b.c", BeegoPrincipalType.EMAIL, 3600000L, 30000L);
    token.bindPlatform(device);
    assertTrue(token.isBindDevice());
    assertSame(device, token.getBeegoClientDevice());

    BeegoToken unbound = new BeegoToken();
    // Binding null still marks the token bound, while its device stays null.
    unbound.bindPlatform(null);
    assertTrue(unbound.isBindDevice());
    assertNull(unbound.getBeegoClientDevice());
  }

  @Test
  public void devicesEqualByTypeAndCode() {
    BeegoClientDevice device = new BeegoClientDevice(BeegoClientDeviceType.ANDROID, "d1");
    BeegoClientDevice same = new BeegoClientDevice(BeegoClientDeviceType.ANDROID, "d1");
    assertEquals(device, same);
    // Equal devices must also hash alike for map and set use.
    assertEquals(device.hashCode(), same.hashCode());
    assertNotEquals(device, new BeegoClientDevice(BeegoClientDeviceType.WEB, "d1"));
    assertNotEquals(device, new BeegoClientDevice(BeegoClientDeviceType.ANDROID, "d2"));
  }

  @Test
  public void serviceRefIsStampedWhenBuilt() {
    long before = System.currentTimeMillis();
    BeegoServiceRef ref = new BeegoServiceRef("10.0.0.1", "10.0.0.2", "host-1", "agent");
    long after = System.currentTimeMillis();
    assertTrue(before <= ref.getTimestamp() && ref.getTimestamp() <= after);
  }
}
