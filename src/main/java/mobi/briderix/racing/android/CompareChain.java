/*
 * Builds a three-way ordering from a series of field comparisons, meant to be chained since every
 * compare method returns this. The first call that finds a difference stores -1, 0 or 1 style
 * values in result, and every later call returns at once, so earlier fields outrank later ones.
 * Array comparisons all follow one rule: same reference is equal, null sorts below non-null, a
 * shorter array sorts below a longer one, and equal-length arrays are compared element by element
 * through the matching scalar method. compareObjectsBy routes arrays to compareArrayObjects and
 * everything else to Comparable or a supplied Comparator.
 */
package mobi.briderix.racing.android;

import java.util.Comparator;

public class CompareChain {

    /**
     * Zero means no difference found yet. Once non-zero it is never changed by the compare
     * methods, which is what makes the chain lexicographic; reuse for a new comparison needs a
     * fresh instance or a reset to 0.
     */
    public int result = 0;

    /**
     * true orders above false, so compareBooleans(true, false) leaves result at 1 and
     * compareBooleans(false, true) at -1.
     */
    public CompareChain compareBooleans(boolean lhs, boolean rhs) {

        // Short-circuit: an earlier field already decided the order, so this pair must not
        // overwrite it.
        if (result != 0) {
            return this;
        }

        if (lhs == rhs) {
            return this;
        }

        if (lhs) {
            result = 1;
        } else {
            result = -1;
        }

        return this;
    }

    public CompareChain compareBytes(byte lhs, byte rhs) {

        if (result != 0) {
            return this;
        }

        // Byte.compare returns the difference of the two values, so result may be any value from
        // -255 to 255, not only -1 or 1.
        result = Byte.compare(lhs, rhs);

        return this;
    }

    public CompareChain compareChars(char lhs, char rhs) {

        if (result != 0) {
            return this;
        }

        // Character.compare also returns a difference, so callers should test the sign of
        // getResult rather than compare it to 1 or -1.
        result = Character.compare(lhs, rhs);

        return this;
    }

    public CompareChain compareShorts(short lhs, short rhs) {

        if (result != 0) {
            return this;
        }

        result = Short.compare(lhs, rhs);

        return this;
    }

    public CompareChain compareInts(int lhs, int rhs) {

        if (result != 0) {
            return this;
        }

        result = Integer.compare(lhs, rhs);

        return this;
    }

    public CompareChain compareLongs(long lhs, long rhs) {

        if (result != 0) {
            return this;
        }

        result = Long.compare(lhs, rhs);

        return this;
    }

    public CompareChain compareFloats(float lhs, float rhs) {

        if (result != 0) {
            return this;
        }

        // Float.compare treats NaN as equal to itself and greater than every other value, and
        // orders -0.0f below 0.0f, unlike the < and == operators.
        result = Float.compare(lhs, rhs);

        return this;
    }

    public CompareChain compareDoubles(double lhs, double rhs) {

        if (result != 0) {
            return this;
        }

        // Same total order as Float.compare: NaN sorts last and -0.0 sorts before 0.0.
        result = Double.compare(lhs, rhs);

        return this;
    }

    public CompareChain compareBooleanArrays(boolean[] lhs, boolean[] rhs) {

        // The reference check also covers both arguments being null, which counts as equal.
        if (result != 0 || lhs == rhs) {
            return this;
        }

        if (lhs == null) {
            result = -1;
            return this;
        }

        if (rhs == null) {
            result = 1;
            return this;
        }

        if (lhs.length != rhs.length) {
            // Length wins before any element is looked at: comparing {9} with {1, 2} sets result
            // to -1 because the left array is shorter.
            result = lhs.length >= rhs.length ? 1 : -1;
            return this;
        }

        // The result == 0 test stops at the first differing element; for {1, 5, 0} against {1, 3,
        // 9} the loop ends at index 1 with a positive result and never reads index 2.
        for (int i = 0; i < lhs.length && result == 0; ++i) {
            compareBooleans(lhs[i], rhs[i]);
        }

        return this;
    }

    public CompareChain compareByteArrays(byte[] lhs, byte[] rhs) {

        if (result != 0 || lhs == rhs) {
            return this;
        }

        if (lhs == null) {
            result = -1;
            return this;
        }

        if (rhs == null) {
            result = 1;
            return this;
        }

        if (lhs.length != rhs.length) {
            result = lhs.length >= rhs.length ? 1 : -1;
            return this;
        }

        for (int i = 0; i < lhs.length && result == 0; ++i) {
            compareBytes(lhs[i], rhs[i]);
        }

        return this;
    }

    public CompareChain compareCharArrays(char[] lhs, char[] rhs) {

        if (result != 0 || lhs == rhs) {
            return this;
        }

        if (lhs == null) {
            result = -1;
            return this;
        }

        if (rhs == null) {
            result = 1;
            return this;
        }

        if (lhs.length != rhs.length) {
            result = lhs.length >= rhs.length ? 1 : -1;
            return this;
        }

        for (int i = 0; i < lhs.length && result == 0; ++i) {
            compareChars(lhs[i], rhs[i]);
        }

        return this;
    }

    public CompareChain compareShortArrays(short[] lhs, short[] rhs) {

        if (result != 0 || lhs == rhs) {
            return this;
        }

        if (lhs == null) {
            result = -1;
            return this;
        }

        if (rhs == null) {
            result = 1;
            return this;
        }

        if (lhs.length != rhs.length) {
            result = lhs.length >= rhs.length ? 1 : -1;
            return this;
        }

        for (int i = 0; i < lhs.length && result == 0; ++i) {
            compareShorts(lhs[i], rhs[i]);
        }

        return this;
    }

