/*
 * Converts a permissions model to protobuf bytes and back. It delegates the field mapping to a `c`
 * instance in both directions and uses message `f` as the wire form.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import io.appmetrica.analytics.coreapi.internal.data.Converter;
import io.appmetrica.analytics.protobuf.nano.MessageNano;

public final class b implements Converter {

    private final c a = new c();

    @Override
    public final Object fromModel(Object model) {
        // The model must be of type `a`; any other object fails the cast.
        return MessageNano.toByteArray(a.a((a) model));
    }

    @Override
    public final Object toModel(Object value) {
        try {
            // Parse failures such as malformed bytes surface as the original checked exception,
            // even though toModel declares none.
            return a.a(MessageNano.mergeFrom(new f(), (byte[]) value));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the original exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
