package app.core;

import android.content.Context;

/**
 * Builds transports on the CCT backend. The JSON transport is created only
 * when the destination supports the "json" encoding; the other transport is
 * always created.
 */
public final class CctTransportFactory implements TransportFactory2 {

    /**
     * Always created, unlike jsonTransport.
     */
    private final Transport protobufTransport;
    /**
     * Stays null when the backend does not list the "json" encoding, so code that reads it must
     * allow for null.
     */
    private Transport jsonTransport;
    private final LoggingOptions config;

    public CctTransportFactory(Context context, LoggingOptions config) {
        this.config = config;

        com.google.android.datatransport.cct.a backendConfig = com.google.android.datatransport.cct.a.g;
        // Must run before getInstance(), which depends on the initialized runtime.
        DataTransportRuntime.initialize(context);
        TransportFactory cctBackend = DataTransportRuntime.getInstance().newFactory(backendConfig);

        if (backendConfig.a().contains(TransportEncoding.of("json"))) {
            jsonTransport = new LazyProvider(new JsonEncoder2(cctBackend));
        }
        protobufTransport = new LazyProvider(new ProtoTransportSupplier(cctBackend));
    }
}
