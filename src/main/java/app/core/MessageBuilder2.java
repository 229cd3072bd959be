/*
 * Declares a cloneable builder that produces a MessageLite and merges serialized bytes, with or
 * without a b3 argument.
 */
package app.core;

import com.google.android.gms.internal.measurement.b3;
import com.google.android.gms.internal.measurement.zzmm;

public interface MessageBuilder2 extends Cloneable, MessageLiteOrBuilder {
    MessageLite build();

    MessageBuilder2 mergeFrom(byte[] bytes) throws zzmm;

    MessageBuilder2 mergeFrom(byte[] bytes, b3 registry) throws zzmm;
}
