/*
 * A plain in-memory stand-in for the token server behind the service interfaces; it is not part of
 * the library. Everything lives in maps of this object: no threads, files or network.
 */
package com.obveren.beego.stub;

import com.obveren.beego.api.exception.BeegoInternalException;
import com.obveren.beego.api.exception.InvalidTokenException;
import com.obveren.beego.api.exception.InvlidAppKeyException;
import com.obveren.beego.api.exception.UnKnownRealmException;
import com.obveren.beego.api.model.BeegoCrossRealmAppSite;
import com.obveren.beego.api.model.BeegoToken;
import com.obveren.beego.api.model.BeegoTokenAuthenticationRequest;
import com.obveren.beego.api.model.BeegoTokenExchangeRequest;
import com.obveren.beego.api.service.BeegoAdminService;
import com.obveren.beego.api.service.BeegoCrossRealmAdminService;
import com.obveren.beego.api.service.BeegoService;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class InMemoryBeegoServer implements BeegoService, BeegoAdminService, BeegoCrossRealmAdminService {

  private final byte[] secret = new byte[32];
  private final Map<String, BeegoCrossRealmAppSite> sites = new LinkedHashMap<>();
  private final Map<String, BeegoToken> tokens = new HashMap<>();
  private final Map<String, String> codeTokenIds = new HashMap<>();
  private final Map<String, String> codeSiteIds = new HashMap<>();
  // tokenId -> appId -> session key -> value
  private final Map<String, Map<String, Map<String, String>>> sessions = new HashMap<>();

  public InMemoryBeegoServer() {
    new SecureRandom().nextBytes(secret);
  }

  @Override
  public BeegoCrossRealmAppSite addBeegoCrossRealmSite(BeegoCrossRealmAppSite site) {
    sites.put(site.getId(), site);
    return site;
  }

  @Override
  public BeegoCrossRealmAppSite updateBeegoCrossRealmSiteById(BeegoCrossRealmAppSite site) {
    return addBeegoCrossRealmSite(site);
  }

  @Override
  public void removeBeegoCrossRealmSiteById(String id) {
    sites.remove(id);
  }

  @Override
  public BeegoCrossRealmAppSite findBeegoCrossRealmSiteById(String id) {
    return sites.get(id);
  }

  @Override
  public Collection<BeegoCrossRealmAppSite> findAll() {
    return new ArrayList<>(sites.values());
  }

  @Override
  public String generateSignedToken(BeegoToken beegoToken) throws UnsupportedEncodingException {
    tokens.put(beegoToken.getTokenId(), beegoToken);
    return signed(beegoToken.getTokenId());
  }

  @Override
  public String generateTokenCode(BeegoToken beegoToken, BeegoCrossRealmAppSite site) {
    tokens.put(beegoToken.getTokenId(), beegoToken);
    String code = UUID.randomUUID().toString();
    codeTokenIds.put(code, beegoToken.getTokenId());
    codeSiteIds.put(code, site.getId());
    return code;
  }

  @Override
  public BeegoToken getTokenInfo(BeegoTokenAuthenticationRequest request) {
    BeegoToken token = getTokenInfoBySignedToken(request.getSignedToken());
    if (token.isBindDevice() && !Objects.equals(token.getBeegoClientDevice(), request.getDevice())) {
      throw new InvalidTokenException("设备不匹配");
    }
    return token;
  }

  @Override
  public BeegoToken getTokenInfoBySignedToken(String signedToken) {
    String tokenId = signedToken.substring(0, Math.max(0, signedToken.lastIndexOf('.')));
    if (!signedToken.equals(signed(tokenId))) {
      throw new InvalidTokenException("签名无效");
    }
    return validToken(tokenId);
  }

  @Override
  public void renewBeegoToken(BeegoToken beegoToken) throws InvalidTokenException {
    BeegoToken token = validToken(beegoToken.getTokenId());
    long now = System.currentTimeMillis();
    long expired = now + token.getExpiredTimestamp() - token.getRefreshedTimestamp();
    token.setRefreshedTimestamp(now);
    token.setExpiredTimestamp(Math.min(expired, token.getLoginTimestamp() + token.getMaxLifeTime()));
  }

  @Override
  public void destroyBeegoToken(String tokenId) {
    tokens.remove(tokenId);
    sessions.remove(tokenId);
  }

  @Override
  public void kickOutUser(String mainAppId) {
    for (BeegoToken token : new ArrayList<>(tokens.values())) {
      if (mainAppId.equals(token.getUserId())) {
        destroyBeegoToken(token.getTokenId());
      }
    }
  }

  @Override
  @Deprecated
  public String getBeegoTokenByCode(String appId, String appKey, String beegoCode) {
    return exchangeBeegoToken(new BeegoTokenExchangeRequest(appId, appKey, beegoCode));
  }

  @Override
  @Deprecated
  public BeegoToken getBeegoTokenInfo(String appId, String appKey, String beegoToken) {
    return authenticationBeegoToken(new BeegoTokenAuthenticationRequest(appId, appKey, beegoToken));
  }

  @Override
  public String exchangeBeegoToken(BeegoTokenExchangeRequest request) {
    checkApp(request.getAppId(), request.getAppKey());
    String code = request.getCode();
    if (!codeTokenIds.containsKey(code) || !codeSiteIds.get(code).equals(request.getAppId())) {
      throw new InvalidTokenException("code无效");
    }
    codeSiteIds.remove(code);
    BeegoToken token = validToken(codeTokenIds.remove(code));
    if (request.getDevice() != null) {
      token.bindPlatform(request.getDevice());
    }
    return signed(token.getTokenId());
  }

  @Override
  public BeegoToken authenticationBeegoToken(BeegoTokenAuthenticationRequest request) {
    checkApp(request.getAppId(), request.getAppKey());
    return getTokenInfo(request);
  }

  @Override
  public void putBeegoSession(String appId, String appKey, BeegoToken beegoToken, String sessionKey, String sessionValue) {
    session(appId, appKey, beegoToken).put(sessionKey, sessionValue);
  }

  @Override
  public String getBeegoSession(String appId, String appKey, BeegoToken beegoToken, String sessionKey) {
    return session(appId, appKey, beegoToken).get(sessionKey);
  }

  @Override
  public void removeBeegoSession(String appId, String appKey, BeegoToken beegoToken, String sessionKey) {
    session(appId, appKey, beegoToken).remove(sessionKey);
  }

  @Override
  public boolean containBeegoSession(String appId, String appKey, BeegoToken beegoToken, String sessionKey) {
    return session(appId, appKey, beegoToken).containsKey(sessionKey);
  }

  private void checkApp(String appId, String appKey) {
    BeegoCrossRealmAppSite site = sites.get(appId);
    if (site == null) {
      throw new UnKnownRealmException(appId);
    }
    if (!Objects.equals(site.getAppKey(), appKey)) {
      throw new InvlidAppKeyException("AppKey无效：" + appId);
    }
  }

  private BeegoToken validToken(String tokenId) {
    BeegoToken token = tokens.get(tokenId);
    if (token == null || token.getExpiredTimestamp() < System.currentTimeMillis()) {
      throw new InvalidTokenException("令牌无效或已过期");
    }
    return token;
  }

  // the token id, a dot and the id's HMAC-SHA256 under this server's secret
  private String signed(String tokenId) {
    try {
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(new SecretKeySpec(secret, "HmacSHA256"));
      return tokenId + "." + Base64.getUrlEncoder().encodeToString(mac.doFinal(tokenId.getBytes(StandardCharsets.UTF_8)));
    } catch (GeneralSecurityException e) {
      throw new BeegoInternalException(e.getMessage());
    }
  }

  private Map<String, String> session(String appId, String appKey, BeegoToken beegoToken) {
    checkApp(appId, appKey);
    validToken(beegoToken.getTokenId());
    return sessions.computeIfAbsent(beegoToken.getTokenId(), id -> new HashMap<>())
        .computeIfAbsent(appId, id -> new HashMap<>());
  }
}
