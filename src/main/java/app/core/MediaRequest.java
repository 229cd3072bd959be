/*
 * Describes a request made of a source, destination, name, encoder and options, built through a
 * Builder whose concrete type is MediaRequestImpl.Builder. The encoder and options accessors are
 * package-private, so only code in app.core can set or read them.
 */
package app.core;

abstract class MediaRequest {
    public abstract RequestSource getSource();

    abstract RequestEncoder getEncoder();

    abstract RequestOptions getOptions();

    public abstract RequestDestination getDestination();

    public abstract String getName();

    public static Builder newBuilder() {
        return new MediaRequestImpl.Builder();
    }

    public byte[] encode() {
        // Applies the encoder to the options' payload. A result that is not a byte[] throws
        // ClassCastException.
        return (byte[]) getEncoder().apply(getOptions().getPayload());
    }

    public static abstract class Builder {
        public abstract MediaRequest build();

        public abstract Builder setDestination(RequestDestination requestDestination);

        public abstract Builder setName(String str);

        abstract Builder setEncoder(RequestEncoder requestEncoder);

        abstract Builder setOptions(RequestOptions requestOptions);

        abstract Builder setSource(RequestSource requestSource);
    }
}
