/*
 * Base for one-argument transforms, whose toString is the simple class name and the hex identity
 * hash joined by '@'.
 */
package mobi.briderix.racing.android;

public abstract class AbstractTransform {

    public abstract Object apply(Object n);

    @Override
    public String toString() {
        return ObjectStrings.getSimpleClassName(this) + '@' + ObjectStrings.identityHashHex(this);
    }
}
