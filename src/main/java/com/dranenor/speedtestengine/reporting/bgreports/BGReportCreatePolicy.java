package com.dranenor.speedtestengine.reporting.bgreports;

import io.reactivex.Completable;

/**
 * Interface that dictates how/if background reports may be created.
 */
public interface BGReportCreatePolicy {
    /**
     * Checks whether a report may be created for the given configuration.
     *
     * @param config the {@link BGReportConfig} used as input to test report creation.
     * @return a Completable for the check.
     */
    Completable ensureCreateReportAllowed(BGReportConfig config);

    /**
     * An exception thrown when a policy prohibits the report from being created.
     */
    class PolicyProhibitsReportException extends RuntimeException {
        /**
         * Unchecked, so a policy can signal refusal as a Completable error without wrapping; the
         * four constructors mirror those of RuntimeException.
         */
        public PolicyProhibitsReportException() {
        }

        public PolicyProhibitsReportException(String message) {
            super(message);
        }

        public PolicyProhibitsReportException(String message, Throwable cause) {
            super(message, cause);
        }

        public PolicyProhibitsReportException(Throwable cause) {
            super(cause);
        }
    }
}
