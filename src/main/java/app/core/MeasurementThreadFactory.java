/*
 * Creates plain threads named "measurement-" plus a number taken from a counter shared by every
 * instance: the first thread is measurement-1 and the second measurement-2.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class MeasurementThreadFactory implements ThreadFactory {
    private static final AtomicInteger threadCounter = new AtomicInteger();

    MeasurementThreadFactory(BaseOptions baseOptions) {
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // The counter is static and atomic, so concurrent calls from any factory instance each
        // draw a distinct number.
        int threadNumber = threadCounter.incrementAndGet();
        StringBuilder sb = new StringBuilder(23);
        sb.append("measurement-");
        sb.append(threadNumber);
        return new Thread(runnable, sb.toString());
    }
}
