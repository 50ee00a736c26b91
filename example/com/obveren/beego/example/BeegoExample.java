/*
 * Walks one user through cross-realm sign-on with the in-memory server. It registers a site,
 * issues a code for a token, trades that code, with the site's id and key and a device, for a
 * signed token, and then authenticates that signed token. It then stores and reads a session
 * value, renews the token, and shows a request with a wrong key being refused.
 */
package com.obveren.beego.example;

import com.obveren.beego.api.exception.InvlidAppKeyException;
import com.obveren.beego.api.model.BeegoClientDevice;
import com.obveren.beego.api.model.BeegoClientDeviceType;
import com.obveren.beego.api.model.BeegoCrossRealmAppSite;
import com.obveren.beego.api.model.BeegoPrincipalType;
import com.obveren.beego.api.model.BeegoToken;
import com.obveren.beego.api.model.BeegoTokenAuthenticationRequest;
import com.obveren.beego.api.model.BeegoTokenExchangeRequest;
import com.obveren.beego.stub.InMemoryBeegoServer;

/**
 * One sign-on across realms, run against the in-memory stand-in of the token server.
 */
public class BeegoExample {

  public static void main(String[] args) {
    InMemoryBeegoServer server = new InMemoryBeegoServer();
    BeegoCrossRealmAppSite site = server.addBeegoCrossRealmSite(new BeegoCrossRealmAppSite("shop", "shop-key"));
    System.out.println("site registered: " + site.getId());

    // The last argument puts expiry 600000 ms after login, as BeegoModelTest checks with its own
    // values.
    BeegoToken token = new BeegoToken("user-1", "token-1", "13800000000", BeegoPrincipalType.PHONE, 3600000L, 600000L);
    String code = server.generateTokenCode(token, site);
    System.out.println("code for " + site.getId() + ": " + code);

    BeegoClientDevice device = new BeegoClientDevice(BeegoClientDeviceType.ANDROID, "device-1");
    // Supplying a device binds the token to it, so the later authentication must present an equal
    // device.
    String signedToken = server.exchangeBeegoToken(new BeegoTokenExchangeRequest("shop", "shop-key", code, device, null));
    System.out.println("signed token: " + signedToken);

    BeegoToken info = server.authenticationBeegoToken(new BeegoTokenAuthenticationRequest("shop", "shop-key", signedToken, device, null));
    System.out.println("authenticated: user " + info.getUserId() + ", " + info.getPrincipalType() + " " + info.getPrincipal()
        + ", bound to " + info.getBeegoClientDevice().getBeegoClientDeviceType());

    server.putBeegoSession("shop", "shop-key", info, "cart", "3 items");
    System.out.println("session cart: " + server.getBeegoSession("shop", "shop-key", info, "cart"));

    long expired = info.getExpiredTimestamp();
    // The printed shift is the time since the token's last refresh, so in this quick run it is
    // only a few milliseconds, possibly 0.
    server.renewBeegoToken(info);
    System.out.println("renewed: expiry moved by " + (info.getExpiredTimestamp() - expired) + " ms");

    try {
      // The site id is registered, so the key check fails with InvlidAppKeyException before the
      // token is examined.
      server.authenticationBeegoToken(new BeegoTokenAuthenticationRequest("shop", "wrong-key", signedToken, device, null));
    } catch (InvlidAppKeyException e) {
      System.out.println("refused: " + e.getMessage());
    }
  }
}
