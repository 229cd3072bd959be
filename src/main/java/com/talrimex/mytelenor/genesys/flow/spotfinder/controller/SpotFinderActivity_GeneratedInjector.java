/*
 * Contract the activity component fulfils to fill SpotFinderActivity's injected members.
 */
package com.talrimex.mytelenor.genesys.flow.spotfinder.controller;

public interface SpotFinderActivity_GeneratedInjector {
  void injectSpotFinderActivity(SpotFinderActivity spotFinderActivity);
}
