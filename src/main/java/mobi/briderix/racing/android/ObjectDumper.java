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

    /**
     * Descriptor of a method signature: the parameter types in parentheses, then the return type.
     */
    public String dump(MethodSignature3 value) {
        StringBuilder sb = new StringBuilder("(");
        for (CharSequence parameter : value.getParameterNames()) {
            sb.append(parameter);
        }
        return sb.append(')').append(value.getReturnType()).toString();
    }

    /**
     * Text form of a type reference: its type name.
     */
    public String dump(TypedCharSequence2 value) {
        return value.getType();
    }
}
