/*
 * Keeps two class-keyed registries of encoders, one for objects (TypedCallback) and one for plain
 * values (Converter5), plus a fallback and a pretty-print flag, and hands them to a
 * JsonValueWriter each time a serializer writes. Registering a class in one registry removes it
 * from the other, so each class has at most one encoder. String, Boolean and Date start as value
 * encoders, and the builder-style setters return this for chaining.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Хранит кодировщики по классам значений и создаёт из них текстовый кодировщик.
 */
public final class ObjectSerializer3 implements ResultEvent<ObjectSerializer3> {
    /**
     * Default fallback: any value with no matching encoder makes the write fail with
     * ProtocolException2 naming its canonical class.
     */
    public static final TypedCallback<Object> DEFAULT_ENCODER = (value, writer) -> {
        throw new ProtocolException2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };
    public static final Converter5<String> STRING_ENCODER =
            (value, writer) -> writer.writeString(value);
    public static final Converter5<Boolean> BOOLEAN_ENCODER =
            (value, writer) -> writer.writeBoolean(value);
    public static final DateEncoder DATE_ENCODER = new DateEncoder();

    /**
     * Кодировщики объектов и значений в текстовое представление.
     */
    public final Map<Class<?>, TypedCallback<?>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Converter5<?>> valueEncoders = new HashMap<>();
    /**
     * Запасной кодировщик.
     */
    public TypedCallback<Object> fallbackEncoder = DEFAULT_ENCODER;
    public boolean prettyPrint = false;

    public ObjectSerializer3() {
        registerValueEncoder(String.class, STRING_ENCODER);
        registerValueEncoder(Boolean.class, BOOLEAN_ENCODER);
        registerValueEncoder(Date.class, DATE_ENCODER);
    }

    /**
     * Создает новый кодировщик с зарегистрированными кодировщиками и запасным кодировщиком.
     *
     * @return Новый кодировщик.
     */
    public TextEncoder createSerializer() {
        return new TextEncoder() {
            @Override
            public void write(Object value, Writer writer) throws IOException {
                // A fresh JsonValueWriter is made for each write and closed after the single
                // value, and fallbackEncoder and prettyPrint are read at write time, so changes
                // made after createSerializer still apply.
                JsonValueWriter encoder =
                        new JsonValueWriter(writer, objectEncoders, valueEncoders, fallbackEncoder, prettyPrint);
                encoder.writeValue(value, false);
                encoder.close();
            }
        };
    }

    /**
     * Runs the configurer on this instance, letting it register encoders, then returns this.
     */
    public ObjectSerializer3 configure(ResultListener3 configurer) {
        configurer.onResult(this);
        return this;
    }

    public ObjectSerializer3 setPrettyPrint(boolean flag) {
        prettyPrint = flag;
        return this;
    }

    /**
     * Регистрирует кодировщик для указанного класса объектов.
     *
     * @param valueType    Класс объектов.
     * @param valueEncoder Кодировщик.
     */
    @Override
    public <T> ObjectSerializer3 registerObjectEncoder(Class<T> valueType, TypedCallback<? super T> valueEncoder) {
        objectEncoders.put(valueType, valueEncoder);
        // Dropping the value entry keeps a class from being found in both maps; the most recent
        // registration wins.
        valueEncoders.remove(valueType);
        return this;
    }

    /**
     * Регистрирует кодировщик для указанного класса значений.
     *
     * @param valueType    Класс значений.
     * @param valueEncoder Кодировщик.
     */
    public <T> ObjectSerializer3 registerValueEncoder(Class<T> valueType, Converter5<? super T> valueEncoder) {
        valueEncoders.put(valueType, valueEncoder);
        objectEncoders.remove(valueType);
        return this;
    }

    /**
     * Кодировщик дат в строку в формате UTC.
     */
    public static final class DateEncoder implements Converter5<Date> {
        /**
         * Formats in UTC with milliseconds, so the epoch instant becomes 1970-01-01T00:00:00.000Z.
         */
        public static final DateFormat ISO_FORMAT =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        static {
            ISO_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void encode(Date value, ValueWriter3 writer) throws IOException {
            writer.writeString(ISO_FORMAT.format(value));
        }
    }
}
