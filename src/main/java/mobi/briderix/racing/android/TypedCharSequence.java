/*
 * Presents getType() as a CharSequence: length, charAt, subSequence, hashCode and compareTo all
 * delegate to that string. Equality holds against another TypedCharSequence2 with equal type text,
 * or against any CharSequence whose toString matches.
 */
package mobi.briderix.racing.android;

public abstract class TypedCharSequence extends AbstractMarker implements
        TypedCharSequence2 {
    @Override
    public char charAt(int index) {
        return getType().charAt(index);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Matches any CharSequence by its text, for example a StringBuilder holding the same
        // characters.
        if (obj instanceof TypedCharSequence2) {
            return getType()
                    .equals(((TypedCharSequence2) obj).getType());
        } else if (obj instanceof CharSequence) {
            return getType().equals((obj).toString());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getType().hashCode();
    }

    @Override
    public int length() {
        return getType().length();
    }

    @Override
    public int compareTo(CharSequence another) {
        // Orders by text against another.toString(), so a null argument throws
        // NullPointerException.
        return getType().compareTo(another.toString());
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return getType().subSequence(start, end);
    }

    /**
     * Returns the getType() text, as the CharSequence contract requires.
     */
    @Override
    public String toString() {
        return getType();
    }

}
