/*
 * Picks a reflection factory once, when the class loads, and routes every static method to it. If
 * Kotlin's full reflection implementation can be loaded and cast, that is used; otherwise the base
 * ReflectionBridgeFactory is used.
 */
package mobi.briderix.racing.android;

public class ReflectionFacade {

    public static final ReflectionBridgeFactory factory;

    public static final Labeled[] noFunctions;

    static {
        ReflectionBridgeFactory created = null;
        try {
            // A missing class, or one of the wrong type, leaves created null and does not fail
            // class loading.
            created = (ReflectionBridgeFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ex) {
            // Falls back to the default factory below
        }
        factory = created == null ? new ReflectionBridgeFactory() : created;
        // A shared zero-length array for callers that need an empty Labeled array.
        noFunctions = new Labeled[0];
    }

    public static Labeled kotlinClass(Class jvmClass) {
        return factory.newBinding(jvmClass);
    }

    public static MarkerInterface kotlinPackage(Class jvmClass) {
        return factory.newNamedBinding(jvmClass, "");
    }

    public static String describeLambda(Lambda Receiver) {
        return factory.describeLambda(Receiver);
    }

    public static String describeFunction(FunctionDescriptor Receiver) {
        return factory.describeFunction(Receiver);
    }

    public static FunctionKindInfo adapt(FunctionRef Receiver) {
        return factory.adaptFunction(Receiver);
    }

    public static PropertyAccessor adaptProperty(ReflectiveProperty Receiver) {
        return factory.adaptProperty(Receiver);
    }

    public static ValueHolder adaptMutableProperty0(MutableProperty0Ref Receiver) {
        return factory.adaptMutableProperty0(Receiver);
    }

    public static BuildableFunction adapt(MutableProperty2Ref Receiver) {
        return factory.adaptMutableProperty2(Receiver);
    }
}
