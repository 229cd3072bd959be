/*
 * Builds a beacon event and its query-string payload, adding a flag for whether the event came
 * from the web side. create copies the config's timestamp onto the new event before returning it.
 */
package com.dynatrace.android.agent;

import core.EventType;
import core.BeaconConfig;
import app.core.Log2;

public class BeaconEvent extends Beacon {
    /**
     * Kept here as well as passed to super because buildPayload reads it.
     */
    private boolean fromWeb = false;

    protected BeaconEvent(BeaconConfig beaconCfg, int beaconNumber, boolean fromWeb_) {
        super("", 5, EventType.VISIT_END, 0L, beaconCfg, beaconNumber, fromWeb_);
        fromWeb = fromWeb_;
    }

    protected static BeaconEvent create(BeaconConfig beaconCfg, int beaconNumber, boolean fromWeb) {
        BeaconEvent be = new BeaconEvent(beaconCfg, beaconNumber, fromWeb);
        be.setTimestamp(beaconCfg.getTimestamp());
        return be;
    }

    @Override
    public StringBuilder buildPayload() {
        // Fields appear in a fixed order; s0 is the sequence number plus 100, so sequence 3 is
        // sent as s0=103, and fw is 1 when fromWeb is set and 0 otherwise.
        return new StringBuilder()
                .append("et=")
                .append(eventType.getProtocolId())
                .append("&it=")
                .append(Log2.getThreadId())
                .append("&pa=")
                .append(getParentId())
                .append("&s0=")
                .append(getSequenceNumber() + 100)
                .append("&t0=")
                .append(getStartTime())
                .append("&fw=")
                .append(fromWeb ? "1" : "0");
    }
}
