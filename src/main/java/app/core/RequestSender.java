/*
 * Builds a report request for a provider, enqueues it on the client's queue and returns the mapped
 * LocationReport at once, without waiting for the queued request.
 */
package app.core;

import java.util.Date;

public class RequestSender {
    private final ReportClient client;

    private final int maxRetries = 5;

    private boolean sending = false;

    public RequestSender(ReportClient client) {
        this.client = client;
    }

    public LocationReport send(String locationProviderId, int freshnessAgeMs) {
        ValueChecks.checkValue(freshnessAgeMs);
        this.sending = true;
        ReportRequest request = new ReportRequest();
        request.setProviderId(locationProviderId);
        request.setFreshnessAge(freshnessAgeMs);
        request.setCreatedAt(new Date());
        // The updated time is set to the epoch, 0 ms.
        request.setUpdatedAt(new Date(0));
        request.setStatus(0);
        client.getQueue().enqueue(request);
        return ReportMapper.toLocationReport(request);
    }
}
