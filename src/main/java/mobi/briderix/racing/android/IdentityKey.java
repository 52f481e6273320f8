/*
 * Map key that matches only the very same target object, by reference, together with an equal
 * index; the hash mixes the identity hash with the index, consistent with equals.
 */
package mobi.briderix.racing.android;

public final class IdentityKey {
    public final Object target;
    public final int index;

    public IdentityKey(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        IdentityKey other = (IdentityKey) obj;
        return this.target == other.target && this.index == other.index;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.target) * 65535 + this.index;
    }
}
