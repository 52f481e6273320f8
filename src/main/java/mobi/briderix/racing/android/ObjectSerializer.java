/*
 * Builds serializers from encoders registered per class. Builder collects encoders through
 * register or a configure callback, and build copies both maps so later builder changes don't
 * reach a built serializer. writeTo creates a new ValueEncoder for each call. toByteArray writes
 * into memory and returns whatever bytes were produced.
 */
package mobi.briderix.racing.android;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class ObjectSerializer {
  public static final class Builder implements ResultEvent<Builder> {
    /**
     * Default fallback; when invoked, it throws ProtocolException2 naming the value's class.
     */
    public static final TypedCallback<Object> unsupportedEncoder = (v, out) -> {
      throw new ProtocolException2("Couldn't find encoder for type " + v.getClass().getCanonicalName());
    };

    public final Map<Class<?>, TypedCallback<?>> encoders = new HashMap<>();
    public final Map<Class<?>, Converter5<?>> typeHandlers = new HashMap<>();
    public TypedCallback<Object> fallbackEncoder = unsupportedEncoder;

    public ObjectSerializer build() {
      return new ObjectSerializer(
          new HashMap<>(encoders),
          new HashMap<>(typeHandlers),
          fallbackEncoder);
    }

    public Builder configure(ResultListener3 listener) {
      listener.onResult(this);
      return this;
    }

    @Override
    public <U> Builder register(Class<U> clazz, TypedCallback<? super U> callback) {
      encoders.put(clazz, callback);
      // Registering an encoder removes any type handler for the same class, so that class is
      // mapped through only one of the two maps; the last registration wins.
      typeHandlers.remove(clazz);
      return this;
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  public final Map<Class<?>, TypedCallback<?>> encoders;
  public final Map<Class<?>, Converter5<?>> typeHandlers;
  public final TypedCallback<Object> fallbackEncoder;

  public ObjectSerializer(Map<Class<?>, TypedCallback<?>> encoders,
      Map<Class<?>, Converter5<?>> typeHandlers,
      TypedCallback<Object> fallbackEncoder) {
    this.encoders = encoders;
    this.typeHandlers = typeHandlers;
    this.fallbackEncoder = fallbackEncoder;
  }

  public void writeTo(Object object, OutputStream stream) throws IOException {
    new ValueEncoder(stream, encoders, typeHandlers, fallbackEncoder).encode(object);
  }

  public byte[] toByteArray(Object object) {
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    try {
      writeTo(object, stream);
    } catch (IOException e) {
    }
    return stream.toByteArray();
  }
}
