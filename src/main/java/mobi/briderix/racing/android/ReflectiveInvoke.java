/*
 * Extends Kotlin's FunctionReference with three constructors. The first has no receiver, takes its
 * owner class from site's getJClass() and sets flags to 1 unless site is Labeled. The second takes
 * an explicit owner class and flags, and the third also takes a bound receiver.
 */
package mobi.briderix.racing.android;

public class ReflectiveInvoke extends kotlin.jvm.internal.FunctionReference {

    public ReflectiveInvoke(int index, MarkerInterface site, String name, String descriptor) {
        super(index, kotlin.jvm.internal.CallableReference.NO_RECEIVER, ((kotlin.jvm.internal.ClassBasedDeclarationContainer) site).getJClass(), name, descriptor,
                !(site instanceof Labeled) ? 1 : 0);
    }

    public ReflectiveInvoke(int index, Class owner, String name, String descriptor, int opflags) {
        super(index, kotlin.jvm.internal.CallableReference.NO_RECEIVER, owner, name, descriptor, opflags);
    }

    public ReflectiveInvoke(int index, Object owner, Class dtype, String name, String descriptor, int opflags) {
        super(index, owner, dtype, name, descriptor, opflags);
    }

}