    public CompareChain compareIntArrays(int[] lhs, int[] rhs) {

        if (result != 0 || lhs == rhs) {
            return this;
        }

        if (lhs == null) {
            result = -1;
            return this;
        }

        if (rhs == null) {
            result = 1;
            return this;
        }

        if (lhs.length != rhs.length) {
            result = lhs.length >= rhs.length ? 1 : -1;
            return this;
        }

        for (int i = 0; i < lhs.length && result == 0; ++i) {
            compareInts(lhs[i], rhs[i]);
        }

        return this;
    }

    public CompareChain compareLongArrays(long[] lhs, long[] rhs) {

        if (result != 0 || lhs == rhs) {
            return this;
        }

        if (lhs == null) {
            result = -1;
            return this;
        }

        if (rhs == null) {
            result = 1;
            return this;
        }

        if (lhs.length != rhs.length) {
            result = lhs.length >= rhs.length ? 1 : -1;
            return this;
        }

        for (int i = 0; i < lhs.length && result == 0; ++i) {
            compareLongs(lhs[i], rhs[i]);
        }

        return this;
    }

    public CompareChain compareFloatArrays(float[] lhs, float[] rhs) {

        if (result != 0 || lhs == rhs) {
            return this;
        }

        if (lhs == null) {
            result = -1;
            return this;
        }

        if (rhs == null) {
            result = 1;
            return this;
        }

        if (lhs.length != rhs.length) {
            result = lhs.length >= rhs.length ? 1 : -1;
            return this;
        }

        for (int i = 0; i < lhs.length && result == 0; ++i) {
            compareFloats(lhs[i], rhs[i]);
        }

        return this;
    }

    public CompareChain compareDoubleArrays(double[] lhs, double[] rhs) {

        if (result != 0 || lhs == rhs) {
            return this;
        }

        if (lhs == null) {
            result = -1;
            return this;
        }

        if (rhs == null) {
            result = 1;
            return this;
        }

        if (lhs.length != rhs.length) {
            result = lhs.length >= rhs.length ? 1 : -1;
            return this;
        }

        for (int i = 0; i < lhs.length && result == 0; ++i) {
            compareDoubles(lhs[i], rhs[i]);
        }

        return this;
    }

    /**
     * Elements go through compareObjectsBy, so nested arrays recurse and nulls inside the array
     * sort below non-null elements.
     */
    public CompareChain compareObjectArrays(Object[] lhs, Object[] rhs, Comparator<?> comparator) {

        if (result != 0 || lhs == rhs) {
            return this;
        }

        if (lhs == null) {
            result = -1;
            return this;
        }

        if (rhs == null) {
            result = 1;
            return this;
        }

        if (lhs.length != rhs.length) {
            result = lhs.length >= rhs.length ? 1 : -1;
            return this;
        }

        for (int i = 0; i < lhs.length && result == 0; ++i) {
            compareObjectsBy(lhs[i], rhs[i], comparator);
        }

        return this;
    }

    /**
     * rhs is cast to the same array type as lhs without its own check, so both must be arrays of
     * the same component kind or the cast throws ClassCastException. Any reference-typed array
     * falls to the last branch.
     */
    public final void compareArrayObjects(Object lhs, Object rhs, Comparator<?> comparator) {

        if (lhs instanceof long[]) {
            compareLongArrays((long[])lhs, (long[])rhs);
        } else if (lhs instanceof int[]) {
            compareIntArrays((int[])lhs, (int[])rhs);
        } else if (lhs instanceof short[]) {
            compareShortArrays((short[])lhs, (short[])rhs);
        } else if (lhs instanceof char[]) {
            compareCharArrays((char[])lhs, (char[])rhs);
        } else if (lhs instanceof byte[]) {
            compareByteArrays((byte[])lhs, (byte[])rhs);
        } else if (lhs instanceof double[]) {
            compareDoubleArrays((double[])lhs, (double[])rhs);
        } else if (lhs instanceof float[]) {
            compareFloatArrays((float[])lhs, (float[])rhs);
        } else if (lhs instanceof boolean[]) {
            compareBooleanArrays((boolean[])lhs, (boolean[])rhs);
        } else {
            // Not an array of primitives
            compareObjectArrays((Object[])lhs, (Object[])rhs, comparator);
        }
    }

    public CompareChain compareObjects(Object lhs, Object rhs) {
        // Uses natural ordering, so non-array arguments must implement Comparable or the cast in
        // compareObjectsBy throws.
        return compareObjectsBy(lhs, rhs, null);
    }

    @SuppressWarnings("unchecked")
    public CompareChain compareObjectsBy(Object lhs, Object rhs, Comparator<?> comparator) {

        if (result != 0 || lhs == rhs) {
            return this;
        }

        if (lhs == null) {
            result = -1;
            return this;
        }

        if (rhs == null) {
            result = 1;
            return this;
        }

        if (lhs.getClass().isArray()) {
            compareArrayObjects(lhs, rhs, comparator);
        } else if (comparator == null) {
            // Without a comparator lhs is cast to Comparable and its compareTo result is stored
            // as-is, so its magnitude passes straight through to getResult.
            result = ((Comparable<Object>)lhs).compareTo(rhs);
        } else {
            // The comparator's wildcard type is cast away; it must accept both arguments as they
            // are, or the call fails at runtime.
            result = ((Comparator<Object>)comparator).compare(lhs, rhs);
        }

        return this;
    }

    /**
     * Returns the comparison result.
     *
     * @return 0 if equal, negative if less than, positive if greater than.
     */
    public int getResult() {
        return result;
    }
}
