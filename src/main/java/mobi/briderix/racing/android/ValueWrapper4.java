/*
 * Carries one int, float or string value tagged with a numeric type code and converts it to and
 * from Achievements$ValueWrapperProto, directly or through ProtoCodec2 for raw bytes. Codes coming
 * from outside go through checkType, and fromProto clears the instance with reset before reading.
 * forType hands out shared defaults that toBuilder copies into a Builder, which marks itself
 * changed on creation and accepts replacement values only of the same runtime class.
 */
package mobi.briderix.racing.android;

import java.util.Objects;

import mobi.sr.common.proto.compiled.Achievements$ValueWrapperProto;

/**
 * Вспомогательный класс для передачи значения
 */
public class ValueWrapper4 extends ActivatableBase implements ProtoParam {

    /** Значения по умолчанию */
    public static final ValueWrapper4 DEFAULT_INT = new ValueWrapper4(0);
    public static final ValueWrapper4 DEFAULT_FLOAT = new ValueWrapper4(0.0f);
    public static final ValueWrapper4 DEFAULT_STRING = new ValueWrapper4("");

    /** Тип значения: 1 — int, 2 — string, 3 — float */
    public int type;
    /**
     * Holds an Integer, Float or String matching type, or null after reset; toProto casts by type,
     * so a mismatch throws ClassCastException, and a null int or float value throws
     * NullPointerException on unboxing.
     */
    public Object value;

    public ValueWrapper4(int intValue) {
        this(1, intValue);
    }

    public ValueWrapper4(float floatValue) {
        this(3, floatValue);
    }

    public ValueWrapper4(String stringValue) {
        this(2, stringValue);
    }

    /**
     * checkType runs before either field is written, so an unknown code such as 4 throws
     * IllegalArgumentException; the value itself is not checked against the code.
     */
    public ValueWrapper4(int type, Object value) {
        checkType(type);

        this.type = type;
        this.value = value;
    }

    public ValueWrapper4(Achievements$ValueWrapperProto proto) {
        this.fromProto(proto);
    }

    /**
     * Проверка на то что тип правильный
     *
     * @param type тип для проверки
     */
    public static void checkType(int type) {
        boolean check = type == 1 ||
                type == 2 ||
                type == 3;
        if (!check) {
            throw new IllegalArgumentException("Undefinded type " + type);
        }
    }

    /**
     * Значение по умолчанию по типу
     *
     * @param type тип
     * @return значение по умолчанию
     */
    public static ValueWrapper4 forType(int type) {
        // Returns the shared static defaults rather than fresh objects, for example 3 gives
        // DEFAULT_FLOAT holding 0.0f.
        switch (type) {
            case 1: {
                return ValueWrapper4.DEFAULT_INT;
            }
            case 3: {
                return ValueWrapper4.DEFAULT_FLOAT;
            }
            case 2: {
                return ValueWrapper4.DEFAULT_STRING;
            }
            default: {
                throw new IllegalArgumentException("Undefinded type");
            }
        }
    }

    /**
     * Copies the default for this wrapper's type, not its current value: a wrapper holding int 7
     * yields a Builder holding int 0.
     */
    public Builder toBuilder() {
        return new Builder(forType(type));
    }

    @Override
    public Achievements$ValueWrapperProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return Achievements$ValueWrapperProto.parseFrom(data);
    }

    @Override
    public void loadProto(Object proto) {
        this.fromProto((Achievements$ValueWrapperProto) proto);
    }

    public void fromProto(Achievements$ValueWrapperProto proto) {
        this.reset();
        // type is assigned before checkType, so a proto with an unknown code throws with that code
        // stored and value still null from reset.
        this.type = proto.getType();

        checkType(type);

        switch (type) {
            case 1: {
                this.value = Integer.valueOf(proto.getIntValue());
                break;
            }
            case 3: {
                this.value = Float.valueOf(proto.getFloatValue());
                break;
            }
            case 2: {
                this.value = proto.getStringValue();
                break;
            }
            default: {
                throw new RuntimeException("Undefinded type! " + type);
            }
        }
    }

    /**
     * Returns the value of type that was specified.
     *
     * @return the type
     */
    public int getType() {
        return type;
    }

    /**
     * Returns the wrapped value.
     *
     * @return the value
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue() {
        return (T) value;
    }

    /**
     * Checks whether this wrapper holds the given type.
     *
     * @return true if the types match
     */
    public boolean hasType(int type) {
        return this.type == type;
    }

    @Override
    public Achievements$ValueWrapperProto toProto() {
        Achievements$ValueWrapperProto.Builder protoBuilder = Achievements$ValueWrapperProto.newBuilder();
        protoBuilder.setType(this.type);

        checkType(this.type);
        switch (type) {
            case 1: {
                protoBuilder.setIntValue((Integer) value);
                break;
            }
            case 3: {
                protoBuilder.setFloatValue((Float) value);
                break;
            }
            case 2: {
                protoBuilder.setStringValue((String) value);
                break;
            }
            default: {
                throw new RuntimeException("Undefinded type! " + type);
            }
        }

        return protoBuilder.build();
    }

    @Override
    public Object applyProto(Object rhs) {
        return ProtoCodec2.applyProto(this, rhs);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable e) {
            // Rethrows whatever ProtoCodec2 threw, checked exceptions included, unchanged and
            // unwrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void reset() {
        // Code -1 fails checkType, so a reset instance matches none of the three types and toProto
        // throws until fromProto sets a valid code.
        this.type = -1;
        this.value = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a Builder never equals a plain ValueWrapper4 holding the
        // same type and value.
        if (o == null || getClass() != o.getClass()) return false;
        ValueWrapper4 that = (ValueWrapper4) o;
        return type == that.type &&
                Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, value);
    }

    @Override
    public String toString() {
        if (this.hasType(3)) {
            float value = this.<Float>getValue();
            int intVal = (int) value;

            // Whole floats print without decimals, e.g. 2.0f gives "2"; others are truncated
            // toward zero to two decimals, e.g. 3.14159f gives (int)314.159 = 314, then 3.14, and
            // -1.239f gives -1.23.
            if (value == intVal) {
                return String.valueOf(intVal);
            } else {
                return String.valueOf((int) (value * 100) / 100f);
            }
        }

        // Int and string values go through String.valueOf, so a null value prints "null".
        return String.valueOf(value);
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builder for {@link ValueWrapper4}
     */
    public static class Builder extends ValueWrapper4 {

        /**
         * The no-argument builder starts as type 1 with value 0.
         */
        public Builder() {
            super(0);
            this.markChanged();
        }

        public Builder(ValueWrapper4 other) {
            // Shares the other wrapper's value reference rather than copying it, and repeats the
            // type check.
            super(other.type, other.value);
            this.markChanged();
        }

        public Builder(Achievements$ValueWrapperProto proto) {
            // fromProto runs inside super, before markChanged.
            super(proto);
            this.markChanged();
        }

        public Builder(int type, Object value) {
            super(type, value);
            this.markChanged();
        }

        public ValueWrapper4.Builder withValue(Object value) {
            // Compares runtime classes of the current and new value: a builder holding Integer 0
            // accepts 5 but rejects 5.0f, and a null current or new value throws
            // NullPointerException.
            if (!this.value.getClass().equals(value.getClass())) {
                throw new IllegalArgumentException("Mismatched types "
                        + this.value.getClass() + " != " + value.getClass());
            }

            this.value = value;
            this.acquire();
            return this;
        }
    }
}
