/*
 * Immutable value that pairs a source-class string with an int state. It provides value-based
 * equality and hashing, and a Builder that refuses to build until both values are set.
 */
package app.core;

import java.util.Objects;

abstract class DisplayReport extends ReportBase {
    private final String sourceClass;
    private final int state;

    @Override
    public String getSourceClass() {
        return this.sourceClass;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ReportBase) {
            ReportBase otherReportBase = (ReportBase) other;
            return this.sourceClass.equals(otherReportBase.getSourceClass()) && this.state == otherReportBase.getState();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual value-class formula: a sourceClass hash h and state 2
        // give ((h ^ 1000003) * 1000003) ^ 2, and int overflow wraps silently.
        return ((this.sourceClass.hashCode() ^ 1000003) * 1000003) ^ this.state;
    }

    public static class Builder extends ReportBase.ReportBuilder {
        private String sourceClass;
        /**
         * Boxed so that null can mean "not set yet"; build checks this.
         */
        private Integer state;

        @Override
        public ReportBase build() {
            String sourceClass = this.sourceClass;
            Integer state = this.state;
            if (sourceClass != null && state != null) {
                // A complete builder produces a ReportState rather than an instance of this class.
                return new ReportState(sourceClass, state);
            }
            // Lists every missing property, so leaving both unset gives " sourceClass state" in
            // the message.
            StringBuilder sb = new StringBuilder();
            if (this.sourceClass == null) {
                sb.append(" sourceClass");
            }
            if (this.state == null) {
                sb.append(" state");
            }
            throw new IllegalStateException(MessageFormatter.format("Missing required properties:", sb));
        }

        @Override
        public ReportBase.ReportBuilder setSourceClass(String sourceClass) {
            Objects.requireNonNull(sourceClass, "Null sourceClass");
            this.sourceClass = sourceClass;
            return this;
        }

        @Override
        public ReportBase.ReportBuilder setState(int state) {
            this.state = state;
            return this;
        }
    }

    @Override
    public int getState() {
        return this.state;
    }

    public String toString() {
        return "DisplayReport{sourceClass=" + this.sourceClass + ", state=" + this.state + "}";
    }

    DisplayReport(String sourceClass, int state) {
        Objects.requireNonNull(sourceClass, "Null sourceClass");
        this.sourceClass = sourceClass;
        this.state = state;
    }
}
