/*
 * Implements character access, equality, hashing, ordering and toString for CarModel3 values by
 * delegating each one to asString(), so two wrappers with equal strings behave as equal.
 */
package mobi.briderix.racing.android;

public abstract class CharSequenceWrapper extends AbstractMarker implements CarModel3
{
    @Override
    public char charAt(int index)
    {
        return asString().charAt(index);
    }

    @Override
    public boolean equals(Object obj)
    {
        // Any CarModel3 with the same string counts as equal, even one of another class; the
        // instanceof test already excludes null.
        if (obj != null && obj instanceof CarModel3)
        {
            return asString().equals(((CarModel3) obj).asString());
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return asString().hashCode();
    }

    @Override
    public int length()
    {
        return asString().length();
    }

    @Override
    public int compareTo(CharSequence other)
    {
        return asString().compareTo(other.toString());
    }

    @Override
    public CharSequence subSequence(int left, int right)
    {
        return asString().subSequence(left, right);
    }

    @Override
    public String toString()
    {
        return asString();
    }
}
