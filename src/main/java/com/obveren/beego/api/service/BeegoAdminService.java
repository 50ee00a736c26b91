/*
 * Defines admin token operations: turning a token into a signed string or a per-site code, looking
 * tokens up by request or by signed string, renewing, destroying by token ID and kicking out by a
 * main app ID. Only generation of the signed string declares a checked exception, for unsupported
 * encodings.
 */
package com.obveren.beego.api.service;

import com.obveren.beego.api.exception.InvalidTokenException;
import com.obveren.beego.api.model.BeegoCrossRealmAppSite;
import com.obveren.beego.api.model.BeegoToken;
import com.obveren.beego.api.model.BeegoTokenAuthenticationRequest;

import java.io.UnsupportedEncodingException;

public interface BeegoAdminService {
  public String generateSignedToken(BeegoToken beegoToken) throws UnsupportedEncodingException;

  public String generateTokenCode(BeegoToken beegoToken, BeegoCrossRealmAppSite site);

  BeegoToken getTokenInfo(BeegoTokenAuthenticationRequest request);

  BeegoToken getTokenInfoBySignedToken(String signedToken);

  void renewBeegoToken(BeegoToken beegoToken) throws InvalidTokenException;

  void destroyBeegoToken(String tokenId);

  void kickOutUser(String mainAppId);
}
