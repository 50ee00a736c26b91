/*
 * Checks which exception types a catch of AuthenticateException picks up, and how
 * UnKnownRealmException forms its message with and without an app id.
 */
package com.obveren.beego.api.exception;

import org.junit.Test;

import static org.junit.Assert.*;

public class ExceptionTest {

  /**
   * Rethrowing inside try lets the catch order decide: true when the runtime type extends
   * AuthenticateException, false otherwise.
   */
  private static boolean caughtAsAuthenticate(RuntimeException e) {
    try {
      throw e;
    } catch (AuthenticateException caught) {
      return true;
    } catch (RuntimeException other) {
      return false;
    }
  }

  @Test
  public void onlyAuthenticationFailuresAreAuthenticateExceptions() {
    assertTrue(caughtAsAuthenticate(new InvalidTokenException("bad")));
    assertTrue(caughtAsAuthenticate(new UnKnownRealmException()));
    assertFalse(caughtAsAuthenticate(new InvlidAppKeyException("bad key")));
    assertFalse(caughtAsAuthenticate(new BeegoInternalException("internal")));
    assertFalse(caughtAsAuthenticate(new JsonSerializationException()));
  }

  @Test
  public void unknownRealmNamesTheAppId() {
    assertEquals("未知域", new UnKnownRealmException().getMessage());
    assertEquals("未知域：app1", new UnKnownRealmException("app1").getMessage());
    // A null id is joined as the text null rather than falling back to the short form.
    assertEquals("未知域：null", new UnKnownRealmException((String) null).getMessage());
  }
}
