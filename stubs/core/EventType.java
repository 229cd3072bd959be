// Stand-in for the monitoring agent's beacon event types (the agent is not served), each with its protocol id.
package core;

public enum EventType {
    VISIT_END(19);

    private final int protocolId;

    EventType(int protocolId) {
        this.protocolId = protocolId;
    }

    public int getProtocolId() {
        return protocolId;
    }
}
