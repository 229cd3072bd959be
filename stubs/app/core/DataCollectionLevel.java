// Stand-in for the monitoring agent's data collection levels (not in the tree), in the order the Flutter side counts
// them.
package app.core;

public enum DataCollectionLevel {
    OFF,
    PERFORMANCE,
    USER_BEHAVIOR
}
