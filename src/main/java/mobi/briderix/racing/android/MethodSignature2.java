/*
 * Holds a method's declaring class name, method name, parameter type strings and return type. It
 * can also adapt any MethodDescriptor2 into this form, and the overridden getters return the
 * stored values unchanged.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class MethodSignature2 extends MethodSignature implements ClanMarker {

    //region Properties

    public final String owner;
    public final String name;
    public final List<String> parameters;
    public final String returnType;
    
    //endregion Properties

    //region C-tor

    public MethodSignature2(String declaringClass, String name, Iterable<? extends CharSequence> argumentTypes, String returnType) {
        this.owner = declaringClass;
        this.name = name;
        // Each CharSequence argument type is turned into a String list through
        // CharSequences.toStrings.
        this.parameters = CharSequences.toStrings(argumentTypes);
        this.returnType = returnType;
    }

    public MethodSignature2(String declaringClass, String name, List<String> argumentTypes, String returnType) {
        this.owner = declaringClass;
        this.name = name;
        // List input goes through ListCopies.copyOf instead.
        this.parameters = ListCopies.copyOf(argumentTypes);
        this.returnType = returnType;
    }

    public static MethodSignature2 fromMethod(MethodDescriptor2 method) {
        // An existing instance is returned as it is rather than rebuilt.
        if (method instanceof MethodSignature2) {
            return (MethodSignature2) method;
        }
        // Casting to raw Iterable makes overload resolution pick the CharSequence constructor over
        // the List one.
        return new MethodSignature2(method.getDeclaringName(), method.getName(), (Iterable) method.getParameterNames(), method.getReturnType());
    }

    //endregion C-tor

    //region Overrides

    @Override
    public List<String> getParameterNames() {
        return parameters;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getReturnType() {
        return returnType;
    }

    @Override
    public String getDeclaringName() {
        return owner;
    }

    //endregion Overrides
}
