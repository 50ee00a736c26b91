/*
 * Defines the client-facing token flow: exchange a code for a token string, authenticate a signed
 * token into a BeegoToken, renew it, and keep per-token session key/value strings. Each session
 * call takes the app ID, app key and token together. Two methods that take raw string arguments
 * are marked deprecated beside the request-object forms.
 */
package com.obveren.beego.api.service;

import com.obveren.beego.api.exception.InvalidTokenException;
import com.obveren.beego.api.model.BeegoToken;
import com.obveren.beego.api.model.BeegoTokenAuthenticationRequest;
import com.obveren.beego.api.model.BeegoTokenExchangeRequest;

public interface BeegoService {

  @Deprecated
  public String getBeegoTokenByCode(String appId, String appKey, String beegoCode);

  @Deprecated
  public BeegoToken getBeegoTokenInfo(String appId, String appKey, String beegoToken) ;

  void renewBeegoToken(BeegoToken beegoToken) throws InvalidTokenException;

  String exchangeBeegoToken(BeegoTokenExchangeRequest request);

  BeegoToken authenticationBeegoToken(BeegoTokenAuthenticationRequest request);

  void putBeegoSession(String appId, String appKey, BeegoToken beegoToken, String sessionKey, String sessionValue);

  String getBeegoSession(String appId, String appKey, BeegoToken beegoToken, String sessionKey);

  void removeBeegoSession(String appId, String appKey, BeegoToken beegoToken, String sessionKey);

  boolean containBeegoSession(String appId, String appKey, BeegoToken beegoToken, String sessionKey);
}
