/*
 * Value type bundling an encoding key, a source value, a converter to bytes, a transport context
 * and a name; the bytes are computed from the source only when getEncodedBytes is called.
 */
package mobi.briderix.racing.android;

import com.google.auto.value.AutoValue;

/**
 * Immutable value; AutoValue generates the implementation, and builder() hands out
 * its generated builder (AutoValue_EncodedPayload.Builder).
 */
@AutoValue
public abstract class EncodedPayload {
    public static Builder builder() {
        return new AutoValue_EncodedPayload.Builder();
    }

    public abstract Encoding getKey();

    public abstract AnnotatedValue<?> getSource();

    public abstract Converter2<?, byte[]> getConverter();

    public abstract TransportContext getMode();

    public abstract String getName();

    /**
     * Runs the converter on the source's value on every call, so nothing is cached. The raw cast
     * is needed because the converter's input type is a wildcard.
     */
    public byte[] getEncodedBytes() {
        return (byte[]) ((Converter2) getConverter()).apply(getSource().getValue());
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setKey(Encoding encoding);

        public abstract Builder setSource(AnnotatedValue<?> value);

        public abstract Builder setConverter(Converter2<?, byte[]> converter);

        public abstract Builder setMode(TransportContext transportContext);

        public abstract Builder setName(String name);

        public abstract EncodedPayload build();
    }
}
