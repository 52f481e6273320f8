package mobi.briderix.racing.android;

import java.lang.reflect.Method;

/**
 * Text form of a Keyed value: the value its getValue() returns.
 */
public final class ObjectDumper {
    public static final ObjectDumper INSTANCE = new ObjectDumper();

    private ObjectDumper() {
    }

    public String dump(Keyed value) {
        try {
            Method getter = value.getClass().getMethod("getValue");
            return String.valueOf(getter.invoke(value));
        } catch (ReflectiveOperationException ex) {
            return value.getClass().getSimpleName() + "(" + value.getValueType() + ")";
        }
    }

    /**
     * Descriptor of a named, typed member: its describe() text, then "->", the name, ":" and the
     * type.
     */
    public String dump(NamedTypedValue2 value) {
        return value.describe() + "->" + value.getName() + ":" + value.getType();
    }
}
