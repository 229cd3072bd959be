/*
 * Holds an immutable pair of start and end values, built through Builder, whose fields default to
 * 0. EMPTY is a window with both values set to 0. The setters return the builder so calls can
 * chain. Because build copies the current values, one builder can produce several windows.
 */
package app.core;

public final class DurationWindow {

    private static final DurationWindow EMPTY = new Builder().build();

    private final long start;
    private final long end;

    public static Builder newBuilder() {
        return new Builder();
    }

    public long getEnd() {
        return end;
    }

    public long getStart() {
        return start;
    }

    DurationWindow(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public static final class Builder {
        private long start = 0;
        private long end = 0;

        Builder() {
        }

        public DurationWindow build() {
            return new DurationWindow(start, end);
        }

        public Builder setEnd(long end) {
            this.end = end;
            return this;
        }

        public Builder setStart(long start) {
            this.start = start;
            return this;
        }
    }
}
