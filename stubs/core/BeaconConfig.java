// Stand-in for the monitoring agent's beacon settings (the agent is not served): the visit's start and the clock that
// beacons are stamped with.
package core;

public class BeaconConfig {
    private final long visitStartTime;

    public BeaconConfig(long visitStartTime) {
        this.visitStartTime = visitStartTime;
    }

    public long getVisitStartTime() {
        return visitStartTime;
    }

    public long getTimestamp() {
        return System.currentTimeMillis();
    }
}
