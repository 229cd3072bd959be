// Stand-in for the monitoring agent's beacon record (the agent is not served): one event of a visit, with its type,
// timestamps, parent and sequence number; subclasses write the payload.
package com.dynatrace.android.agent;

import core.BeaconConfig;
import core.EventType;

public abstract class Beacon {
    private static int sequence;

    protected final String name;
    protected final int level;
    protected final EventType eventType;
    protected final long parentId;
    protected final BeaconConfig beaconConfig;
    protected final int beaconNumber;
    protected final boolean fromWeb;
    private final int sequenceNumber;
    private long timestamp;
    private final long startTime;

    protected Beacon(String name, int level, EventType eventType, long parentId, BeaconConfig beaconConfig,
                     int beaconNumber, boolean fromWeb) {
        this.name = name;
        this.level = level;
        this.eventType = eventType;
        this.parentId = parentId;
        this.beaconConfig = beaconConfig;
        this.beaconNumber = beaconNumber;
        this.fromWeb = fromWeb;
        synchronized (Beacon.class) {
            this.sequenceNumber = ++sequence;
        }
        this.timestamp = beaconConfig.getTimestamp();
        this.startTime = timestamp - beaconConfig.getVisitStartTime();
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getParentId() {
        return parentId;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public long getStartTime() {
        return startTime;
    }

    public abstract StringBuilder buildPayload();
}
