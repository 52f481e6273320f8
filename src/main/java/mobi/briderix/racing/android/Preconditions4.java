/*
 * Throws a message-less IllegalArgumentException when the given condition is false.
 */
package mobi.briderix.racing.android;

public final class Preconditions4 {

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

}
