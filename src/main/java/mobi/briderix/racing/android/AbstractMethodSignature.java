/*
 * Gives method signatures value semantics built from the return type and the parameter names.
 * Equality, hash code and ordering all use these two parts, and ordering compares the return type
 * first.
 */
package mobi.briderix.racing.android;

/**
 * Abstract implementation of the {@link MethodSignature3} interface.
 */
public abstract class AbstractMethodSignature extends AbstractMarker implements MethodSignature3 {

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MethodSignature3) {
            MethodSignature3 other = (MethodSignature3) obj;

            // Return types must be equal and the parameter lists must pass
            // StringListUtils.sameText; any object that is not a MethodSignature3 is unequal.
            return this.getReturnType().equals(other.getReturnType())
                    && StringListUtils.sameText(this.getParameterNames(), other.getParameterNames());
        }

        return false;
    }

    @Override
    public int hashCode() {
        return this.getReturnType().hashCode() * 31 + this.getParameterNames().hashCode();
    }

    @Override
    public String toString() {
        return ObjectDumper.INSTANCE.dump(this);
    }

    @Override
    public int compareTo(MethodSignature3 other) {
        int retCmp = this.getReturnType().compareTo(other.getReturnType());
        if (retCmp != 0) {
            return retCmp;
        }
        // A tie on return type falls to comparing the parameter name lists under
        // CollectionUtils.stringOrder.
        return CollectionUtils.compareWith(CollectionUtils.stringOrder(), this.getParameterNames(), other.getParameterNames());
    }

}
