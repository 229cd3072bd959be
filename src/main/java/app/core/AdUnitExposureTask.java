/*
 * Exposure task for a single ad unit. When exposure begins, it looks up the host's
 * AdExposureService, checks it for null, and passes the unit id and the inherited timestamp.
 */
package app.core;

final class AdUnitExposureTask extends ExposureTask {
    final String adUnitId;
    final AdUnitHost adUnitHost;

    AdUnitExposureTask(AdUnitHost adUnitHost, String adUnitId) {
        super(adUnitHost, true);
        this.adUnitId = adUnitId;
        this.adUnitHost = adUnitHost;
    }

    @Override
    final void beginExposure() {
      ((AdExposureService) Checks.checkNotNull(AdUnitHost.getService(adUnitHost)))
              .beginAdUnitExposure(adUnitId, timestamp);
    }
}
