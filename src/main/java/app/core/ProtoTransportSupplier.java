/*
 * Supplies a transport for byte-array payloads with "proto" encoding, a fixed transport name and
 * the shared PayloadTransformer, requested from the stored factory on every get.
 */
package app.core;

public final class ProtoTransportSupplier implements Transport {
    public final TransportFactory transportFactory;

    public ProtoTransportSupplier(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public final Object get() {
        TransportFactory transportFactory = this.transportFactory;
        TransportEncoding topic = TransportEncoding.of("proto");
        PayloadTransformer transformation = PayloadTransformer.INSTANCE;
        return transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, topic, transformation);
    }
}
