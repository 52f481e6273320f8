/*
 * Reflection helper: the describe methods render a function object's first generic interface as
 * text without the kotlin.jvm.functions. package prefix, the adapt methods return their argument
 * unchanged as the wider type, and the new methods wrap a Class in a binding object.
 */
package mobi.briderix.racing.android;

public class ReflectionBridgeFactory {
    public String describeInterface(ArityFunction kFunction) {
        // Throws ArrayIndexOutOfBoundsException for a class implementing no interface. A
        // parameterized interface prints as e.g. "kotlin.jvm.functions.Function1<...>" and becomes
        // "Function1<...>", while a plain one prints as "interface ..." and keeps its prefix.
        String name = kFunction.getClass().getGenericInterfaces()[0].toString();
        if (name.startsWith("kotlin.jvm.functions.")) {
            int length = "kotlin.jvm.functions.".length();
            name = name.substring(length);
        }
        return name;
    }

    public String describeType(Lambda reflectionFactory) {
        return describeInterface(reflectionFactory);
    }

    public BuildableFunction adaptBuildable(BuildableFunctionReference reference) {
        return reference;
    }

    public FunctionKindInfo adaptFunction(UnaryFunction function) {
        return function;
    }

    public PropertyAccessor adaptProperty(ReflectiveProperty property) {
        return property;
    }

    public ValueHolder adaptValueHolder(ValueHolderReference reference) {
        return reference;
    }

    public Labeled newBinding(Class cls) {
        return new ClassBinding(cls);
    }

    public MarkerInterface newNamedBinding(Class cls, String str) {
        return new NamedClassBinding(cls, str);
    }
}
