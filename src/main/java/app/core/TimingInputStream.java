/*
 * Decorates an InputStream so that reads, skips and close feed a network metric builder with the
 * payload byte total, a response-initiated time and a response-completed time, all taken from the
 * timer. If no request-completed time was known at construction, the first read or skip supplies
 * the start. The first end of stream records the end and builds the metric, and close does the
 * same. On any IOException from a delegated call, the metric gets a completion value and is logged
 * as an error, then the exception is rethrown.
 */
package app.core;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps an {@link InputStream} and records information about bytes read and transfer timings.
 * 
*/
public final class TimingInputStream extends InputStream {

    private final NetworkMetricBuilder networkMetrics;
    private final InputStream inputStream;
    /**
     * -1 means nothing has been counted yet, and close then leaves the payload size unset.
     */
    private long bytesRead = -1;
    /**
     * Seeded from the builder's request-completed time; -1 there lets the first read or skip fill
     * it in.
     */
    private long startTime;
    /**
     * Stays -1 until end of stream or close; whichever comes first sets it, and later calls keep
     * that value.
     */
    private long endTime = -1;
    private final Timer timer;

    public TimingInputStream(InputStream inputStream, NetworkMetricBuilder networkMetrics, Timer timer) {
        this.timer = timer;
        this.inputStream = inputStream;
        this.networkMetrics = networkMetrics;
        this.startTime = networkMetrics.getRequestCompletedTime();
    }

    @Override
    public int available() throws IOException {
        try {
            return inputStream.available();
        } catch (IOException exception) {
            networkMetrics.setResponseCompletedTime(timer.e());
            NetworkMetricLogger.logError(networkMetrics);
            throw exception;
        }
    }

    @Override
    public void close() throws IOException {
        // The timer value is taken before closing, but an end already stamped at end of stream
        // wins over it.
        long endTime = timer.e();
        if (this.endTime == -1) {
            this.endTime = endTime;
        }
        try {
            inputStream.close();
            if (bytesRead != -1) {
                networkMetrics.setResponsePayloadBytes(bytesRead);
            }
            if (startTime != -1) {
                networkMetrics.setResponseInitiatedTime(startTime);
            }
            networkMetrics.setResponseCompletedTime(this.endTime);
            // Runs after the delegate has closed successfully; a failing close takes the error
            // path instead.
            networkMetrics.build();
        } catch (IOException exception) {
            networkMetrics.setResponseCompletedTime(timer.e());
            NetworkMetricLogger.logError(networkMetrics);
            throw exception;
        }
    }

    @Override
    public void mark(int readLimit) {
        inputStream.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return inputStream.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            int data = inputStream.read();

            long now = timer.e();
            if (this.startTime == -1) {
                this.startTime = now;
            }

            // Only the first -1 stamps the end and builds; a repeated -1 after that matches
            // neither branch. For example, reading 3 bytes and then -1 records payload 3 and
            // builds once.
            if (data == -1 && endTime == -1) {
                this.endTime = now;
                networkMetrics.setResponseCompletedTime(now);
                networkMetrics.build();
            } else if (data != -1) {
                addBytesRead(1);
                networkMetrics.setResponsePayloadBytes(bytesRead);
            }
            return data;
        } catch (IOException exception) {
            networkMetrics.setResponseCompletedTime(timer.e());
            NetworkMetricLogger.logError(networkMetrics);
            throw exception;
        }
    }

    @Override
    public int read(byte[] b) throws IOException {
        try {
            // This local shadows the field, so the running total below is read through
            // this.bytesRead.
            int bytesRead = inputStream.read(b);

            long now = timer.e();
            if (this.startTime == -1) {
                this.startTime = now;
            }

            if (bytesRead == -1 && endTime == -1) {
                this.endTime = now;
                networkMetrics.setResponseCompletedTime(now);
                networkMetrics.build();
            } else if (bytesRead != -1) {
                addBytesRead(bytesRead);
                networkMetrics.setResponsePayloadBytes(this.bytesRead);
            }
            return bytesRead;
        } catch (IOException exception) {
            networkMetrics.setResponseCompletedTime(timer.e());
            NetworkMetricLogger.logError(networkMetrics);
            throw exception;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        try {
            int bytesRead = inputStream.read(b, off, len);

            long now = timer.e();
            if (this.startTime == -1) {
                this.startTime = now;
            }

            if (bytesRead == -1 && endTime == -1) {
                this.endTime = now;
                networkMetrics.setResponseCompletedTime(now);
                networkMetrics.build();
            } else if (bytesRead != -1) {
                addBytesRead(bytesRead);
                networkMetrics.setResponsePayloadBytes(this.bytesRead);
            }
            return bytesRead;
        } catch (IOException exception) {
            networkMetrics.setResponseCompletedTime(timer.e());
            NetworkMetricLogger.logError(networkMetrics);
            throw exception;
        }
    }

    @Override
    public void reset() throws IOException {
        try {
            inputStream.reset();
        } catch (IOException exception) {
            networkMetrics.setResponseCompletedTime(timer.e());
            NetworkMetricLogger.logError(networkMetrics);
            throw exception;
        }
    }

    @Override
    public long skip(long n) throws IOException {
        try {
            long skip = inputStream.skip(n);

            long now = timer.e();
            if (this.startTime == -1) {
                this.startTime = now;
            }

            // A zero result for a non-zero request counts as end of stream and stamps the end time
            // without building. Otherwise the skipped count, possibly 0, is added to the payload
            // total.
            if (skip == 0 && n != 0 && endTime == -1) {
                this.endTime = now;
                networkMetrics.setResponseCompletedTime(now);
            } else {
                addBytesRead(skip);
                networkMetrics.setResponsePayloadBytes(this.bytesRead);
            }
            return skip;
        } catch (IOException exception) {
            networkMetrics.setResponseCompletedTime(timer.e());
            NetworkMetricLogger.logError(networkMetrics);
            throw exception;
        }
    }

    private void addBytesRead(long bytes) {
        // The -1 sentinel makes the first call assign rather than add, so a first read of 5 bytes
        // gives 5, not 4.
        if (bytesRead == -1) {
            bytesRead = bytes;
        } else {
            bytesRead += bytes;
        }
    }
}
