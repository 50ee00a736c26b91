/*
 * Defines create, update, remove, lookup-by-ID and list operations for cross-realm app sites; add
 * and update return the resulting site.
 */
package com.obveren.beego.api.service;

import com.obveren.beego.api.model.BeegoCrossRealmAppSite;

import java.util.Collection;

public interface BeegoCrossRealmAdminService {
  BeegoCrossRealmAppSite addBeegoCrossRealmSite(BeegoCrossRealmAppSite site);

  BeegoCrossRealmAppSite updateBeegoCrossRealmSiteById(BeegoCrossRealmAppSite site);

  void removeBeegoCrossRealmSiteById(String id);

  BeegoCrossRealmAppSite findBeegoCrossRealmSiteById(String id);

  Collection<BeegoCrossRealmAppSite> findAll();
}
