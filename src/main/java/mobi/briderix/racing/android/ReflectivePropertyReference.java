/*
 * Kotlin property reference with no bound receiver, built from a declaring class, a name and a
 * signature string. The first constructor takes the class from the marker's getJClass and sets
 * flags to 1 unless the marker is Labeled. get calls getReflected and then throws instead of
 * returning a value.
 */
package mobi.briderix.racing.android;

public class ReflectivePropertyReference extends kotlin.jvm.internal.PropertyReference1 {
    public ReflectivePropertyReference(MarkerInterface markerInterface, String str, String str2) {
        super(kotlin.jvm.internal.CallableReference.NO_RECEIVER, ((kotlin.jvm.internal.ClassBasedDeclarationContainer) markerInterface).getJClass(), str, str2, !(markerInterface instanceof Labeled) ? 1 : 0);
    }

    @Override
    public Object get(Object obj) {
        getReflected();
        throw null;
    }

    public ReflectivePropertyReference(Class jClass, String str, String str2, int flags) {
        super(kotlin.jvm.internal.CallableReference.NO_RECEIVER, jClass, str, str2, flags);
    }

    public ReflectivePropertyReference(Object receiver, Class jClass, String str, String str2, int flags) {
        super(receiver, jClass, str, str2, flags);
    }
}
