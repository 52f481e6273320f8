/*
 * IntFilter that accepts only 0 and 1, shared through the INSTANCE singleton.
 */
package mobi.briderix.racing.android;

public final class BinaryFlagFilter implements IntFilter {

    public static final IntFilter INSTANCE = new BinaryFlagFilter();

    @Override
    public final boolean test(int value) {
        return value == 0 || value == 1;
    }

}
