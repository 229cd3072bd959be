/*
 * Holds a Transport2 obtained from TransportFactory3 for the backend name mlkit:vision, along with
 * an AtomicLong counter that starts at -1. The constructor is package-private, so outside code
 * builds an instance through create.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

public final class VisionClient {
    private final Transport2 transport;
    private final AtomicLong counter;

    VisionClient(Context context, String name) {
        AtomicLong atomicLong = new AtomicLong(-1);
        this.counter = atomicLong;
        this.transport = TransportFactory3.getTransport(context, TransportContextBuilder.newBuilder().setBackendName("mlkit:vision").build());
    }

    public static VisionClient create(Context context) {
        return new VisionClient(context, "mlkit:vision");
    }
}
