/*
 * Kotlin PropertyReference0 subclass whose three constructors pass a receiver, owner class, name,
 * signature and flags to the superclass.
 */
package mobi.briderix.racing.android;

public class ReflectiveMethodRef extends kotlin.jvm.internal.PropertyReference0 {

    public ReflectiveMethodRef(MarkerInterface enclosingType, String name, String signature) {
		// enclosingType must be a ClassBasedDeclarationContainer or the cast throws; the flags are
		// 1 when it is not Labeled and 0 when it is.
		super(kotlin.jvm.internal.CallableReference.NO_RECEIVER, ((kotlin.jvm.internal.ClassBasedDeclarationContainer) enclosingType).getJClass(), name, signature,
				!(enclosingType instanceof Labeled) ? 1 : 0);
	}

    @Override
    public Object get() {
        getReflected();
        throw null;
    }

    public ReflectiveMethodRef(Class enclosingType, String name, String signature, int modifiers) {
        super(kotlin.jvm.internal.CallableReference.NO_RECEIVER, enclosingType, name, signature, modifiers);
    }

    public ReflectiveMethodRef(Object instance, Class enclosingType, String name, String signature, int modifiers) {
        super(instance, enclosingType, name, signature, modifiers);
    }

}
