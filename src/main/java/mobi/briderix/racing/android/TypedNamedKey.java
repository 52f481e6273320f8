/*
 * Gives named typed keys value semantics based on three parts: describe(), getName() and
 * getType(). equals, hashCode and compareTo all use these parts in that order, so equal keys hash
 * alike and compare as zero. All three parts must be non-null, since each is dereferenced.
 */
package mobi.briderix.racing.android;

public abstract class TypedNamedKey extends AbstractMarker
        implements NamedTypedValue2
{
    @Override
    public boolean equals(Object obj)
    {
        // Any NamedTypedValue2 with the same three parts counts as equal, not only a
        // TypedNamedKey.
        if (obj instanceof NamedTypedValue2) {
            NamedTypedValue2 namedTyped = (NamedTypedValue2) obj;
            if (this.describe().equals(namedTyped.describe())
                    && this.getName().equals(namedTyped.getName())
                    && getType().equals(namedTyped.getType())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Example: parts hashing to d, n and t give ((d * 31) + n) * 31 + t, with int overflow
        // wrapping.
        int ret = describe().hashCode();
        ret *= 31;
        ret += getName().hashCode();
        ret *= 31;
        ret += getType().hashCode();
        return ret;
    }

    @Override
    public int compareTo(NamedTypedValue2 r)
    {
        // Orders by describe() first, then name, then type, each step used only on a tie.
        int ret = describe().compareTo(r.describe());
        if (ret != 0) {
            return ret;
        }
        ret = getName().compareTo(r.getName());
        if (ret != 0) {
            return ret;
        }
        ret = getType().compareTo(r.getType());
        return ret;
    }

    @Override
    public String toString()
    {
        return ObjectDumper.INSTANCE.dump(this);
    }
}
