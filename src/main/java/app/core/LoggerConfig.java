/*
 * Holds an immutable pair of an enabled flag and a capacity, with value-based equality, hashing
 * and a readable string form.
 */
package app.core;

public final class LoggerConfig {
    public final boolean enabled;
    public final int capacity;

    public LoggerConfig(boolean enabled, int capacity) {
        this.enabled = enabled;
        this.capacity = capacity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoggerConfig)) {
            return false;
        }
        LoggerConfig o = (LoggerConfig) other;
        return this.enabled == o.enabled && this.capacity == o.capacity;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the flag bit plus the capacity hash, so enabled with capacity 10
        // gives 41; it uses the same two fields as equals.
        return ((this.enabled ? 1 : 0) * 31) + Integer.hashCode(this.capacity);
    }

    @Override
    public final String toString() {
        return "LoggerConfig(" + "enabled=" + this.enabled + ", " + "capacity=" + this.capacity + ")";
    }
}
