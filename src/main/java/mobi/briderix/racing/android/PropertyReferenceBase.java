/*
 * A base for property references that may lack reflection support. Construction flags decide
 * whether compute and getReflected defer to CallableReferenceBase or answer locally. Equality and
 * hashing go by owner, name and signature. toString falls back to a plain property label when no
 * reflected form exists.
 */
package mobi.briderix.racing.android;

public abstract class PropertyReferenceBase extends CallableReferenceBase implements ValueSource {
    public final boolean reflectionUnsupported;

    public PropertyReferenceBase() {
        super();
        reflectionUnsupported = false;
    }

    public PropertyReferenceBase(Object receiver) {
        super(receiver);
        reflectionUnsupported = false;
    }

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        // Bit 1 of flags goes to the base class as a boolean, and bit 2 sets
        // reflectionUnsupported. Flags 3 sets both; flags 2 sets only reflectionUnsupported.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.reflectionUnsupported = (flags & 2) == 2;
    }

    @Override
    public FunctionBase compute() {
        if (reflectionUnsupported) {
            return this;
        }
        return super.compute();
    }

    @Override
    public ValueSource getReflected() {
        if (reflectionUnsupported) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        return (ValueSource) super.getReflected();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PropertyReferenceBase) {
            PropertyReferenceBase that = (PropertyReferenceBase) obj;
            // The bound receivers must also match. The hash below leaves the receiver out, so
            // equal references still get equal hashes.
            return getOwner().equals(that.getOwner()) && getName().equals(that.getName()) && getSignature().equals(that.getSignature()) && Checks2.areEqual(getBoundReceiver(), that.getBoundReceiver());
        }
        // Any other value source that is not a property reference is compared against this
        // reference's computed form.
        if (obj instanceof ValueSource) {
            return obj.equals(compute());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = getOwner().hashCode();
        return (((result * 31) + getName().hashCode()) * 31) + getSignature().hashCode();
    }

    @Override
    public String toString() {
        FunctionBase reflected = compute();
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + getName() + " (Kotlin reflection is not available)";
    }
}
